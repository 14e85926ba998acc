/*
 * Maps each view or tag id name to a fixed int identifier used to find views and tagged values by
 * number. The class is a flat table of public static final int constants behind a private
 * constructor, with no behaviour. Every value begins with 0x7f09, and the lower half ascends in
 * name order with gaps.
 */
package com.yw.lib;

/**
 * Because the upper half is 0x7f09, none of these ids equals a dimension (0x7f07) or drawable
 * (0x7f08) constant. The fields are compile-time constants, so callers keep the inlined number
 * until they are recompiled.
 */
public final class R$id {
    /**
     * The action_ and activity_base_ entries are contiguous from 0x15 to 0x29. The jump to 0x33 on
     * the next line skips nine values, 0x2a to 0x32.
     */
    public static final int action_bar = 0x7f090015;
    public static final int action_bar_activity_content = 0x7f090016;
    public static final int action_bar_container = 0x7f090017;
    public static final int action_bar_root = 0x7f090018;
    public static final int action_bar_spinner = 0x7f090019;
    public static final int action_bar_subtitle = 0x7f09001a;
    public static final int action_bar_title = 0x7f09001b;
    public static final int action_container = 0x7f09001c;
    public static final int action_context_bar = 0x7f09001d;
    public static final int action_divider = 0x7f09001e;
    public static final int action_image = 0x7f09001f;
    public static final int action_menu_divider = 0x7f090020;
    public static final int action_menu_presenter = 0x7f090021;
    public static final int action_mode_bar = 0x7f090022;
    public static final int action_mode_bar_stub = 0x7f090023;
    public static final int action_mode_close_button = 0x7f090024;
    public static final int action_text = 0x7f090025;
    public static final int actions = 0x7f090026;
    public static final int activity_base_content_viewstub = 0x7f090027;
    public static final int activity_base_debug_info_memory = 0x7f090028;
    public static final int activity_base_root_view = 0x7f090029;
    public static final int activity_chooser_view_content = 0x7f090033;
    /**
     * This entry takes 0x48, so the 20 values 0x34 to 0x47 after the previous entry are unused
     * here.
     */
    public static final int add = 0x7f090048;
    public static final int alertTitle = 0x7f090049;
    public static final int anim_imageview = 0x7f09004c;
    public static final int async = 0x7f09004e;
    public static final int blocking = 0x7f09005b;
    public static final int bottom = 0x7f09005c;
    public static final int buttonPanel = 0x7f09006a;
    public static final int checkbox = 0x7f090078;
    public static final int chronometer = 0x7f090079;
    /**
     * The common_header_ entries take ten consecutive values, 0x7f to 0x88.
     */
    public static final int common_header_divider = 0x7f09007f;
    public static final int common_header_icon_title = 0x7f090080;
    public static final int common_header_left_icon_btn = 0x7f090081;
    public static final int common_header_left_text_btn = 0x7f090082;
    public static final int common_header_right_icon_btn = 0x7f090083;
    public static final int common_header_right_red_dot = 0x7f090084;
    public static final int common_header_right_text_btn = 0x7f090085;
    public static final int common_header_tab_container = 0x7f090086;
    public static final int common_header_text_title = 0x7f090087;
    public static final int common_header_text_title_icon = 0x7f090088;
    public static final int content = 0x7f09008b;
    public static final int contentPanel = 0x7f09008c;
    public static final int custom = 0x7f090094;
    public static final int customPanel = 0x7f090095;
    public static final int dataBinding = 0x7f090096;
    public static final int decor_content_parent = 0x7f090097;
    public static final int default_activity_button = 0x7f090098;
    public static final int edit_query = 0x7f0900ae;
    public static final int end = 0x7f0900af;
    public static final int expand_activities_button = 0x7f0900b6;
    public static final int expanded_menu = 0x7f0900b7;
    public static final int fly_anim_layout = 0x7f0900cc;
    public static final int fly_tips = 0x7f0900cd;
    public static final int forever = 0x7f0900d0;
    public static final int group_divider = 0x7f0900d5;
    public static final int home = 0x7f0900da;
    public static final int icon = 0x7f0900e6;
    public static final int icon_group = 0x7f0900e7;
    public static final int image = 0x7f0900e9;
    public static final int info = 0x7f0900ed;
    public static final int italic = 0x7f0900f0;
    public static final int left = 0x7f09010e;
    public static final int line1 = 0x7f090110;
    public static final int line3 = 0x7f090111;
    /**
     * Ordering compares character codes. Uppercase 'M' (0x4D) is below '_' (0x5F), so listMode
     * gets 0x114 and list_item 0x115.
     */
    public static final int listMode = 0x7f090114;
    public static final int list_item = 0x7f090115;
    public static final int message = 0x7f09012b;
    public static final int multiply = 0x7f090136;
    public static final int none = 0x7f09013f;
    public static final int normal = 0x7f090140;
    public static final int notification_background = 0x7f090141;
    public static final int notification_main_column = 0x7f090142;
    public static final int notification_main_column_container = 0x7f090143;
    public static final int onAttachStateChangeListener = 0x7f090147;
    public static final int onDateChanged = 0x7f090148;
    public static final int parentPanel = 0x7f09014e;
    public static final int progress_circular = 0x7f09015e;
    public static final int progress_horizontal = 0x7f09015f;
    public static final int radio = 0x7f090174;
    /**
     * After 0x174 the numbering jumps to 0x25a. That leaves the 229 values 0x175 to 0x259 without
     * a name in this class.
     */
    public static final int right = 0x7f09025a;
    public static final int right_icon = 0x7f09025c;
    public static final int right_side = 0x7f09025d;
    public static final int screen = 0x7f090265;
    /**
     * 'I' sorts before 'V', so both scrollIndicator entries (0x267 and 0x268) precede scrollView
     * (0x269).
     */
    public static final int scrollIndicatorDown = 0x7f090267;
    public static final int scrollIndicatorUp = 0x7f090268;
    public static final int scrollView = 0x7f090269;
    /**
     * The search_ entries are contiguous from 0x26b to 0x274, ten names.
     */
    public static final int search_badge = 0x7f09026b;
    public static final int search_bar = 0x7f09026c;
    public static final int search_button = 0x7f09026d;
    public static final int search_close_btn = 0x7f09026e;
    public static final int search_edit_frame = 0x7f09026f;
    public static final int search_go_btn = 0x7f090270;
    public static final int search_mag_icon = 0x7f090271;
    public static final int search_plate = 0x7f090272;
    public static final int search_src_text = 0x7f090273;
    public static final int search_voice_btn = 0x7f090274;
    public static final int select_dialog_listview = 0x7f090276;
    public static final int shortcut = 0x7f09027f;
    public static final int spacer = 0x7f09028c;
    public static final int split_action_bar = 0x7f09028d;
    public static final int src_atop = 0x7f090291;
    public static final int src_in = 0x7f090292;
    public static final int src_over = 0x7f090293;
    public static final int start = 0x7f090295;
    public static final int submenuarrow = 0x7f090298;
    public static final int submit_area = 0x7f090299;
    public static final int tabMode = 0x7f09029a;
    public static final int tag_transition_group = 0x7f09029b;
    public static final int tag_unhandled_key_event_manager = 0x7f09029c;
    public static final int tag_unhandled_key_listeners = 0x7f09029d;
    /**
     * text (0x29f) precedes text2 (0x2a0) because a prefix sorts first. text2 precedes
     * textSpacerNoButtons (0x2a1) because '2' (0x32) is below 'S' (0x53). textWatcher then takes
     * 0x2a4, and 0x2a3 has no name here.
     */
    public static final int text = 0x7f09029f;
    public static final int text2 = 0x7f0902a0;
    public static final int textSpacerNoButtons = 0x7f0902a1;
    public static final int textSpacerNoTitle = 0x7f0902a2;
    public static final int textWatcher = 0x7f0902a4;
    public static final int time = 0x7f0902ac;
    /**
     * The same ordering places title (0x2ad) before titleDividerNoCustom (0x2ae) and then
     * title_template (0x2b0). The value 0x2af between them is skipped.
     */
    public static final int title = 0x7f0902ad;
    public static final int titleDividerNoCustom = 0x7f0902ae;
    public static final int title_template = 0x7f0902b0;
    public static final int top = 0x7f0902b6;
    public static final int topPanel = 0x7f0902b7;
    public static final int uniform = 0x7f0902ca;
    public static final int up = 0x7f0902cc;
    public static final int use_height = 0x7f0902ce;
    public static final int use_padding_top = 0x7f0902cf;
    public static final int v5_common_header = 0x7f0902d0;
    public static final int waiting_dialog_close = 0x7f0902dd;
    public static final int waiting_dialog_help = 0x7f0902de;
    public static final int waiting_dialog_layout = 0x7f0902df;
    public static final int waiting_dialog_message = 0x7f0902e0;
    /**
     * This is the highest value in the class, 0x7f0902e6.
     */
    public static final int wrap_content = 0x7f0902e6;

    /**
     * This private constructor is the only one and is never called in the class, so all access
     * goes through the static fields.
     */
    private R$id() {
    }
}
