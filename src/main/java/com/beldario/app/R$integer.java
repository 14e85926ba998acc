/*
 * Maps integer resource names to the IDs passed to lookups such as Resources.getInteger; the
 * counts, durations and sizes that the names suggest are stored in the resource table, not in
 * these fields. IDs start at 2131361792, which is 0x7f0a0000, and run as entries 0 to 26 without
 * gaps.
 */
package com.beldario.app;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    public static final int hide_password_duration = 2131361800;
    public static final int mtrl_btn_anim_delay_ms = 2131361801;
    public static final int mtrl_btn_anim_duration_ms = 2131361802;
    public static final int mtrl_chip_anim_duration = 2131361803;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361804;
    /**
     * Holds ID 2131361805, entry 13, and not a bit rate; the rate itself has to be read through a
     * resource lookup.
     */
    public static final int rc_audio_encoding_bit_rate = 2131361805;
    public static final int rc_audio_wb_encoding_bit_rate = 2131361806;
    public static final int rc_chatroom_first_pull_message_count = 2131361807;
    public static final int rc_custom_service_evaluation_interval = 2131361808;
    public static final int rc_extension_emoji_count_per_page = 2131361809;

    public static final int rc_extension_plugin_count_per_page = 2131361810;
    public static final int rc_image_quality = 2131361811;
    public static final int rc_image_size = 2131361812;
    public static final int rc_max_original_image_size = 2131361813;
    public static final int rc_message_recall_interval = 2131361814;
    public static final int rc_read_receipt_request_interval = 2131361815;
    public static final int rc_resume_file_transfer_size_each_slice = 2131361816;

    /**
     * The blank lines split nothing: this is entry 25, right after entry 24 above, and the last
     * field is entry 26.
     */
    public static final int show_password_duration = 2131361817;
    public static final int status_bar_notification_info_maxnum = 2131361818;
}
