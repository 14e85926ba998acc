/*
 * Holds a fixed table of named int constants and nothing else: no methods, no instance state and
 * no order of calls to respect. Each constant is static final with a literal initializer, so the
 * Java compiler copies its value into any class that names it instead of reading this class at run
 * time. The values rise by exactly one per declaration, in the order of the names' character
 * codes, so each value is unique and shows where its name sits in that order.
 */
package com.beldario.app;

/**
 * Because the class is final and declares no constructor, Java gives it an implicit public
 * no-argument constructor, but an instance would hold nothing since every member is static. Code
 * names a value as R$id.ALT and the like. Each such reference is a compile-time constant, so it is
 * legal wherever Java demands one, such as a switch case label. Because no two values here are
 * equal, any group of these constants can share one switch without a duplicate-label error.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 0x7f090000, whose low 16 bits are zero; every later constant adds
   * one, so a constant's low 16 bits equal the number of constants declared before it. For
   * example, CE is 0x7f090002 because ALT and C precede it. Classes compiled against these values
   * keep their own copies, so a changed number here reaches them only after they are recompiled
   * too.
   */
  public static final int ALT = 0x7f090000;

  public static final int C = 0x7f090001;

  public static final int CE = 0x7f090002;

  public static final int CTRL = 0x7f090003;

  public static final int EC = 0x7f090004;

  public static final int FUNCTION = 0x7f090005;

  /**
   * The order compares character codes, not case-folded letters. FUNCTION comes before FixedBehind
   * because the second letters 'U' (0x55) and 'i' (0x69) differ, and uppercase codes are all lower
   * than lowercase ones. That is why FixedBehind gets 0x7f090006 and FixedFront 0x7f090007,
   * between FUNCTION and META.
   */
  public static final int FixedBehind = 0x7f090006;

  public static final int FixedFront = 0x7f090007;

  public static final int META = 0x7f090008;

  /**
   * MatchLayout follows META because their second characters are 'a' (0x61) and 'E' (0x45), and
   * uppercase sorts first; the same rule puts SYM at 0x7f09000d ahead of Scale at 0x7f09000e.
   */
  public static final int MatchLayout = 0x7f090009;

  public static final int SC = 0x7f09000a;

  public static final int SCE = 0x7f09000b;

  public static final int SHIFT = 0x7f09000c;

  public static final int SYM = 0x7f09000d;

  public static final int Scale = 0x7f09000e;

  /**
   * Translate, at 0x7f09000f, closes the sixteen names that begin with an uppercase letter, which
   * fill offsets 0x00 through 0x0f. The names that begin with a lowercase letter start at offset
   * 0x10, because every lowercase letter has a higher character code than any uppercase letter,
   * digit or underscore.
   */
  public static final int Translate = 0x7f09000f;

  /**
   * ac_iv_search_loading sorts before account because at the third character the underscore (0x5F)
   * is lower than 'c' (0x63). That gives it 0x7f090010 and ac_ll_filter_view 0x7f090011, leaving
   * account at 0x7f090012.
   */
  public static final int ac_iv_search_loading = 0x7f090010;

  public static final int ac_ll_filter_view = 0x7f090011;

  public static final int account = 0x7f090012;

  public static final int action = 0x7f090013;

  /**
   * action0 comes before action_bar because the digit '0' (0x30) is below the underscore. Its
   * offset 0x14 is 20, which matches the sixteen uppercase names plus ac_iv_search_loading,
   * ac_ll_filter_view, account and action that precede it.
   */
  public static final int action0 = 0x7f090014;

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

  /**
   * actions sits at 0x7f090026, after every name that starts with action_, because the underscore
   * (0x5F) sorts below 's' (0x73) at the seventh character. Any name sharing the action_ prefix
   * therefore lands before this one in the sequence.
   */
  public static final int actions = 0x7f090026;

  public static final int activity_base_content_viewstub = 0x7f090027;

  public static final int activity_base_debug_info_memory = 0x7f090028;

  public static final int activity_base_root_view = 0x7f090029;

  /**
   * The nine activity_cash_withdrawal_ names (account, balance, bottom_tips, money, money_btn,
   * rmb, type_layout, type_name, username) fill the unbroken run 0x7f09002a to 0x7f090032, since
   * 0x32 − 0x2a + 1 = 9. Names sharing a prefix always form such a run here, because nothing
   * sorting outside the prefix can fall between them.
   */
  public static final int activity_cash_withdrawal_account = 0x7f09002a;

  public static final int activity_cash_withdrawal_balance = 0x7f09002b;

  public static final int activity_cash_withdrawal_bottom_tips = 0x7f09002c;

  public static final int activity_cash_withdrawal_money = 0x7f09002d;

  public static final int activity_cash_withdrawal_money_btn = 0x7f09002e;

  public static final int activity_cash_withdrawal_rmb = 0x7f09002f;

  public static final int activity_cash_withdrawal_type_layout = 0x7f090030;

  public static final int activity_cash_withdrawal_type_name = 0x7f090031;

  public static final int activity_cash_withdrawal_username = 0x7f090032;

  /**
   * activity_chooser_view_content follows the activity_cash_ block because 'a' is below 'h' at the
   * tenth character. It precedes activity_driver_map_commit at 0x7f090034, so a prefix does not
   * group names by any meaning, only by spelling.
   */
  public static final int activity_chooser_view_content = 0x7f090033;

  public static final int activity_driver_map_commit = 0x7f090034;

  public static final int activity_driver_map_message = 0x7f090035;

  public static final int activity_driver_map_name_edit = 0x7f090036;

  public static final int activity_driver_map_name_inputlayout = 0x7f090037;

  public static final int activity_driver_map_nav = 0x7f090038;

  public static final int activity_driver_map_phone_edit = 0x7f090039;

  public static final int activity_driver_map_phone_inputlayout = 0x7f09003a;

  public static final int activity_driver_map_switch = 0x7f09003b;

  public static final int activity_driver_map_tel = 0x7f09003c;

  public static final int activity_driver_mapview = 0x7f09003d;

  public static final int activity_map_address_navigation = 0x7f09003e;

  public static final int activity_map_address_text = 0x7f09003f;

  public static final int activity_mapview = 0x7f090040;

  public static final int activity_setting_about_layout = 0x7f090041;

  public static final int activity_setting_logout_btn = 0x7f090042;

  public static final int activity_setting_new_message_switch = 0x7f090043;

  public static final int activity_setting_safe_layout = 0x7f090044;

  public static final int activity_setting_shock_switch = 0x7f090045;

  public static final int activity_setting_version = 0x7f090046;

  public static final int activity_setting_voice_switch = 0x7f090047;

  public static final int add = 0x7f090048;

  public static final int alertTitle = 0x7f090049;

  public static final int all = 0x7f09004a;

  public static final int always = 0x7f09004b;

  public static final int anim_imageview = 0x7f09004c;

  public static final int appsize_textview = 0x7f09004d;

  public static final int async = 0x7f09004e;

  public static final int auto = 0x7f09004f;

  public static final int back = 0x7f090050;

  public static final int background_style_default = 0x7f090051;

  public static final int background_style_ripple = 0x7f090052;

  public static final int background_style_static = 0x7f090053;

  public static final int bannerContainer = 0x7f090054;

  public static final int bannerDefaultImage = 0x7f090055;

  public static final int bannerTitle = 0x7f090056;

  public static final int bannerViewPager = 0x7f090057;

  public static final int barrier = 0x7f090058;

  public static final int beginning = 0x7f090059;

  public static final int big_pic = 0x7f09005a;

  public static final int blocking = 0x7f09005b;

  public static final int bottom = 0x7f09005c;

  public static final int bottomLine = 0x7f09005d;

  public static final int bottom_dialog_cancel = 0x7f09005e;

  public static final int bottom_dialog_open_photo = 0x7f09005f;

  public static final int bottom_dialog_take_photo = 0x7f090060;

  public static final int bottom_navigation_bar_container = 0x7f090061;

  public static final int bottom_navigation_bar_item_container = 0x7f090062;

  public static final int bottom_navigation_bar_overLay = 0x7f090063;

  public static final int brower_close = 0x7f090064;

  public static final int browser_header_return = 0x7f090065;

  public static final int browser_header_return_title = 0x7f090066;

  public static final int browser_header_right_text = 0x7f090067;

  public static final int btn_preview = 0x7f090068;

  public static final int button = 0x7f090069;

  public static final int buttonPanel = 0x7f09006a;

  public static final int camera_mask = 0x7f09006b;

  public static final int cancel_action = 0x7f09006c;

  public static final int cancel_imageview = 0x7f09006d;

  public static final int catalog_listview = 0x7f09006e;

  public static final int catalog_window = 0x7f09006f;

  public static final int center = 0x7f090070;

  /**
   * centerCrop (0x7f090071), centerInside (0x7f090072) and center_crop (0x7f090073) are distinct
   * constants even though two of them differ only in naming style. Uppercase 'C' and 'I' sort
   * below the underscore, so both camel-case names come first. Comparing by value treats
   * centerCrop and center_crop as unrelated ids, and using one in place of the other matches
   * nothing.
   */
  public static final int centerCrop = 0x7f090071;

  public static final int centerInside = 0x7f090072;

  public static final int center_crop = 0x7f090073;

  public static final int center_horizontal = 0x7f090074;

  public static final int center_inside = 0x7f090075;

  public static final int center_vertical = 0x7f090076;

  public static final int chains = 0x7f090077;

  public static final int checkbox = 0x7f090078;

  public static final int chronometer = 0x7f090079;

  public static final int circle = 0x7f09007a;

  public static final int circleIndicator = 0x7f09007b;

  public static final int clip_horizontal = 0x7f09007c;

  public static final int clip_vertical = 0x7f09007d;

  public static final int collapseActionView = 0x7f09007e;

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

  public static final int compressVideoBar = 0x7f090089;

  public static final int container = 0x7f09008a;

  public static final int content = 0x7f09008b;

  public static final int contentPanel = 0x7f09008c;

  public static final int content_layout = 0x7f09008d;

  public static final int content_textview = 0x7f09008e;

  public static final int conversation = 0x7f09008f;

  public static final int coordinator = 0x7f090090;

  public static final int countdown_time_receive = 0x7f090091;

  public static final int countdown_time_send = 0x7f090092;

  public static final int cover = 0x7f090093;

  public static final int custom = 0x7f090094;

  public static final int customPanel = 0x7f090095;

  public static final int dataBinding = 0x7f090096;

  public static final int decor_content_parent = 0x7f090097;

  public static final int default_activity_button = 0x7f090098;

  public static final int delete = 0x7f090099;

  public static final int description = 0x7f09009a;

  public static final int design_bottom_sheet = 0x7f09009b;

  public static final int design_menu_item_action_area = 0x7f09009c;

  public static final int design_menu_item_action_area_stub = 0x7f09009d;

  public static final int design_menu_item_text = 0x7f09009e;

  public static final int design_navigation_view = 0x7f09009f;

  public static final int dialog_cancel_btn = 0x7f0900a0;

  public static final int dialog_cash_amount = 0x7f0900a1;

  public static final int dialog_cash_tips = 0x7f0900a2;

  public static final int dialog_error_password_tip = 0x7f0900a3;

  public static final int dialog_pwdInputBox = 0x7f0900a4;

  public static final int dialog_update_btn = 0x7f0900a5;

  public static final int dialog_update_progressBar = 0x7f0900a6;

  public static final int dialog_update_tips = 0x7f0900a7;

  public static final int dimensions = 0x7f0900a8;

  public static final int direct = 0x7f0900a9;

  public static final int disableHome = 0x7f0900aa;

  public static final int divider = 0x7f0900ab;

  public static final int done = 0x7f0900ac;

  public static final int download_info_progress = 0x7f0900ad;

  public static final int edit_query = 0x7f0900ae;

  public static final int end = 0x7f0900af;

  public static final int end_padder = 0x7f0900b0;

  public static final int enter = 0x7f0900b1;

  public static final int enterAlways = 0x7f0900b2;

  public static final int enterAlwaysCollapsed = 0x7f0900b3;

  public static final int evaluate_text = 0x7f0900b4;

  public static final int exitUntilCollapsed = 0x7f0900b5;

  public static final int expand_activities_button = 0x7f0900b6;

  public static final int expanded_menu = 0x7f0900b7;

  public static final int ext_main_bar = 0x7f0900b8;

  public static final int fill = 0x7f0900b9;

  public static final int fill_horizontal = 0x7f0900ba;

  public static final int fill_vertical = 0x7f0900bb;

  public static final int filled = 0x7f0900bc;

  /**
   * fitBottomStart through fitXY (0x7f0900bd to 0x7f0900c1) precede fit_center through fit_xy
   * (0x7f0900c2 to 0x7f0900c5), because every uppercase letter after "fit" is below the
   * underscore. fitXY and fit_xy therefore differ by four, and neither can stand in for the other.
   */
  public static final int fitBottomStart = 0x7f0900bd;

  public static final int fitCenter = 0x7f0900be;

  public static final int fitEnd = 0x7f0900bf;

  public static final int fitStart = 0x7f0900c0;

  public static final int fitXY = 0x7f0900c1;

  public static final int fit_center = 0x7f0900c2;

  public static final int fit_end = 0x7f0900c3;

  public static final int fit_start = 0x7f0900c4;

  public static final int fit_xy = 0x7f0900c5;

  public static final int fixed = 0x7f0900c6;

  /**
   * The five fixed_bottom_navigation_ names take 0x7f0900c7 to 0x7f0900cb with the suffixes badge,
   * container, icon, icon_container, title. The shifting_bottom_navigation_ block further down
   * uses the same suffixes in the same order, so within each block a given suffix sits at the same
   * offset from the first entry: title is first + 4 in both.
   */
  public static final int fixed_bottom_navigation_badge = 0x7f0900c7;

  public static final int fixed_bottom_navigation_container = 0x7f0900c8;

  public static final int fixed_bottom_navigation_icon = 0x7f0900c9;

  public static final int fixed_bottom_navigation_icon_container = 0x7f0900ca;

  public static final int fixed_bottom_navigation_title = 0x7f0900cb;

  public static final int fly_anim_layout = 0x7f0900cc;

  public static final int fly_tips = 0x7f0900cd;

  public static final int focusCrop = 0x7f0900ce;

  public static final int follow = 0x7f0900cf;

  public static final int forever = 0x7f0900d0;

  public static final int func = 0x7f0900d1;

  public static final int ghost_view = 0x7f0900d2;

  public static final int gone = 0x7f0900d3;

  public static final int gridlist = 0x7f0900d4;

  public static final int group_divider = 0x7f0900d5;

  public static final int groups = 0x7f0900d6;

  public static final int hms_message_text = 0x7f0900d7;

  public static final int hms_progress_bar = 0x7f0900d8;

  public static final int hms_progress_text = 0x7f0900d9;

  public static final int home = 0x7f0900da;

  public static final int homeAsUp = 0x7f0900db;

  public static final int home_articler_recyclerview = 0x7f0900dc;

  public static final int home_articler_text = 0x7f0900dd;

  public static final int home_banner = 0x7f0900de;

  public static final int home_bottom_navigation = 0x7f0900df;

  public static final int home_frame = 0x7f0900e0;

  public static final int home_left_location = 0x7f0900e1;

  public static final int home_message_framelayout = 0x7f0900e2;

  public static final int home_recyclerview = 0x7f0900e3;

  public static final int home_right_user = 0x7f0900e4;

  public static final int home_smartRefresh = 0x7f0900e5;

  public static final int icon = 0x7f0900e6;

  public static final int icon_group = 0x7f0900e7;

  public static final int ifRoom = 0x7f0900e8;

  public static final int image = 0x7f0900e9;

  public static final int image_layout = 0x7f0900ea;

  public static final int index_total = 0x7f0900eb;

  public static final int indicatorInside = 0x7f0900ec;

  public static final int info = 0x7f0900ed;

  public static final int introduction = 0x7f0900ee;

  public static final int invisible = 0x7f0900ef;

  public static final int italic = 0x7f0900f0;

  public static final int item_article_list_desc = 0x7f0900f1;

  public static final int item_article_list_imageview = 0x7f0900f2;

  public static final int item_article_list_line = 0x7f0900f3;

  public static final int item_article_list_title = 0x7f0900f4;

  public static final int item_content = 0x7f0900f5;

  public static final int item_fragment_grid_image = 0x7f0900f6;

  public static final int item_fragment_grid_text = 0x7f0900f7;

  public static final int item_fragment_me_list_image = 0x7f0900f8;

  public static final int item_fragment_me_list_text = 0x7f0900f9;

  public static final int item_fragment_recyclerview = 0x7f0900fa;

  public static final int item_fragment_space = 0x7f0900fb;

  public static final int item_fragment_text = 0x7f0900fc;

  public static final int item_orderNo = 0x7f0900fd;

  public static final int item_pay = 0x7f0900fe;

  public static final int item_touch_helper_previous_elevation = 0x7f0900ff;

  public static final int iv_complete = 0x7f090100;

  public static final int iv_dir_cover = 0x7f090101;

  public static final int iv_left = 0x7f090102;

  public static final int iv_no = 0x7f090103;

  public static final int iv_pager = 0x7f090104;

  public static final int iv_photo = 0x7f090105;

  public static final int iv_right = 0x7f090106;

  public static final int iv_yes = 0x7f090107;

  public static final int labeled = 0x7f090108;

  public static final int largeLabel = 0x7f090109;

  public static final int layout_brower_header = 0x7f09010a;

  public static final int layout_head = 0x7f09010b;

  public static final int layout_praise = 0x7f09010c;

  public static final int layout_praise_area = 0x7f09010d;

  public static final int left = 0x7f09010e;

  public static final int letter = 0x7f09010f;

  public static final int line1 = 0x7f090110;

  public static final int line3 = 0x7f090111;

  public static final int linear_buttons = 0x7f090112;

  public static final int linear_icons = 0x7f090113;

  public static final int listMode = 0x7f090114;

  public static final int list_item = 0x7f090115;

  public static final int ll_message_check = 0x7f090116;

  /**
   * The login_ names run from login_button_login at 0x7f090117 to login_wechat_btn at 0x7f09011f,
   * nine values in all. login_edit_password_inputlayout gets 0x7f09011b, just after
   * login_edit_password, because a name always sorts right after its own prefix when nothing else
   * shares that prefix.
   */
  public static final int login_button_login = 0x7f090117;

  public static final int login_button_regiest = 0x7f090118;

  public static final int login_close = 0x7f090119;

  public static final int login_edit_password = 0x7f09011a;

  public static final int login_edit_password_inputlayout = 0x7f09011b;

  public static final int login_edit_username = 0x7f09011c;

  public static final int login_edit_username_inputlayout = 0x7f09011d;

  public static final int login_text_forget = 0x7f09011e;

  public static final int login_wechat_btn = 0x7f09011f;

  public static final int mask = 0x7f090120;

  public static final int masked = 0x7f090121;

  public static final int matrix = 0x7f090122;

  public static final int me_account = 0x7f090123;

  public static final int me_fragment_recyclerview = 0x7f090124;

  public static final int me_head_image = 0x7f090125;

  public static final int me_head_layout = 0x7f090126;

  public static final int me_name = 0x7f090127;

  public static final int me_user_info_layout = 0x7f090128;

  public static final int media_actions = 0x7f090129;

  public static final int memberItem = 0x7f09012a;

  public static final int message = 0x7f09012b;

  public static final int message_check = 0x7f09012c;

  public static final int middle = 0x7f09012d;

  public static final int mini = 0x7f09012e;

  public static final int mode_default = 0x7f09012f;

  public static final int mode_fixed = 0x7f090130;

  public static final int mode_fixed_no_title = 0x7f090131;

  public static final int mode_shifting = 0x7f090132;

  public static final int mode_shifting_no_title = 0x7f090133;

  public static final int mtrl_child_content_container = 0x7f090134;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090135;

  public static final int multiply = 0x7f090136;

  public static final int name = 0x7f090137;

  public static final int name_layout = 0x7f090138;

  public static final int name_textview = 0x7f090139;

  public static final int navigation_header_container = 0x7f09013a;

  public static final int navigation_home = 0x7f09013b;

  public static final int navigation_me = 0x7f09013c;

  public static final int navigation_message = 0x7f09013d;

  public static final int never = 0x7f09013e;

  public static final int none = 0x7f09013f;

  public static final int normal = 0x7f090140;

  public static final int notification_background = 0x7f090141;

  public static final int notification_main_column = 0x7f090142;

  public static final int notification_main_column_container = 0x7f090143;

  /**
   * numIndicator (0x7f090144) and numIndicatorInside (0x7f090145) come before number (0x7f090146)
   * because uppercase 'I' (0x49) is below lowercase 'b' (0x62) at the fourth character.
   */
  public static final int numIndicator = 0x7f090144;

  public static final int numIndicatorInside = 0x7f090145;

  public static final int number = 0x7f090146;

  public static final int onAttachStateChangeListener = 0x7f090147;

  public static final int onDateChanged = 0x7f090148;

  public static final int origin_check = 0x7f090149;

  public static final int outline = 0x7f09014a;

  public static final int packed = 0x7f09014b;

  public static final int parallax = 0x7f09014c;

  public static final int parent = 0x7f09014d;

  public static final int parentPanel = 0x7f09014e;

  public static final int parent_matrix = 0x7f09014f;

  public static final int percent = 0x7f090150;

  public static final int photoPagerFragment = 0x7f090151;

  public static final int pic_camera = 0x7f090152;

  public static final int pic_type = 0x7f090153;

  public static final int pin = 0x7f090154;

  public static final int popup_dialog_button_cancel = 0x7f090155;

  public static final int popup_dialog_button_ok = 0x7f090156;

  public static final int popup_dialog_message = 0x7f090157;

  public static final int popup_dialog_prompt_button = 0x7f090158;

  public static final int popup_dialog_title = 0x7f090159;

  public static final int portrait = 0x7f09015a;

  public static final int preview = 0x7f09015b;

  public static final int preview_text = 0x7f09015c;

  /**
   * progressBar00 (0x7f09015d) sorts ahead of progress_circular and progress_horizontal because
   * 'B' is below the underscore. progressview comes after all three at 0x7f090160 because
   * lowercase 'v' is above the underscore.
   */
  public static final int progressBar00 = 0x7f09015d;

  public static final int progress_circular = 0x7f09015e;

  public static final int progress_horizontal = 0x7f09015f;

  public static final int progressview = 0x7f090160;

  public static final int ptr_classic_header_rotate_view = 0x7f090161;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090162;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f090163;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f090164;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f090165;

  public static final int push_big_bigtext_defaultView = 0x7f090166;

  public static final int push_big_bigview_defaultView = 0x7f090167;

  public static final int push_big_defaultView = 0x7f090168;

  public static final int push_big_notification = 0x7f090169;

  public static final int push_big_notification_content = 0x7f09016a;

  public static final int push_big_notification_date = 0x7f09016b;

  public static final int push_big_notification_icon = 0x7f09016c;

  public static final int push_big_notification_icon2 = 0x7f09016d;

  public static final int push_big_notification_title = 0x7f09016e;

  public static final int push_big_pic_default_Content = 0x7f09016f;

  public static final int push_big_text_notification_area = 0x7f090170;

  public static final int push_pure_bigview_banner = 0x7f090171;

  public static final int push_pure_bigview_expanded = 0x7f090172;

  public static final int radial = 0x7f090173;

  public static final int radio = 0x7f090174;

  /**
   * The rc_ names form the largest unbroken run, from rc_ac_btn_download_button at 0x7f090175 to
   * rc_wi_ad_tv_file_name at 0x7f090255. That is 0x255 − 0x175 + 1 = 225 of the 743 values. radio
   * at 0x7f090174 sits just before the run, because at the second character 'a' is below 'c'.
   */
  public static final int rc_ac_btn_download_button = 0x7f090175;

  public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f090176;

  public static final int rc_ac_iv_file_type_image = 0x7f090177;

  public static final int rc_ac_layout_preview_container = 0x7f090178;

  public static final int rc_ac_ll_base_title = 0x7f090179;

  public static final int rc_ac_ll_content_container = 0x7f09017a;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f09017b;

  public static final int rc_ac_ll_progress_view = 0x7f09017c;

  public static final int rc_ac_ll_sd_card = 0x7f09017d;

  public static final int rc_ac_ll_sd_card_one = 0x7f09017e;

  public static final int rc_ac_ll_sd_card_two = 0x7f09017f;

  public static final int rc_ac_pb_download_progress = 0x7f090180;

  public static final int rc_ac_tv_download_progress = 0x7f090181;

  /**
   * The three names ending in SD_card, SD_card_one and SD_card_two come before
   * rc_ac_tv_file_manager_audio because uppercase 'S' (0x53) is below lowercase 'a' (0x61).
   * rc_ac_tv_file_name then follows the _video entry because "ma" sorts below "na".
   */
  public static final int rc_ac_tv_file_manager_SD_card = 0x7f090182;

  public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f090183;

  public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f090184;

  public static final int rc_ac_tv_file_manager_audio = 0x7f090185;

  public static final int rc_ac_tv_file_manager_file = 0x7f090186;

  public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f090187;

  public static final int rc_ac_tv_file_manager_picture = 0x7f090188;

  public static final int rc_ac_tv_file_manager_video = 0x7f090189;

  public static final int rc_ac_tv_file_name = 0x7f09018a;

  public static final int rc_ac_tv_file_size = 0x7f09018b;

  /**
   * rc_action_bar_back follows the rc_ac_ names because at the sixth character the underscore is
   * below 't'. rc_actionbar (0x7f09018f) comes after the rc_action_bar_ names for the reverse
   * reason: '_' sorts below 'b'.
   */
  public static final int rc_action_bar_back = 0x7f09018c;

  public static final int rc_action_bar_ok = 0x7f09018d;

  public static final int rc_action_bar_title = 0x7f09018e;

  public static final int rc_actionbar = 0x7f09018f;

  public static final int rc_ad_iv_file_list_go_back = 0x7f090190;

  public static final int rc_ad_ll_file_list_title = 0x7f090191;

  public static final int rc_ad_tv_file_list_select_state = 0x7f090192;

  public static final int rc_ad_tv_file_list_title = 0x7f090193;

  public static final int rc_audio_input_toggle = 0x7f090194;

  public static final int rc_audio_state_image = 0x7f090195;

  public static final int rc_audio_state_text = 0x7f090196;

  public static final int rc_audio_timer = 0x7f090197;

  public static final int rc_back = 0x7f090198;

  public static final int rc_base_container = 0x7f090199;

  public static final int rc_btn_cancel = 0x7f09019a;

  public static final int rc_btn_ok = 0x7f09019b;

  public static final int rc_checkbox = 0x7f09019c;

  public static final int rc_close_button = 0x7f09019d;

  public static final int rc_container_layout = 0x7f09019e;

  public static final int rc_content = 0x7f09019f;

  public static final int rc_conversation_content = 0x7f0901a0;

  public static final int rc_conversation_list_empty_layout = 0x7f0901a1;

  public static final int rc_conversation_msg_block = 0x7f0901a2;

  public static final int rc_conversation_notification_container = 0x7f0901a3;

  public static final int rc_conversation_notification_textView = 0x7f0901a4;

  public static final int rc_conversation_status = 0x7f0901a5;

  public static final int rc_conversation_time = 0x7f0901a6;

  public static final int rc_conversation_title = 0x7f0901a7;

  public static final int rc_count_down = 0x7f0901a8;

  public static final int rc_cs_btn_cancel = 0x7f0901a9;

  public static final int rc_cs_btn_ok = 0x7f0901aa;

  public static final int rc_cs_btn_select = 0x7f0901ab;

  public static final int rc_cs_evaluate_content = 0x7f0901ac;

  public static final int rc_cs_group_checkBox = 0x7f0901ad;

  public static final int rc_cs_group_dialog_listView = 0x7f0901ae;

  public static final int rc_cs_msg = 0x7f0901af;

  public static final int rc_cs_resolved = 0x7f0901b0;

  public static final int rc_cs_resolved_or_not = 0x7f0901b1;

  public static final int rc_cs_resolving = 0x7f0901b2;

  public static final int rc_cs_rootView = 0x7f0901b3;

  public static final int rc_cs_stars = 0x7f0901b4;

  public static final int rc_cs_tv_divide = 0x7f0901b5;

  public static final int rc_cs_tv_group_name = 0x7f0901b6;

  public static final int rc_cs_tv_title = 0x7f0901b7;

  public static final int rc_cs_unresolved = 0x7f0901b8;

  public static final int rc_cs_yes_no = 0x7f0901b9;

  public static final int rc_debounceClick_last_timestamp = 0x7f0901ba;

  public static final int rc_description = 0x7f0901bb;

  public static final int rc_dialog_popup_item_name = 0x7f0901bc;

  public static final int rc_divider = 0x7f0901bd;

  public static final int rc_edit_text = 0x7f0901be;

  public static final int rc_emoticon_tab_add = 0x7f0901bf;

  public static final int rc_emoticon_tab_iv = 0x7f0901c0;

  public static final int rc_emoticon_tab_setting = 0x7f0901c1;

  public static final int rc_emoticon_toggle = 0x7f0901c2;

  public static final int rc_emotion_scroll_tab = 0x7f0901c3;

  public static final int rc_emotion_tab_bar = 0x7f0901c4;

  public static final int rc_empty_tv = 0x7f0901c5;

  public static final int rc_et_search = 0x7f0901c6;

  public static final int rc_evaluate_level = 0x7f0901c7;

  public static final int rc_ext_amap = 0x7f0901c8;

  public static final int rc_ext_emoji_item = 0x7f0901c9;

  public static final int rc_ext_loading = 0x7f0901ca;

  public static final int rc_ext_location_marker = 0x7f0901cb;

  public static final int rc_ext_my_location = 0x7f0901cc;

  public static final int rc_ext_plugin_icon = 0x7f0901cd;

  public static final int rc_ext_plugin_title = 0x7f0901ce;

  public static final int rc_extension = 0x7f0901cf;

  public static final int rc_filtered_location_list = 0x7f0901d0;

  public static final int rc_fm_ll_storage_folder_list_load = 0x7f0901d1;

  public static final int rc_fm_lv_storage_folder_list_files = 0x7f0901d2;

  public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0901d3;

  public static final int rc_fm_tv_no_file_message = 0x7f0901d4;

  public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0901d5;

  public static final int rc_fragment = 0x7f0901d6;

  public static final int rc_frame = 0x7f0901d7;

  public static final int rc_icon = 0x7f0901d8;

  public static final int rc_img = 0x7f0901d9;

  public static final int rc_img_header_network = 0x7f0901da;

  public static final int rc_indicator = 0x7f0901db;

  public static final int rc_input_extension = 0x7f0901dc;

  public static final int rc_input_main = 0x7f0901dd;

  public static final int rc_input_switch = 0x7f0901de;

  /**
   * rc_item0 through rc_item9 take the ten consecutive values 0x7f0901df to 0x7f0901e8, so
   * rc_item0 + n equals the constant whose name ends in digit n, for n from 0 to 9.
   * rc_item_conversation follows at 0x7f0901e9 because every digit sorts below the underscore.
   */
  public static final int rc_item0 = 0x7f0901df;

  public static final int rc_item1 = 0x7f0901e0;

  public static final int rc_item2 = 0x7f0901e1;

  public static final int rc_item3 = 0x7f0901e2;

  public static final int rc_item4 = 0x7f0901e3;

  public static final int rc_item5 = 0x7f0901e4;

  public static final int rc_item6 = 0x7f0901e5;

  public static final int rc_item7 = 0x7f0901e6;

  public static final int rc_item8 = 0x7f0901e7;

  public static final int rc_item9 = 0x7f0901e8;

  public static final int rc_item_conversation = 0x7f0901e9;

  public static final int rc_iv_press_back = 0x7f0901ea;

  public static final int rc_layout = 0x7f0901eb;

  public static final int rc_layout_item_message = 0x7f0901ec;

  public static final int rc_layout_msg_list = 0x7f0901ed;

  public static final int rc_layout_network = 0x7f0901ee;

  public static final int rc_left = 0x7f0901ef;

  public static final int rc_list = 0x7f0901f0;

  public static final int rc_list_dialog_popup_options = 0x7f0901f1;

  public static final int rc_list_nearby = 0x7f0901f2;

  public static final int rc_location_marker_title = 0x7f0901f3;

  public static final int rc_logo = 0x7f0901f4;

  public static final int rc_menu_bar = 0x7f0901f5;

  public static final int rc_menu_icon = 0x7f0901f6;

  public static final int rc_menu_item_text = 0x7f0901f7;

  public static final int rc_menu_line = 0x7f0901f8;

  public static final int rc_menu_title = 0x7f0901f9;

  public static final int rc_message = 0x7f0901fa;

  public static final int rc_message_send_failed = 0x7f0901fb;

  public static final int rc_msg = 0x7f0901fc;

  public static final int rc_msg_canceled = 0x7f0901fd;

  public static final int rc_msg_iv_file_type_image = 0x7f0901fe;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0901ff;

  public static final int rc_msg_tv_file_name = 0x7f090200;

  public static final int rc_msg_tv_file_size = 0x7f090201;

  public static final int rc_nearby_address = 0x7f090202;

  public static final int rc_nearby_checked = 0x7f090203;

  public static final int rc_nearby_name = 0x7f090204;

  public static final int rc_new = 0x7f090205;

  public static final int rc_new_message_count = 0x7f090206;

  public static final int rc_new_message_number = 0x7f090207;

  public static final int rc_notification_container = 0x7f090208;

  public static final int rc_pager = 0x7f090209;

  public static final int rc_pager_fragment = 0x7f09020a;

  public static final int rc_photoView = 0x7f09020b;

  public static final int rc_play_video = 0x7f09020c;

  public static final int rc_plugin_layout = 0x7f09020d;

  public static final int rc_plugin_toggle = 0x7f09020e;

  public static final int rc_popup_bg = 0x7f09020f;

  public static final int rc_portrait = 0x7f090210;

  public static final int rc_portrait_right = 0x7f090211;

  public static final int rc_progress = 0x7f090212;

  public static final int rc_rating_bar = 0x7f090213;

  public static final int rc_read_receipt = 0x7f090214;

  public static final int rc_read_receipt_request = 0x7f090215;

  public static final int rc_read_receipt_status = 0x7f090216;

  public static final int rc_resolve_progress = 0x7f090217;

  public static final int rc_right = 0x7f090218;

  public static final int rc_scroll = 0x7f090219;

  public static final int rc_scroll_item = 0x7f09021a;

  public static final int rc_search = 0x7f09021b;

  public static final int rc_search_address = 0x7f09021c;

  public static final int rc_search_btn = 0x7f09021d;

  public static final int rc_search_ed = 0x7f09021e;

  public static final int rc_search_list = 0x7f09021f;

  public static final int rc_search_name = 0x7f090220;

  /**
   * rc_send (0x7f090221) and rc_send_toggle (0x7f090222) come before rc_sent_status (0x7f090223).
   * The fourth letters 'd' and 't' decide the order before the rest of either name is read.
   */
  public static final int rc_send = 0x7f090221;

  public static final int rc_send_toggle = 0x7f090222;

  public static final int rc_sent_status = 0x7f090223;

  public static final int rc_setting_item = 0x7f090224;

  public static final int rc_sidebar = 0x7f090225;

  public static final int rc_sight_duration = 0x7f090226;

  public static final int rc_sight_operation = 0x7f090227;

  public static final int rc_sight_operation_icon = 0x7f090228;

  public static final int rc_sight_progress = 0x7f090229;

  public static final int rc_sight_tag = 0x7f09022a;

  public static final int rc_sight_thumb = 0x7f09022b;

  public static final int rc_status_bar = 0x7f09022c;

  public static final int rc_status_bar_image = 0x7f09022d;

  public static final int rc_status_bar_text = 0x7f09022e;

  public static final int rc_sub_menu_divider_line = 0x7f09022f;

  /**
   * rc_sub_menu_title (0x7f090230) precedes rc_submit_button (0x7f090231) because after "rc_sub"
   * the underscore is below 'm'. The same underscore rule places rc_web_progressbar just before
   * rc_webview further on.
   */
  public static final int rc_sub_menu_title = 0x7f090230;

  public static final int rc_submit_button = 0x7f090231;

  public static final int rc_submit_message = 0x7f090232;

  public static final int rc_switch_divider = 0x7f090233;

  public static final int rc_switch_layout = 0x7f090234;

  public static final int rc_switch_to_keyboard = 0x7f090235;

  public static final int rc_switch_to_menu = 0x7f090236;

  public static final int rc_text_header_network = 0x7f090237;

  public static final int rc_time = 0x7f090238;

  public static final int rc_title = 0x7f090239;

  public static final int rc_title_layout = 0x7f09023a;

  public static final int rc_toolbar = 0x7f09023b;

  public static final int rc_toolbar_close = 0x7f09023c;

  public static final int rc_toolbar_hide = 0x7f09023d;

  public static final int rc_tv_search_no_results = 0x7f09023e;

  public static final int rc_txt = 0x7f09023f;

  public static final int rc_unread_message = 0x7f090240;

  public static final int rc_unread_message_count = 0x7f090241;

  public static final int rc_unread_message_icon = 0x7f090242;

  public static final int rc_unread_message_icon_right = 0x7f090243;

  public static final int rc_unread_message_layout = 0x7f090244;

  public static final int rc_unread_message_right = 0x7f090245;

  public static final int rc_unread_view_left = 0x7f090246;

  public static final int rc_unread_view_right = 0x7f090247;

  public static final int rc_user_icons = 0x7f090248;

  public static final int rc_user_name = 0x7f090249;

  public static final int rc_user_portrait = 0x7f09024a;

  public static final int rc_user_text = 0x7f09024b;

  public static final int rc_view_pager = 0x7f09024c;

  public static final int rc_voice_toggle = 0x7f09024d;

  public static final int rc_voice_unread = 0x7f09024e;

  public static final int rc_warning = 0x7f09024f;

  public static final int rc_web_progressbar = 0x7f090250;

  public static final int rc_webview = 0x7f090251;

  public static final int rc_wi_ad_iv_file_check_state = 0x7f090252;

  public static final int rc_wi_ad_iv_file_icon = 0x7f090253;

  public static final int rc_wi_ad_tv_file_details = 0x7f090254;

  public static final int rc_wi_ad_tv_file_name = 0x7f090255;

  /**
   * real_time_location_bar, at 0x7f090256, is the first value after the rc_ run. "re" sorts after
   * "rc" because 'e' (0x65) is above 'c' (0x63), even though the rest of the name would otherwise
   * sort earlier.
   */
  public static final int real_time_location_bar = 0x7f090256;

  public static final int real_time_location_text = 0x7f090257;

  public static final int refresh_loading_indicator = 0x7f090258;

  public static final int rel_group_intro = 0x7f090259;

  public static final int right = 0x7f09025a;

  public static final int right_btn = 0x7f09025b;

  public static final int right_icon = 0x7f09025c;

  public static final int right_side = 0x7f09025d;

  public static final int rl_popup_dialog_prompt_message = 0x7f09025e;

  public static final int rl_popup_dialog_title = 0x7f09025f;

  public static final int rotate_header_web_view_frame = 0x7f090260;

  public static final int rv_photos = 0x7f090261;

  public static final int save_image_matrix = 0x7f090262;

  public static final int save_non_transition_alpha = 0x7f090263;

  public static final int save_scale_type = 0x7f090264;

  public static final int screen = 0x7f090265;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run from 0x7f090266
   * to 0x7f09026a. 'I' (0x49) and 'V' (0x56) sort below 'a' (0x61), and "Down" sorts before "Up",
   * which gives this exact sequence.
   */
  public static final int scroll = 0x7f090266;

  public static final int scrollIndicatorDown = 0x7f090267;

  public static final int scrollIndicatorUp = 0x7f090268;

  public static final int scrollView = 0x7f090269;

  public static final int scrollable = 0x7f09026a;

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

  public static final int select_check = 0x7f090275;

  public static final int select_dialog_listview = 0x7f090276;

  public static final int selected = 0x7f090277;

  public static final int send = 0x7f090278;

  public static final int service_agreement = 0x7f090279;

  /**
   * shifting_bottom_navigation_badge at 0x7f09027a mirrors fixed_bottom_navigation_badge at
   * 0x7f0900c7. Each suffix differs by 0x27a − 0xc7 = 0x1b3 (435) between the two blocks; for
   * example, title is 0x7f0900cb in one and 0x7f09027e in the other.
   */
  public static final int shifting_bottom_navigation_badge = 0x7f09027a;

  public static final int shifting_bottom_navigation_container = 0x7f09027b;

  public static final int shifting_bottom_navigation_icon = 0x7f09027c;

  public static final int shifting_bottom_navigation_icon_container = 0x7f09027d;

  public static final int shifting_bottom_navigation_title = 0x7f09027e;

  public static final int shortcut = 0x7f09027f;

  public static final int showCustom = 0x7f090280;

  public static final int showHome = 0x7f090281;

  public static final int showTitle = 0x7f090282;

  public static final int size = 0x7f090283;

  public static final int size_layout = 0x7f090284;

  /**
   * smallLabel (0x7f090285), small_btn (0x7f090286) and smallicon (0x7f090287) show the full
   * ranking at one position: uppercase 'L' first, then the underscore, then lowercase 'i'.
   */
  public static final int smallLabel = 0x7f090285;

  public static final int small_btn = 0x7f090286;

  public static final int smallicon = 0x7f090287;

  public static final int snackbar_action = 0x7f090288;

  public static final int snackbar_text = 0x7f090289;

  public static final int snap = 0x7f09028a;

  public static final int snapMargins = 0x7f09028b;

  public static final int spacer = 0x7f09028c;

  public static final int split_action_bar = 0x7f09028d;

  public static final int spread = 0x7f09028e;

  public static final int spread_inside = 0x7f09028f;

  public static final int square = 0x7f090290;

  public static final int src_atop = 0x7f090291;

  public static final int src_in = 0x7f090292;

  public static final int src_over = 0x7f090293;

  public static final int standard = 0x7f090294;

  public static final int start = 0x7f090295;

  public static final int status_bar_latest_event_content = 0x7f090296;

  public static final int stretch = 0x7f090297;

  public static final int submenuarrow = 0x7f090298;

  public static final int submit_area = 0x7f090299;

  public static final int tabMode = 0x7f09029a;

  public static final int tag_transition_group = 0x7f09029b;

  public static final int tag_unhandled_key_event_manager = 0x7f09029c;

  public static final int tag_unhandled_key_listeners = 0x7f09029d;

  public static final int test_login = 0x7f09029e;

  /**
   * text at 0x7f09029f is followed by text2, textSpacerNoButtons, textSpacerNoTitle, textStart,
   * textWatcher and text_input_password_toggle, ending at 0x7f0902a5. The digit '2' comes first,
   * then the uppercase letters in code order ('S' before 'W'), then the underscore.
   */
  public static final int text = 0x7f09029f;

  public static final int text2 = 0x7f0902a0;

  public static final int textSpacerNoButtons = 0x7f0902a1;

  public static final int textSpacerNoTitle = 0x7f0902a2;

  public static final int textStart = 0x7f0902a3;

  public static final int textWatcher = 0x7f0902a4;

  public static final int text_input_password_toggle = 0x7f0902a5;

  public static final int textinput_counter = 0x7f0902a6;

  public static final int textinput_error = 0x7f0902a7;

  public static final int textinput_helper_text = 0x7f0902a8;

  public static final int third_app_dl_progress_text = 0x7f0902a9;

  public static final int third_app_dl_progressbar = 0x7f0902aa;

  public static final int third_app_warn_text = 0x7f0902ab;

  public static final int time = 0x7f0902ac;

  /**
   * title (0x7f0902ad), titleDividerNoCustom, titleView, title_template and titlebar (0x7f0902b1)
   * again follow the order uppercase < underscore < lowercase at the sixth character. titlebar is
   * therefore not adjacent to title even though it only adds letters to it.
   */
  public static final int title = 0x7f0902ad;

  public static final int titleDividerNoCustom = 0x7f0902ae;

  public static final int titleView = 0x7f0902af;

  public static final int title_template = 0x7f0902b0;

  public static final int titlebar = 0x7f0902b1;

  /**
   * toolbar and its three _-suffixed names (0x7f0902b2 to 0x7f0902b5) come before top
   * (0x7f0902b6), because at the third character 'o' is below 'p'. topPanel follows top directly
   * because a name always precedes any longer name that starts with it.
   */
  public static final int toolbar = 0x7f0902b2;

  public static final int toolbar_bottom = 0x7f0902b3;

  public static final int toolbar_title = 0x7f0902b4;

  public static final int toolbar_top = 0x7f0902b5;

  public static final int top = 0x7f0902b6;

  public static final int topPanel = 0x7f0902b7;

  public static final int touch_outside = 0x7f0902b8;

  public static final int transition_current_scene = 0x7f0902b9;

  public static final int transition_layout_save = 0x7f0902ba;

  public static final int transition_position = 0x7f0902bb;

  public static final int transition_scene_layoutid_cache = 0x7f0902bc;

  public static final int transition_transform = 0x7f0902bd;

  public static final int tv_dir_count = 0x7f0902be;

  public static final int tv_dir_name = 0x7f0902bf;

  public static final int tv_divider_message = 0x7f0902c0;

  public static final int tv_left = 0x7f0902c1;

  public static final int tv_line = 0x7f0902c2;

  public static final int tv_progress = 0x7f0902c3;

  public static final int tv_prompt = 0x7f0902c4;

  public static final int tv_right = 0x7f0902c5;

  public static final int tv_title = 0x7f0902c6;

  public static final int type_image = 0x7f0902c7;

  public static final int type_text = 0x7f0902c8;

  public static final int unfollow = 0x7f0902c9;

  public static final int uniform = 0x7f0902ca;

  public static final int unlabeled = 0x7f0902cb;

  public static final int up = 0x7f0902cc;

  public static final int useLogo = 0x7f0902cd;

  public static final int use_height = 0x7f0902ce;

  public static final int use_padding_top = 0x7f0902cf;

  /**
   * v5_common_header (0x7f0902d0) precedes v_delete and v_selected because the digit '5' sorts
   * below the underscore. version follows them at 0x7f0902d3 because lowercase 'e' is above the
   * underscore.
   */
  public static final int v5_common_header = 0x7f0902d0;

  public static final int v_delete = 0x7f0902d1;

  public static final int v_selected = 0x7f0902d2;

  public static final int version = 0x7f0902d3;

  public static final int version_layout = 0x7f0902d4;

  public static final int version_textview = 0x7f0902d5;

  public static final int video_container = 0x7f0902d6;

  public static final int video_duration = 0x7f0902d7;

  public static final int view_offset_helper = 0x7f0902d8;

  public static final int viewpager = 0x7f0902d9;

  public static final int visible = 0x7f0902da;

  public static final int volume_animation = 0x7f0902db;

  public static final int vp_photos = 0x7f0902dc;

  public static final int waiting_dialog_close = 0x7f0902dd;

  public static final int waiting_dialog_help = 0x7f0902de;

  public static final int waiting_dialog_layout = 0x7f0902df;

  public static final int waiting_dialog_message = 0x7f0902e0;

  /**
   * weChat at 0x7f0902e1 precedes webView at 0x7f0902e2 because uppercase 'C' (0x43) is below
   * lowercase 'b' (0x62) at the third character.
   */
  public static final int weChat = 0x7f0902e1;

  public static final int webView = 0x7f0902e2;

  public static final int whole_layout = 0x7f0902e3;

  public static final int withText = 0x7f0902e4;

  public static final int wrap = 0x7f0902e5;

  /**
   * wrap_content holds the highest value, 0x7f0902e6, whose low 16 bits are 742, so 743 constants
   * cover every value from 0x7f090000 to 0x7f0902e6 exactly once. Each value is below 0x7fffffff,
   * so all are positive as Java ints, and none equals 0 or −1. A caller that uses 0 or a negative
   * number to mean "no id" cannot confuse it with any constant here.
   */
  public static final int wrap_content = 0x7f0902e6;
}
