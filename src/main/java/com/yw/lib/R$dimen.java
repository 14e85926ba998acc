/*
 * Maps each dimension resource name to a fixed int identifier that callers pass to resource
 * lookups in place of the name. The class carries no behaviour or state: it holds only public
 * static final int constants and a private constructor, so code reads the numbers straight off the
 * class and no instance is made. Every value here has the same upper half, 0x7f07, and the lower
 * half rises as the names sort. There are gaps where values are skipped, so the numbers are not a
 * dense index.
 */
package com.yw.lib;

/**
 * A public static final int with a constant initializer is a compile-time constant, so javac
 * copies the number into every class that reads it. Editing a value here does not reach callers
 * compiled earlier until they are rebuilt. Renaming a field breaks those callers at compile time
 * instead. Because the values are constants, they can also serve as switch case labels.
 */
public final class R$dimen {
    /**
     * The abc_ entries run without a gap from 0x7f070004 to 0x7f07004e on the last abc_ line. That
     * is 75 names taking 75 consecutive values, each one higher than the one before. Inserting a
     * name inside this run would shift every later value unless the numbers are assigned by hand.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    public static final int abc_action_bar_default_height_material = 0x7f070006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_elevation_material = 0x7f070009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
    public static final int abc_action_button_min_height_material = 0x7f070011;
    public static final int abc_action_button_min_width_material = 0x7f070012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
    public static final int abc_alert_dialog_button_dimen = 0x7f070015;
    public static final int abc_button_inset_horizontal_material = 0x7f070016;
    public static final int abc_button_inset_vertical_material = 0x7f070017;
    public static final int abc_button_padding_horizontal_material = 0x7f070018;
    public static final int abc_button_padding_vertical_material = 0x7f070019;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
    public static final int abc_dialog_fixed_height_major = 0x7f070020;
    public static final int abc_dialog_fixed_height_minor = 0x7f070021;
    public static final int abc_dialog_fixed_width_major = 0x7f070022;
    public static final int abc_dialog_fixed_width_minor = 0x7f070023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
    public static final int abc_dialog_min_width_major = 0x7f070026;
    public static final int abc_dialog_min_width_minor = 0x7f070027;
    public static final int abc_dialog_padding_material = 0x7f070028;
    public static final int abc_dialog_padding_top_material = 0x7f070029;
    public static final int abc_dialog_title_divider_material = 0x7f07002a;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
    public static final int abc_disabled_alpha_material_light = 0x7f07002c;
    public static final int abc_dropdownitem_icon_width = 0x7f07002d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
    public static final int abc_edit_text_inset_top_material = 0x7f070032;
    public static final int abc_floating_window_z = 0x7f070033;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
    public static final int abc_panel_menu_list_width = 0x7f070035;
    public static final int abc_progress_bar_height_material = 0x7f070036;
    public static final int abc_search_view_preferred_height = 0x7f070037;
    public static final int abc_search_view_preferred_width = 0x7f070038;
    public static final int abc_seekbar_track_background_height_material = 0x7f070039;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
    public static final int abc_switch_padding = 0x7f07003c;
    /**
     * The text-size group occupies 0x3d through 0x4e. Within it,
     * abc_text_size_subtitle_material_toolbar (0x4c) sorts before abc_text_size_title_material
     * (0x4d) because "su" compares below "ti".
     */
    public static final int abc_text_size_body_1_material = 0x7f07003d;
    public static final int abc_text_size_body_2_material = 0x7f07003e;
    public static final int abc_text_size_button_material = 0x7f07003f;
    public static final int abc_text_size_caption_material = 0x7f070040;
    public static final int abc_text_size_display_1_material = 0x7f070041;
    public static final int abc_text_size_display_2_material = 0x7f070042;
    public static final int abc_text_size_display_3_material = 0x7f070043;
    public static final int abc_text_size_display_4_material = 0x7f070044;
    public static final int abc_text_size_headline_material = 0x7f070045;
    public static final int abc_text_size_large_material = 0x7f070046;
    public static final int abc_text_size_medium_material = 0x7f070047;
    public static final int abc_text_size_menu_header_material = 0x7f070048;
    public static final int abc_text_size_menu_material = 0x7f070049;
    public static final int abc_text_size_small_material = 0x7f07004a;
    public static final int abc_text_size_subhead_material = 0x7f07004b;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004c;
    public static final int abc_text_size_title_material = 0x7f07004d;
    public static final int abc_text_size_title_material_toolbar = 0x7f07004e;
    /**
     * This entry takes 0x4f, the value right after the abc_ block. The next one jumps to 0x55, so
     * the five values 0x50 to 0x54 are not declared in this class.
     */
    public static final int accompany_rank_avatar_user_name_margin = 0x7f07004f;
    public static final int avatar_layout_height = 0x7f070055;
    /**
     * The compat_ group is contiguous from 0x62 to 0x68. The twelve values 0x56 to 0x61 between it
     * and the previous entry go unused here.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070062;
    public static final int compat_button_inset_vertical_material = 0x7f070063;
    public static final int compat_button_padding_horizontal_material = 0x7f070064;
    public static final int compat_button_padding_vertical_material = 0x7f070065;
    public static final int compat_control_corner_material = 0x7f070066;
    public static final int compat_notification_large_icon_max_height = 0x7f070067;
    public static final int compat_notification_large_icon_max_width = 0x7f070068;
    /**
     * From 0x68 the next value is 0x95. 0x95 − 0x68 = 45, so 44 values in between have no name in
     * this class.
     */
    public static final int disabled_alpha_material_dark = 0x7f070095;
    public static final int disabled_alpha_material_light = 0x7f070096;
    public static final int discover_common_option_arrow_margin_right = 0x7f070097;
    public static final int discover_ui_icon_left = 0x7f070098;
    public static final int disover_ui_text_left = 0x7f070099;
    public static final int emoji_item_height = 0x7f07009a;
    public static final int emoji_item_width = 0x7f07009b;
    /**
     * The jump from 0x9b to 0xb1 leaves the 21 values 0x9c to 0xb0 undeclared here.
     */
    public static final int friend_margin_top = 0x7f0700b1;
    public static final int friend_name_margin_top = 0x7f0700b2;
    public static final int highlight_alpha_material_colored = 0x7f0700b3;
    public static final int highlight_alpha_material_dark = 0x7f0700b4;
    public static final int highlight_alpha_material_light = 0x7f0700b5;
    public static final int hint_alpha_material_dark = 0x7f0700b6;
    public static final int hint_alpha_material_light = 0x7f0700b7;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700b8;
    public static final int hint_pressed_alpha_material_light = 0x7f0700b9;
    public static final int home_tab_icon_margin_top = 0x7f0700ba;
    public static final int image_layout_20 = 0x7f0700bb;
    public static final int input_box_all_height = 0x7f0700bc;
    public static final int input_box_face_point_layout_height = 0x7f0700bd;
    public static final int input_box_face_selection_height = 0x7f0700be;
    public static final int input_box_face_selection_pindding = 0x7f0700bf;
    public static final int input_box_face_selection_width = 0x7f0700c0;
    public static final int input_box_height = 0x7f0700c1;
    /**
     * This entry takes 0xc5, three past the previous 0xc1. The next entry jumps to 0xf6, leaving
     * the 48 values 0xc6 to 0xf5 undeclared.
     */
    public static final int more_item_textSize = 0x7f0700c5;
    public static final int music_list_height = 0x7f0700f6;
    public static final int navigation_drawer_width = 0x7f0700f7;
    /**
     * The notification_ group runs contiguously from 0xf8 to 0x106. The lower half is a full
     * 16-bit field, so stepping from 0xff to 0x100 is an ordinary increment, not a boundary.
     */
    public static final int notification_action_icon_size = 0x7f0700f8;
    public static final int notification_action_text_size = 0x7f0700f9;
    public static final int notification_big_circle_margin = 0x7f0700fa;
    public static final int notification_content_margin_start = 0x7f0700fb;
    public static final int notification_large_icon_height = 0x7f0700fc;
    public static final int notification_large_icon_width = 0x7f0700fd;
    public static final int notification_main_column_padding_top = 0x7f0700fe;
    public static final int notification_media_narrow_margin = 0x7f0700ff;
    public static final int notification_right_icon_size = 0x7f070100;
    public static final int notification_right_side_padding_top = 0x7f070101;
    public static final int notification_small_icon_background_padding = 0x7f070102;
    public static final int notification_small_icon_size_as_large = 0x7f070103;
    public static final int notification_subtext_size = 0x7f070104;
    public static final int notification_top_pad = 0x7f070105;
    public static final int notification_top_pad_large_text = 0x7f070106;
    public static final int pendent_margin_bottom = 0x7f070107;
    /**
     * After 0x107 the numbering resumes at 0x120, skipping the 24 values 0x108 to 0x11f.
     */
    public static final int setting_item_corner_radius = 0x7f070120;
    public static final int setting_item_default_height = 0x7f070121;
    public static final int setting_item_stroke_width = 0x7f070122;
    /**
     * Names compare character by character, not by numeric value. "space_12" sorts before
     * "space_8" because '1' is below '8', so it gets the lower value, 0x135. The same rule orders
     * title_layout_10, _180 and _25 as 0x13b, 0x13c and 0x13d.
     */
    public static final int space_12 = 0x7f070135;
    public static final int space_8 = 0x7f070136;
    public static final int title_layout_10 = 0x7f07013b;
    public static final int title_layout_180 = 0x7f07013c;
    public static final int title_layout_25 = 0x7f07013d;
    public static final int title_text_12sp = 0x7f07013e;
    public static final int title_text_15sp = 0x7f07013f;
    public static final int title_text_24sp = 0x7f070140;
    public static final int title_text_36sp = 0x7f070141;
    public static final int tooltip_corner_radius = 0x7f070142;
    public static final int tooltip_horizontal_padding = 0x7f070143;
    public static final int tooltip_margin = 0x7f070144;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070145;
    public static final int tooltip_precise_anchor_threshold = 0x7f070146;
    public static final int tooltip_vertical_padding = 0x7f070147;
    public static final int tooltip_y_offset_non_touch = 0x7f070148;
    public static final int tooltip_y_offset_touch = 0x7f070149;
    /**
     * The v5_ group starts at 0x14c. The two values 0x14a and 0x14b after the tooltip_ group are
     * skipped.
     */
    public static final int v5_common_header_hotspot_height = 0x7f07014c;
    public static final int v5_common_header_hotspot_padding = 0x7f07014d;
    public static final int v5_common_option_arrow_margin_right = 0x7f07014e;
    public static final int v5_common_option_icon_margin_left = 0x7f07014f;
    public static final int v5_common_option_text_margin_left = 0x7f070150;
    public static final int v5_common_option_title_margin_left = 0x7f070151;
    public static final int video_kitkat_status_bar_margin_top = 0x7f070152;
    public static final int wolf_foot_avatar_size = 0x7f070153;
    public static final int wolf_foot_bg_corners_radius = 0x7f070154;
    public static final int wolf_foot_width = 0x7f070155;
    public static final int wolf_item_avatar_size = 0x7f070156;
    public static final int wolf_item_bg_corners_radius = 0x7f070157;
    public static final int wolf_item_height = 0x7f070158;
    public static final int wolf_item_speaking_clock = 0x7f070159;
    public static final int wolf_vote_item_radius = 0x7f07015a;
    /**
     * This is the highest value in the class, 0x7f07015b.
     */
    public static final int wolf_vote_item_size = 0x7f07015b;

    /**
     * This constructor is the only one, and nothing in the class calls it. So no instance is
     * created, and every member is used through the class name.
     */
    private R$dimen() {
    }
}
