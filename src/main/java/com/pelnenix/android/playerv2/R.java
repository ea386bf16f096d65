package com.pelnenix.android.playerv2;

public final class R {

    public static final class anim {
        public static int slide_in_left = 2130837548;
        public static int slide_in_right = 2130837549;
        public static int slide_out_left = 2130837550;
        public static int slide_out_right = 2130837551;

        private anim() {
        }
    }

    public static final class attr {
        public static int bar_active_color = 2130772073;
        public static int bar_enabled = 2130772074;
        public static int bar_error_color = 2130772075;
        public static int bar_height = 2130772076;
        public static int bar_inactive_color = 2130772077;
        public static int bar_margin = 2130772078;
        public static int bar_margin_bottom = 2130772079;
        public static int bar_margin_left = 2130772080;
        public static int bar_margin_right = 2130772081;
        public static int bar_margin_top = 2130772082;
        public static int bar_success_color = 2130772083;
        public static int box_margin = 2130772121;
        public static int box_margin_bottom = 2130772122;
        public static int box_margin_left = 2130772123;
        public static int box_margin_right = 2130772124;
        public static int box_margin_top = 2130772125;
        public static int height = 2130772532;
        public static int hide_otp = 2130772542;
        public static int hide_otp_drawable = 2130772543;
        public static int length = 2130772698;
        public static int otp = 2130772871;
        public static int otp_box_background = 2130772872;
        public static int otp_box_background_active = 2130772873;
        public static int otp_box_background_error = 2130772874;
        public static int otp_box_background_inactive = 2130772875;
        public static int otp_box_background_success = 2130772876;
        public static int otp_text_size = 2130772877;
        public static int text_typeface = 2130773166;
        public static int width = 2130773269;

        private attr() {
        }
    }

    public static final class color {
        public static int blue = 2131034145;
        public static int blue2 = 2131034146;
        public static int blue_1 = 2131034147;
        public static int blue_40 = 2131034148;
        public static int green1 = 2131034220;
        public static int green2 = 2131034221;
        public static int ic_launcher_background = 2131034224;
        public static int ic_release_launcher_background = 2131034225;
        public static int ic_staging_launcher_background = 2131034226;
        public static int neutral1 = 2131034878;
        public static int neutral2 = 2131034879;
        public static int neutral3 = 2131034880;
        public static int neutral4 = 2131034881;
        public static int neutral5 = 2131034882;
        public static int neutral6 = 2131034883;
        public static int neutral7 = 2131034884;
        public static int neutral8 = 2131034885;
        public static int neutral8_50 = 2131034886;
        public static int orange1 = 2131034889;
        public static int orange2 = 2131034890;
        public static int red1 = 2131034899;
        public static int red2 = 2131034900;
        public static int red3 = 2131034901;
        public static int selector_button = 2131034908;
        public static int yellow1 = 2131034917;
        public static int yellow2 = 2131034918;

        private color() {
        }
    }

    public static final class dimen {
        public static int arrow_right_size = 2131099730;
        public static int email_field_clear_icon_size = 2131099793;
        public static int email_field_height = 2131099794;
        public static int high_otp_size = 2131099798;
        public static int loader_size = 2131099809;
        public static int log_out_button_height = 2131099810;
        public static int no_offset = 2131100427;
        public static int not_read_circle_size = 2131100428;
        public static int notification_image_size = 2131100433;
        public static int notification_item_height = 2131100434;
        public static int offset_average = 2131100446;
        public static int offset_enormous = 2131100447;
        public static int offset_gigantic = 2131100448;
        public static int offset_great = 2131100449;
        public static int offset_huge = 2131100450;
        public static int offset_large = 2131100451;
        public static int offset_massive = 2131100452;
        public static int offset_medium = 2131100453;
        public static int offset_min = 2131100454;
        public static int offset_regular = 2131100455;
        public static int offset_small = 2131100456;
        public static int offset_super_gigantic = 2131100457;
        public static int offset_tiny = 2131100458;
        public static int offset_verification_card = 2131100459;
        public static int otp_default_bar_height = 2131100460;
        public static int otp_default_text_size = 2131100461;
        public static int otp_size = 2131100462;
        public static int player_image_size = 2131100463;
        public static int player_item_height = 2131100464;
        public static int send_verification_button_height = 2131100465;
        public static int sign_in_steps_elevation = 2131100466;
        public static int status_bar_height = 2131100475;
        public static int top_bar_height = 2131100484;
        public static int top_bar_height_without_status_bar_gap = 2131100485;
        public static int top_bar_item_size = 2131100486;
        public static int verification_content_padding = 2131100487;
        public static int verification_logo_size = 2131100488;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_rounded_container_white = 2131165306;
        public static int gradient_unread_notification = 2131165343;
        public static int ic_accept = 2131165344;
        public static int ic_app_logo = 2131165345;
        public static int ic_arrow_back = 2131165346;
        public static int ic_arrow_right = 2131165348;
        public static int ic_back = 2131165349;
        public static int ic_circle_logo = 2131165356;
        public static int ic_clear_field = 2131165358;
        public static int ic_close = 2131165360;
        public static int ic_going = 2131165361;
        public static int ic_home = 2131165362;
        public static int ic_launcher_background = 2131165364;
        public static int ic_launcher_foreground = 2131165365;
        public static int ic_logout = 2131165366;
        public static int ic_not_going = 2131165374;
        public static int ic_notification_logo = 2131165375;
        public static int ic_notifications = 2131165376;
        public static int ic_release_launcher_foreground = 2131165377;
        public static int ic_top_bar_logo = 2131165379;
        public static int ic_unread_notifications = 2131165380;
        public static int img_player_placeholder = 2131165382;
        public static int selectable_item_background = 2131165455;
        public static int selector_field = 2131165456;
        public static int shape_active_otp_box = 2131165457;
        public static int shape_cursor = 2131165458;
        public static int shape_email_circle = 2131165459;
        public static int shape_error_cursor = 2131165460;
        public static int shape_error_field = 2131165461;
        public static int shape_error_otp_box = 2131165462;
        public static int shape_inactive_otp_box = 2131165463;
        public static int shape_log_out_dialog = 2131165464;
        public static int shape_not_seen = 2131165465;
        public static int shape_rounded_image = 2131165466;
        public static int splash_background = 2131165467;
        public static int test_club_img = 2131165468;
        public static int top_bar_gradient = 2131165472;

        private drawable() {
        }
    }

    public static final class font {
        public static int open_sans_regular = 2131230720;
        public static int open_sans_semi_bold = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int action_home = 2131296317;
        public static int action_home_to_notifications = 2131296318;
        public static int action_home_to_sign_in = 2131296319;
        public static int action_home_to_web = 2131296320;
        public static int action_notifications_to_web = 2131296327;
        public static int action_sign_in_to_verification = 2131296328;
        public static int action_splash_to_home = 2131296329;
        public static int action_splash_to_sign_in = 2131296330;
        public static int action_verification = 2131296332;
        public static int action_verification_to_home = 2131296333;
        public static int action_verification_to_web = 2131296334;
        public static int action_web = 2131296335;
        public static int action_web_to_notifications = 2131296336;
        public static int action_web_to_sign_in = 2131296337;
        public static int btn_back = 2131296371;
        public static int btn_cancel = 2131296372;
        public static int btn_clear = 2131296373;
        public static int btn_close = 2131296374;
        public static int btn_home = 2131296375;
        public static int btn_logout = 2131296376;
        public static int btn_notifications = 2131296377;
        public static int btn_send_verification = 2131296378;
        public static int btn_use_code = 2131296379;
        public static int circle_not_read = 2131296397;
        public static int container_top_bar = 2131296408;
        public static int field_email = 2131296468;
        public static int first_email_circle = 2131296473;
        public static int fourth_email_circle = 2131296483;
        public static int frameLayout = 2131296485;
        public static int home_fragment = 2131296502;
        public static int img_arrow_right = 2131296512;
        public static int img_avatar = 2131296513;
        public static int img_check = 2131296514;
        public static int img_club = 2131296515;
        public static int img_logo = 2131296516;
        public static int main_navigation = 2131296541;
        public static int nav_host_fragment_container = 2131296602;
        public static int notifications_fragment = 2131296621;
        public static int otp_code = 2131296639;
        public static int players_swipe_refresh = 2131296655;
        public static int recycler_notifications = 2131296664;
        public static int recycler_players = 2131296665;
        public static int second_email_circle = 2131296695;
        public static int sign_in_fragment = 2131296705;
        public static int splash_fragment = 2131296719;
        public static int status_bar = 2131296737;
        public static int status_bar_background = 2131296738;
        public static int steps_card = 2131296739;
        public static int text_club = 2131296766;
        public static int text_code_title = 2131296767;
        public static int text_description = 2131296768;
        public static int text_description_part_one = 2131296769;
        public static int text_description_part_two = 2131296770;
        public static int text_email_error = 2131296771;
        public static int text_first = 2131296772;
        public static int text_fourth = 2131296773;
        public static int text_name = 2131296777;
        public static int text_second = 2131296778;
        public static int text_third = 2131296779;
        public static int text_time = 2131296780;
        public static int text_title = 2131296781;
        public static int third_email_circle = 2131296788;
        public static int top_bar = 2131296796;
        public static int unread_background = 2131296809;
        public static int verification_content = 2131296812;
        public static int verification_fragment = 2131296813;
        public static int web_fragment = 2131296823;
        public static int web_swipe_refresh = 2131296824;
        public static int web_view = 2131296825;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int dialog_log_out_confirmation = 2131492909;
        public static int fragment_home = 2131492910;
        public static int fragment_notifications = 2131492911;
        public static int fragment_sign_in = 2131492912;
        public static int fragment_splash = 2131492913;
        public static int fragment_verification = 2131492914;
        public static int fragment_web = 2131492915;
        public static int item_loader = 2131492918;
        public static int item_notification = 2131492919;
        public static int item_player = 2131492920;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_release_launcher = 2131623936;
        public static int ic_release_launcher_foreground = 2131623937;
        public static int ic_release_launcher_round = 2131623938;
        public static int ic_staging_launcher = 2131623939;
        public static int ic_staging_launcher_foreground = 2131623940;
        public static int ic_staging_launcher_round = 2131623941;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int main_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int availability_going = 2131886109;
        public static int availability_not_going = 2131886110;
        public static int camera_option = 2131886124;
        public static int cancel = 2131886125;
        public static int chooser_title = 2131886129;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886131;
        public static int default_web_client_id = 2131886150;
        public static int email_error = 2131886151;
        public static int email_field_hint = 2131886152;
        public static int email_field_title = 2131886153;
        public static int file_manager_not_available = 2131886160;
        public static int files_option = 2131886161;
        public static int firebase_database_url = 2131886162;
        public static int first_email_tip = 2131886163;
        public static int fourth_email_tip = 2131886164;
        public static int gcm_defaultSenderId = 2131886165;
        public static int google_api_key = 2131886166;
        public static int google_app_id = 2131886167;
        public static int google_crash_reporting_api_key = 2131886168;
        public static int google_storage_bucket = 2131886169;
        public static int log_out_dialog_description = 2131886173;
        public static int log_out_dialog_title = 2131886174;
        public static int logout = 2131886175;
        public static int notification_channel_id = 2131886276;
        public static int notifications = 2131886277;
        public static int photos_option = 2131886283;
        public static int project_id = 2131886284;
        public static int second_email_tip = 2131886289;
        public static int send_verification = 2131886290;
        public static int third_email_tip = 2131886294;
        public static int use_verification_code = 2131886295;
        public static int verification_code_title = 2131886296;
        public static int verification_description_part_one = 2131886297;
        public static int verification_description_part_two = 2131886298;
        public static int verification_title = 2131886299;

        private string() {
        }
    }

    public static final class style {
        public static int Base_TextAppearance_MaterialComponents_Button_Base = 2131951686;
        public static int Base_TextAppearance_MaterialComponents_Button_LogOutDialog = 2131951687;
        public static int TextAppearance_AppCompat_Body1 = 2131952029;
        public static int TextAppearance_AppCompat_Body2 = 2131952030;
        public static int TextAppearance_AppCompat_BoldBody2 = 2131952031;
        public static int TextAppearance_AppCompat_Button = 2131952032;
        public static int TextAppearance_AppCompat_Caption = 2131952033;
        public static int TextAppearance_AppCompat_CaptionBold = 2131952034;
        public static int TextAppearance_AppCompat_Headline = 2131952039;
        public static int TextAppearance_AppCompat_Minicaps = 2131952050;
        public static int TextAppearance_AppCompat_Title1 = 2131952059;
        public static int TextAppearance_AppCompat_Title2 = 2131952060;
        public static int TextAppearance_AppCompat_Title3 = 2131952061;
        public static int Theme_AppTheme = 2131952176;
        public static int Theme_Pelnenix = 2131952260;
        public static int Widget_AppCompat_TextView_Tip = 2131952446;
        public static int Widget_AppCompat_TextView_TipCircle = 2131952447;
        public static int Widget_Material3_Button_IconButton_TopBar = 2131952489;

        private style() {
        }
    }

    public static final class styleable {
        public static int OtpTextView_android_textColor = 0;
        public static int OtpTextView_bar_active_color = 1;
        public static int OtpTextView_bar_enabled = 2;
        public static int OtpTextView_bar_error_color = 3;
        public static int OtpTextView_bar_height = 4;
        public static int OtpTextView_bar_inactive_color = 5;
        public static int OtpTextView_bar_margin = 6;
        public static int OtpTextView_bar_margin_bottom = 7;
        public static int OtpTextView_bar_margin_left = 8;
        public static int OtpTextView_bar_margin_right = 9;
        public static int OtpTextView_bar_margin_top = 10;
        public static int OtpTextView_bar_success_color = 11;
        public static int OtpTextView_box_margin = 12;
        public static int OtpTextView_box_margin_bottom = 13;
        public static int OtpTextView_box_margin_left = 14;
        public static int OtpTextView_box_margin_right = 15;
        public static int OtpTextView_box_margin_top = 16;
        public static int OtpTextView_height = 17;
        public static int OtpTextView_hide_otp = 18;
        public static int OtpTextView_hide_otp_drawable = 19;
        public static int OtpTextView_length = 20;
        public static int OtpTextView_otp = 21;
        public static int OtpTextView_otp_box_background = 22;
        public static int OtpTextView_otp_box_background_active = 23;
        public static int OtpTextView_otp_box_background_error = 24;
        public static int OtpTextView_otp_box_background_inactive = 25;
        public static int OtpTextView_otp_box_background_success = 26;
        public static int OtpTextView_otp_text_size = 27;
        public static int OtpTextView_text_typeface = 28;
        public static int OtpTextView_width = 29;
        public static int[] OtpTextView = {16842904, R.attr.bar_active_color, R.attr.bar_enabled, R.attr.bar_error_color, R.attr.bar_height, R.attr.bar_inactive_color, R.attr.bar_margin, R.attr.bar_margin_bottom, R.attr.bar_margin_left, R.attr.bar_margin_right, R.attr.bar_margin_top, R.attr.bar_success_color, R.attr.box_margin, R.attr.box_margin_bottom, R.attr.box_margin_left, R.attr.box_margin_right, R.attr.box_margin_top, R.attr.height, R.attr.hide_otp, R.attr.hide_otp_drawable, R.attr.length, R.attr.otp, R.attr.otp_box_background, R.attr.otp_box_background_active, R.attr.otp_box_background_error, R.attr.otp_box_background_inactive, R.attr.otp_box_background_success, R.attr.otp_text_size, R.attr.text_typeface, R.attr.width};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
