package com.jalrebex.android;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is static final with a literal initializer, so each is a compile-time constant.
 * javac copies the number into every class that reads it, which is also what lets these fields
 * appear in switch case labels and annotation arguments. Changing a value here therefore leaves
 * already-compiled callers holding the old number until they are rebuilt.
 */
public final class R2 {
    /**
     * This class holds 36 entries running from 2373 to 2408. For example, the 36th name,
     * abc_item_background_holo_light, gets 2373 + 35 = 2408.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2373;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2374;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2375;
        @DrawableRes
        public static final int abc_btn_check_material = 2376;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2377;
        /**
         * The numeric suffixes are part of the name and compare as text.
         * abc_btn_check_to_on_mtrl_000 gets 2378, and its _015 neighbour gets 2379.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2378;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2379;
        @DrawableRes
        public static final int abc_btn_colored_material = 2380;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2381;
        @DrawableRes
        public static final int abc_btn_radio_material = 2382;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2383;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2384;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2385;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2386;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2387;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2388;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2389;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2390;
        @DrawableRes
        public static final int abc_control_background_material = 2391;
        @DrawableRes
        public static final int abc_dialog_material_background = 2392;
        @DrawableRes
        public static final int abc_edit_text_material = 2393;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2394;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2395;
        @DrawableRes
        public static final int abc_ic_clear_material = 2396;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2397;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2398;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2399;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2400;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2401;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2402;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2403;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2404;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2405;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2406;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2407;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2408;
    }

    /**
     * This class holds 448 entries running from 4970 to 5417, and the last value is 4970 + 447 =
     * 5417. That range does not overlap the drawable range. So within this class, any number from
     * 4970 to 5417 matches exactly one field.
     */
    public static final class id {
        @IdRes
        public static final int support_container = 4970;
        @IdRes
        public static final int surfaceView = 4971;
        @IdRes
        public static final int suspend_tv = 4972;
        @IdRes
        public static final int suspend_tv1 = 4973;
        @IdRes
        public static final int sv_query_event_item = 4974;
        @IdRes
        public static final int sw_playcard = 4975;
        @IdRes
        public static final int swipe_refresh_layout = 4976;
        @IdRes
        public static final int switch_env = 4977;
        @IdRes
        public static final int swp_share = 4978;
        @IdRes
        public static final int system = 4979;
        /**
         * The order compares raw character codes, not dictionary order. Uppercase letters (65–90)
         * sort before '_' (95), and '_' sorts before lowercase letters (97–122). So tabMode gets
         * 4980 and tab_indicator gets 4981.
         */
        @IdRes
        public static final int tabMode = 4980;
        @IdRes
        public static final int tab_indicator = 4981;
        @IdRes
        public static final int tab_layout = 4982;
        @IdRes
        public static final int tab_text = 4983;
        @IdRes
        public static final int tab_viewpager = 4984;
        @IdRes
        public static final int tag_accessibility_actions = 4985;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 4986;
        @IdRes
        public static final int tag_accessibility_heading = 4987;
        @IdRes
        public static final int tag_accessibility_pane_title = 4988;
        @IdRes
        public static final int tag_on_apply_window_listener = 4989;
        @IdRes
        public static final int tag_on_receive_content_listener = 4990;
        @IdRes
        public static final int tag_on_receive_content_mime_types = 4991;
        @IdRes
        public static final int tag_screen_reader_focusable = 4992;
        @IdRes
        public static final int tag_state_description = 4993;
        @IdRes
        public static final int tag_transition_group = 4994;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 4995;
        @IdRes
        public static final int tag_unhandled_key_listeners = 4996;
        @IdRes
        public static final int tag_window_insets_animation_callback = 4997;
        @IdRes
        public static final int taobao = 4998;
        @IdRes
        public static final int text = 4999;
        /**
         * Digits (48–57) sort before uppercase letters. So text (4999), text1 (5000) and text2
         * (5001) all come before textDecimal (5002).
         */
        @IdRes
        public static final int text1 = 5000;
        @IdRes
        public static final int text2 = 5001;
        @IdRes
        public static final int textDecimal = 5002;
        @IdRes
        public static final int textNormal = 5003;
        @IdRes
        public static final int textNumber = 5004;
        @IdRes
        public static final int textPassword = 5005;
        @IdRes
        public static final int textPhone = 5006;
        @IdRes
        public static final int textSpacerNoButtons = 5007;
        @IdRes
        public static final int textSpacerNoTitle = 5008;
        @IdRes
        public static final int textStart = 5009;
        @IdRes
        public static final int textUri = 5010;
        @IdRes
        public static final int textView = 5011;
        @IdRes
        public static final int textView2 = 5012;
        @IdRes
        public static final int textVisiblePassword = 5013;
        @IdRes
        public static final int text_input_password_toggle = 5014;
        @IdRes
        public static final int text_layout = 5015;
        @IdRes
        public static final int text_left_time = 5016;
        @IdRes
        public static final int text_right_time = 5017;
        @IdRes
        public static final int textinput_counter = 5018;
        @IdRes
        public static final int textinput_error = 5019;
        @IdRes
        public static final int textinput_helper_text = 5020;
        @IdRes
        public static final int textview_ownername_dialog = 5021;
        @IdRes
        public static final int thing_proto = 5022;
        @IdRes
        public static final int three = 5023;
        /**
         * Neighbouring values reflect spelling only, not meaning. The weekday names land far
         * apart: thursday is 5024, tuesday is 5066 and wednesday is 5368. Likewise three is 5023
         * while two is 5283.
         */
        @IdRes
        public static final int thursday = 5024;
        @IdRes
        public static final int tick_tock = 5025;
        @IdRes
        public static final int time = 5026;
        @IdRes
        public static final int time_lst = 5027;
        @IdRes
        public static final int time_rule_main_view = 5028;
        @IdRes
        public static final int time_rule_view_ = 5029;
        @IdRes
        public static final int title = 5030;
        @IdRes
        public static final int titleDividerNoCustom = 5031;
        @IdRes
        public static final int title_bar = 5032;
        @IdRes
        public static final int title_bar_line = 5033;
        @IdRes
        public static final int title_hor_htextview = 5034;
        @IdRes
        public static final int title_layout = 5035;
        @IdRes
        public static final int title_scan = 5036;
        @IdRes
        public static final int title_scan_level_two = 5037;
        @IdRes
        public static final int title_template = 5038;
        @IdRes
        public static final int title_tv = 5039;
        @IdRes
        public static final int toggle = 5040;
        @IdRes
        public static final int toolbar = 5041;
        @IdRes
        public static final int toolbar_back = 5042;
        @IdRes
        public static final int toolbar_line = 5043;
        @IdRes
        public static final int toolbar_ll = 5044;
        @IdRes
        public static final int toolbar_menu = 5045;
        @IdRes
        public static final int toolbar_title = 5046;
        @IdRes
        public static final int top = 5047;
        @IdRes
        public static final int topPanel = 5048;
        @IdRes
        public static final int top_bar = 5049;
        @IdRes
        public static final int top_line = 5050;
        @IdRes
        public static final int top_ll = 5051;
        @IdRes
        public static final int top_status_bar = 5052;
        @IdRes
        public static final int topbar_back_imageview = 5053;
        @IdRes
        public static final int topbar_menu_textview = 5054;
        @IdRes
        public static final int topbar_scene_create = 5055;
        @IdRes
        public static final int topbar_title_textview = 5056;
        @IdRes
        public static final int touch_outside = 5057;
        @IdRes
        public static final int transitionToEnd = 5058;
        @IdRes
        public static final int transitionToStart = 5059;
        @IdRes
        public static final int transition_current_scene = 5060;
        @IdRes
        public static final int transition_layout_save = 5061;
        @IdRes
        public static final int transition_position = 5062;
        @IdRes
        public static final int transition_scene_layoutid_cache = 5063;
        @IdRes
        public static final int transition_transform = 5064;
        @IdRes
        public static final int triangle = 5065;
        @IdRes
        public static final int tuesday = 5066;
        @IdRes
        public static final int tvCamera = 5067;
        @IdRes
        public static final int tvCheck = 5068;
        @IdRes
        public static final int tvReminder = 5069;
        @IdRes
        public static final int tvTitle = 5070;
        @IdRes
        public static final int tv_4g = 5071;
        @IdRes
        public static final int tv_about = 5072;
        @IdRes
        public static final int tv_add_area = 5073;
        @IdRes
        public static final int tv_add_qr_tip = 5074;
        @IdRes
        public static final int tv_adddevice_name = 5075;
        @IdRes
        public static final int tv_adddevice_password = 5076;
        @IdRes
        public static final int tv_adddevice_username = 5077;
        @IdRes
        public static final int tv_alarm_check = 5078;
        @IdRes
        public static final int tv_alarm_device = 5079;
        @IdRes
        public static final int tv_alarm_group = 5080;
        @IdRes
        public static final int tv_alarm_item_message = 5081;
        @IdRes
        public static final int tv_alarm_item_time = 5082;
        @IdRes
        public static final int tv_alarm_item_video = 5083;
        @IdRes
        public static final int tv_alarm_line_hide = 5084;
        @IdRes
        public static final int tv_alarm_message = 5085;
        @IdRes
        public static final int tv_alarm_move = 5086;
        @IdRes
        public static final int tv_alarm_msg_name = 5087;
        @IdRes
        public static final int tv_alarm_setting_no = 5088;
        @IdRes
        public static final int tv_alarm_time = 5089;
        @IdRes
        public static final int tv_alarm_time_1 = 5090;
        @IdRes
        public static final int tv_alarm_time_2 = 5091;
        @IdRes
        public static final int tv_alarm_time_3 = 5092;
        @IdRes
        public static final int tv_alarm_type_name = 5093;
        @IdRes
        public static final int tv_album_date = 5094;
        @IdRes
        public static final int tv_audio_name = 5095;
        @IdRes
        public static final int tv_banner = 5096;
        @IdRes
        public static final int tv_calendar_date = 5097;
        @IdRes
        public static final int tv_cancel = 5098;
        @IdRes
        public static final int tv_card_item_name = 5099;
        @IdRes
        public static final int tv_card_item_name_list = 5100;
        @IdRes
        public static final int tv_card_item_servicetype_list = 5101;
        @IdRes
        public static final int tv_card_item_total = 5102;
        @IdRes
        public static final int tv_card_item_total_list = 5103;
        @IdRes
        public static final int tv_card_item_type = 5104;
        @IdRes
        public static final int tv_card_item_type_list = 5105;
        @IdRes
        public static final int tv_card_item_used = 5106;
        @IdRes
        public static final int tv_card_item_used_type = 5107;
        @IdRes
        public static final int tv_card_money_list = 5108;
        @IdRes
        public static final int tv_card_money_price = 5109;
        @IdRes
        public static final int tv_card_share = 5110;
        @IdRes
        public static final int tv_change_cloud = 5111;
        @IdRes
        public static final int tv_city = 5112;
        @IdRes
        public static final int tv_clear_area = 5113;
        @IdRes
        public static final int tv_cloud = 5114;
        @IdRes
        public static final int tv_cloud_change = 5115;
        @IdRes
        public static final int tv_cloud_close = 5116;
        @IdRes
        public static final int tv_cloud_day = 5117;
        @IdRes
        public static final int tv_cloud_endtime = 5118;
        @IdRes
        public static final int tv_cloud_item_money = 5119;
        @IdRes
        public static final int tv_cloud_item_status = 5120;
        @IdRes
        public static final int tv_cloud_item_time = 5121;
        @IdRes
        public static final int tv_cloud_item_time_list = 5122;
        @IdRes
        public static final int tv_cloud_item_type = 5123;
        @IdRes
        public static final int tv_cloud_item_wait_name = 5124;
        @IdRes
        public static final int tv_cloud_item_wait_name_dev = 5125;
        @IdRes
        public static final int tv_cloud_item_wait_nikename_dev = 5126;
        @IdRes
        public static final int tv_cloud_item_wait_number_dev = 5127;
        @IdRes
        public static final int tv_cloud_item_wait_time = 5128;
        @IdRes
        public static final int tv_cloud_item_wait_time_dev = 5129;
        @IdRes
        public static final int tv_cloud_item_week_name = 5130;
        @IdRes
        public static final int tv_cloud_money = 5131;
        @IdRes
        public static final int tv_cloud_msg = 5132;
        @IdRes
        public static final int tv_cloud_msg_pay = 5133;
        @IdRes
        public static final int tv_cloud_nkname = 5134;
        @IdRes
        public static final int tv_cloud_open_type = 5135;
        @IdRes
        public static final int tv_cloud_package = 5136;
        @IdRes
        public static final int tv_cloud_pay = 5137;
        @IdRes
        public static final int tv_cloud_recordType = 5138;
        @IdRes
        public static final int tv_cloud_starttime = 5139;
        @IdRes
        public static final int tv_cloud_storage = 5140;
        @IdRes
        public static final int tv_cloud_type = 5141;
        @IdRes
        public static final int tv_commit = 5142;
        @IdRes
        public static final int tv_confirm = 5143;
        @IdRes
        public static final int tv_content = 5144;
        @IdRes
        public static final int tv_current_data_time = 5145;
        @IdRes
        public static final int tv_current_time = 5146;
        @IdRes
        public static final int tv_data_empty = 5147;
        @IdRes
        public static final int tv_date = 5148;
        @IdRes
        public static final int tv_day = 5149;
        @IdRes
        public static final int tv_definition_icon = 5150;
        @IdRes
        public static final int tv_definition_msg = 5151;
        @IdRes
        public static final int tv_delete_event = 5152;
        @IdRes
        public static final int tv_dev_light_mode = 5153;
        @IdRes
        public static final int tv_device_name = 5154;
        @IdRes
        public static final int tv_device_num = 5155;
        @IdRes
        public static final int tv_device_outline = 5156;
        @IdRes
        public static final int tv_dialog_cancel = 5157;
        @IdRes
        public static final int tv_dialog_content = 5158;
        @IdRes
        public static final int tv_dialog_message = 5159;
        @IdRes
        public static final int tv_dialog_note = 5160;
        @IdRes
        public static final int tv_dialog_ok = 5161;
        @IdRes
        public static final int tv_dialog_ptz_point_title = 5162;
        @IdRes
        public static final int tv_dialog_title = 5163;
        @IdRes
        public static final int tv_dialog_update_title = 5164;
        @IdRes
        public static final int tv_dialog_update_version = 5165;
        @IdRes
        public static final int tv_dialog_wifi_title = 5166;
        @IdRes
        public static final int tv_download_event = 5167;
        @IdRes
        public static final int tv_duration = 5168;
        @IdRes
        public static final int tv_error_code = 5169;
        @IdRes
        public static final int tv_folder_name = 5170;
        @IdRes
        public static final int tv_forget_pwdregist = 5171;
        @IdRes
        public static final int tv_getVerifyCode = 5172;
        @IdRes
        public static final int tv_group_msg = 5173;
        @IdRes
        public static final int tv_group_name = 5174;
        @IdRes
        public static final int tv_hint = 5175;
        @IdRes
        public static final int tv_home_main_network_error = 5176;
        @IdRes
        public static final int tv_info = 5177;
        @IdRes
        public static final int tv_item_avalable_name = 5178;
        @IdRes
        public static final int tv_item_avalable_time = 5179;
        @IdRes
        public static final int tv_item_cloud_isopen = 5180;
        @IdRes
        public static final int tv_item_cloud_nikename = 5181;
        @IdRes
        public static final int tv_item_day = 5182;
        @IdRes
        public static final int tv_item_scan_device = 5183;
        @IdRes
        public static final int tv_item_sound_name = 5184;
        @IdRes
        public static final int tv_item_time = 5185;
        @IdRes
        public static final int tv_jump_add_dev = 5186;
        @IdRes
        public static final int tv_jump_add_group = 5187;
        @IdRes
        public static final int tv_jump_add_scan = 5188;
        @IdRes
        public static final int tv_jump_delete_group = 5189;
        @IdRes
        public static final int tv_launch_tapTextview = 5190;
        @IdRes
        public static final int tv_left_content = 5191;
        @IdRes
        public static final int tv_level = 5192;
        @IdRes
        public static final int tv_location_again = 5193;
        @IdRes
        public static final int tv_location_fail = 5194;
        @IdRes
        public static final int tv_login_name = 5195;
        @IdRes
        public static final int tv_login_phone = 5196;
        @IdRes
        public static final int tv_media_tag = 5197;
        @IdRes
        public static final int tv_message = 5198;
        @IdRes
        public static final int tv_message_line_1 = 5199;
        @IdRes
        public static final int tv_message_line_2 = 5200;
        @IdRes
        public static final int tv_month = 5201;
        @IdRes
        public static final int tv_msg_city = 5202;
        @IdRes
        public static final int tv_msg_clear = 5203;
        @IdRes
        public static final int tv_msg_region = 5204;
        @IdRes
        public static final int tv_new_time = 5205;
        @IdRes
        public static final int tv_noSupport = 5206;
        @IdRes
        public static final int tv_no_cloud = 5207;
        @IdRes
        public static final int tv_no_ptz_permission = 5208;
        @IdRes
        public static final int tv_official_notice = 5209;
        @IdRes
        public static final int tv_order_name = 5210;
        @IdRes
        public static final int tv_order_need_pay = 5211;
        @IdRes
        public static final int tv_ota_main_progress = 5212;
        @IdRes
        public static final int tv_ota_msg = 5213;
        @IdRes
        public static final int tv_pay_all = 5214;
        @IdRes
        public static final int tv_permission_name = 5215;
        @IdRes
        public static final int tv_play_name = 5216;
        @IdRes
        public static final int tv_playcard = 5217;
        @IdRes
        public static final int tv_preferences = 5218;
        @IdRes
        public static final int tv_privacy_agree = 5219;
        @IdRes
        public static final int tv_privacy_content = 5220;
        @IdRes
        public static final int tv_privacy_title = 5221;
        @IdRes
        public static final int tv_product_name = 5222;
        @IdRes
        public static final int tv_prompt = 5223;
        @IdRes
        public static final int tv_ptz_man = 5224;
        @IdRes
        public static final int tv_ptz_point_name = 5225;
        @IdRes
        public static final int tv_ptz_present_set = 5226;
        @IdRes
        public static final int tv_ptz_present_start = 5227;
        @IdRes
        public static final int tv_query_more = 5228;
        @IdRes
        public static final int tv_record_download_event_msg = 5229;
        @IdRes
        public static final int tv_record_download_msg = 5230;
        @IdRes
        public static final int tv_region = 5231;
        @IdRes
        public static final int tv_register_pwdregist = 5232;
        @IdRes
        public static final int tv_replay = 5233;
        @IdRes
        public static final int tv_right = 5234;
        @IdRes
        public static final int tv_right_content = 5235;
        @IdRes
        public static final int tv_scan_msg = 5236;
        /**
         * The trailing underscore makes tv_scan_msg_ a distinct identifier from tv_scan_msg. The
         * shorter name sorts first, giving 5236 and 5237. time_rule_view_ follows the same
         * pattern.
         */
        @IdRes
        public static final int tv_scan_msg_ = 5237;
        @IdRes
        public static final int tv_scan_no_qr = 5238;
        @IdRes
        public static final int tv_select_tag = 5239;
        @IdRes
        public static final int tv_select_time_label = 5240;
        @IdRes
        public static final int tv_service_tips = 5241;
        @IdRes
        public static final int tv_setting_alarm = 5242;
        @IdRes
        public static final int tv_setting_alarm_independent_ptz = 5243;
        @IdRes
        public static final int tv_setting_alarm_msg_alarmlight = 5244;
        @IdRes
        public static final int tv_setting_alarm_msg_ptz = 5245;
        @IdRes
        public static final int tv_setting_alarm_msg_sound = 5246;
        @IdRes
        public static final int tv_setting_alarm_msg_type = 5247;
        @IdRes
        public static final int tv_setting_alarm_msg_whitlight = 5248;
        @IdRes
        public static final int tv_setting_allday = 5249;
        @IdRes
        public static final int tv_setting_content = 5250;
        @IdRes
        public static final int tv_setting_get_time = 5251;
        @IdRes
        public static final int tv_setting_getip = 5252;
        @IdRes
        public static final int tv_setting_osd = 5253;
        @IdRes
        public static final int tv_setting_prog_msg = 5254;
        @IdRes
        public static final int tv_share_friend = 5255;
        @IdRes
        public static final int tv_share_group = 5256;
        @IdRes
        public static final int tv_share_moments = 5257;
        @IdRes
        public static final int tv_share_more = 5258;
        @IdRes
        public static final int tv_share_msg_content = 5259;
        @IdRes
        public static final int tv_share_msg_time = 5260;
        @IdRes
        public static final int tv_share_nikename = 5261;
        @IdRes
        public static final int tv_share_num = 5262;
        @IdRes
        public static final int tv_shared_by_friend = 5263;
        @IdRes
        public static final int tv_ssid_frequency = 5264;
        @IdRes
        public static final int tv_subtitle = 5265;
        @IdRes
        public static final int tv_tfcard_change = 5266;
        /**
         * Within each nested class, the names run in ASCII order and the values rise by exactly
         * one per entry. Adding a name between tv_time (5267) and tv_timerul_time (5268) while
         * keeping that rule would move every later id up by one. Callers compiled earlier would
         * then point at a different field's number.
         */
        @IdRes
        public static final int tv_time = 5267;
        @IdRes
        public static final int tv_timerul_time = 5268;
        @IdRes
        public static final int tv_timerul_time_long = 5269;
        @IdRes
        public static final int tv_tip = 5270;
        @IdRes
        public static final int tv_tips = 5271;
        @IdRes
        public static final int tv_title = 5272;
        @IdRes
        public static final int tv_title_date = 5273;
        @IdRes
        public static final int tv_total_duration = 5274;
        @IdRes
        public static final int tv_txt = 5275;
        @IdRes
        public static final int tv_user = 5276;
        @IdRes
        public static final int tv_user_alarm_new_msg = 5277;
        @IdRes
        public static final int tv_user_alarm_ring = 5278;
        @IdRes
        public static final int tv_user_alarm_shock = 5279;
        @IdRes
        public static final int tv_user_name = 5280;
        @IdRes
        public static final int tv_user_setting_scan = 5281;
        @IdRes
        public static final int tv_warn = 5282;
        @IdRes
        public static final int two = 5283;
        @IdRes
        public static final int ui_nav_bar_content_view = 5284;
        @IdRes
        public static final int ui_nav_bar_divider = 5285;
        @IdRes
        public static final int ui_nav_bar_menu_view = 5286;
        @IdRes
        public static final int ui_nav_bar_nav_back = 5287;
        @IdRes
        public static final int unbind_eq_ll = 5288;
        @IdRes
        public static final int unchecked = 5289;
        @IdRes
        public static final int uniform = 5290;
        @IdRes
        public static final int unlabeled = 5291;
        @IdRes
        public static final int up = 5292;
        @IdRes
        public static final int up_btn = 5293;
        @IdRes
        public static final int up_hor_img = 5294;
        @IdRes
        public static final int up_img = 5295;
        @IdRes
        public static final int up_trangle = 5296;
        /**
         * '_' (95) sorts before 'l' (108), so every up_ entry (5292–5296) comes before
         * uploadChosenFiles (5297). The same rule decides the rest of the up… names.
         */
        @IdRes
        public static final int uploadChosenFiles = 5297;
        @IdRes
        public static final int uploadFileComplete = 5298;
        @IdRes
        public static final int uploadFileName = 5299;
        @IdRes
        public static final int uploadFileProgress = 5300;
        @IdRes
        public static final int uploadFilesLL = 5301;
        @IdRes
        public static final int uploadPanel = 5302;
        @IdRes
        public static final int url = 5303;
        @IdRes
        public static final int useLogo = 5304;
        @IdRes
        public static final int userDefined = 5305;
        @IdRes
        public static final int user_rootView = 5306;
        @IdRes
        public static final int usercenter_bind_ilegal = 5307;
        @IdRes
        public static final int usercenter_logout_rightnow = 5308;
        @IdRes
        public static final int uv_call_us = 5309;
        @IdRes
        public static final int uv_check_version = 5310;
        @IdRes
        public static final int uv_pay_name = 5311;
        @IdRes
        public static final int uv_pay_pay = 5312;
        @IdRes
        public static final int uv_pay_state = 5313;
        @IdRes
        public static final int uv_pay_time = 5314;
        @IdRes
        public static final int uv_setting_main_night_ode = 5315;
        @IdRes
        public static final int uv_share_wx = 5316;
        @IdRes
        public static final int uv_user_setting_alarm = 5317;
        @IdRes
        public static final int v_arrow = 5318;
        @IdRes
        public static final int v_arrow_down = 5319;
        @IdRes
        public static final int v_arrow_weibo = 5320;
        @IdRes
        public static final int var_notfull_himg = 5321;
        @IdRes
        public static final int vertical = 5322;
        @IdRes
        public static final int verticalSeekBar = 5323;
        @IdRes
        public static final int vertical_only = 5324;
        @IdRes
        public static final int very_weak = 5325;
        @IdRes
        public static final int video_btn = 5326;
        @IdRes
        public static final int video_buffering_bar = 5327;
        @IdRes
        public static final int video_double_buffering_bar = 5328;
        @IdRes
        public static final int video_double_pause_ibtn = 5329;
        @IdRes
        public static final int video_double_play_ibtn = 5330;
        @IdRes
        public static final int video_event_buffering_bar = 5331;
        @IdRes
        public static final int video_event_pause_ibtn = 5332;
        @IdRes
        public static final int video_event_play_ibtn = 5333;
        @IdRes
        public static final int video_line = 5334;
        @IdRes
        public static final int video_panel_rl = 5335;
        @IdRes
        public static final int video_pause_ibtn = 5336;
        @IdRes
        public static final int video_play_ibtn = 5337;
        @IdRes
        public static final int video_tf_buffering_bar = 5338;
        @IdRes
        public static final int video_tf_pause_ibtn = 5339;
        @IdRes
        public static final int video_tf_play_ibtn = 5340;
        @IdRes
        public static final int video_view_fl = 5341;
        @IdRes
        public static final int video_vp_iv_video_cache = 5342;
        @IdRes
        public static final int video_vp_playSurface = 5343;
        @IdRes
        public static final int viewBorder = 5344;
        @IdRes
        public static final int view_item_top_line = 5345;
        @IdRes
        public static final int view_offset_helper = 5346;
        @IdRes
        public static final int view_pager_main = 5347;
        @IdRes
        public static final int view_split = 5348;
        @IdRes
        public static final int view_tag_instance_handle = 5349;
        @IdRes
        public static final int view_tag_native_id = 5350;
        @IdRes
        public static final int view_transition = 5351;
        @IdRes
        public static final int view_tree_lifecycle_owner = 5352;
        @IdRes
        public static final int view_tree_saved_state_registry_owner = 5353;
        @IdRes
        public static final int view_tree_view_model_store_owner = 5354;
        @IdRes
        public static final int viewfinderView = 5355;
        @IdRes
        public static final int visible = 5356;
        @IdRes
        public static final int visible_removing_fragment_view_tag = 5357;
        @IdRes
        public static final int vp_msg_main = 5358;
        @IdRes
        public static final int vp_net_main = 5359;
        @IdRes
        public static final int vp_photo_imagepager = 5360;
        @IdRes
        public static final int vp_ptz_main = 5361;
        @IdRes
        public static final int vp_share_main = 5362;
        @IdRes
        public static final int weak = 5363;
        @IdRes
        public static final int web_buy_4g = 5364;
        @IdRes
        public static final int web_progress_bar = 5365;
        @IdRes
        public static final int web_view = 5366;
        /**
         * web_view (5366) and webview (5367) are separate constants. '_' sorts before 'v', which
         * puts web_view first.
         */
        @IdRes
        public static final int webview = 5367;
        @IdRes
        public static final int wednesday = 5368;
        @IdRes
        public static final int week = 5369;
        @IdRes
        public static final int weibo = 5370;
        @IdRes
        public static final int weixin = 5371;
        @IdRes
        public static final int west = 5372;
        @IdRes
        public static final int wide = 5373;
        @IdRes
        public static final int wifi_list_btn = 5374;
        @IdRes
        public static final int wifi_name_textview = 5375;
        @IdRes
        public static final int window_about_view = 5376;
        @IdRes
        public static final int window_home_view = 5377;
        @IdRes
        public static final int window_log_view = 5378;
        @IdRes
        public static final int window_scan_view = 5379;
        @IdRes
        public static final int withText = 5380;
        @IdRes
        public static final int wrap = 5381;
        @IdRes
        public static final int wrap_content = 5382;
        @IdRes
        public static final int wrap_content_constrained = 5383;
        @IdRes
        public static final int wrap_reverse = 5384;
        @IdRes
        public static final int wv_terms_of_service = 5385;
        @IdRes
        public static final int x_left = 5386;
        @IdRes
        public static final int x_right = 5387;
        @IdRes
        public static final int xxbtn_back_live = 5388;
        @IdRes
        public static final int xxbtn_event_open_cloud = 5389;
        @IdRes
        public static final int xxbtn_ota_update = 5390;
        @IdRes
        public static final int xxbtn_ota_update_cannel = 5391;
        @IdRes
        public static final int xxf_ap_start_connect = 5392;
        @IdRes
        public static final int xxf_dialog_cancel = 5393;
        /**
         * xxf_dialog_cancel (5393) and xxf_dialog_cancle (5394) are two separate constants with
         * different values. Giving one the other's name would be a duplicate field, which Java
         * rejects at compile time.
         */
        @IdRes
        public static final int xxf_dialog_cancle = 5394;
        @IdRes
        public static final int xxf_dialog_ok = 5395;
        @IdRes
        public static final int xxf_empty_alarm = 5396;
        @IdRes
        public static final int xxf_start_4g_config_help = 5397;
        @IdRes
        public static final int xxf_start_config_for_ap = 5398;
        @IdRes
        public static final int xxf_start_config_for_qr = 5399;
        @IdRes
        public static final int xxf_start_config_for_qr_reverse = 5400;
        @IdRes
        public static final int xxf_start_config_help = 5401;
        @IdRes
        public static final int xxf_start_config_three = 5402;
        @IdRes
        public static final int xxf_start_config_two = 5403;
        @IdRes
        public static final int yearwheel = 5404;
        @IdRes
        public static final int yt_speed_layout = 5405;
        @IdRes
        public static final int zfb_cloud_pay = 5406;
        @IdRes
        public static final int zoom_add = 5407;
        @IdRes
        public static final int zoom_add_hor = 5408;
        @IdRes
        public static final int zoom_in_btn = 5409;
        @IdRes
        public static final int zoom_layout = 5410;
        @IdRes
        public static final int zoom_out_btn = 5411;
        @IdRes
        public static final int zoom_reduce = 5412;
        @IdRes
        public static final int zoom_reduce_hor = 5413;
        /**
         * zoomin_auto_down (5414) comes before zoomin_autoup (5415) because '_' (95) sorts before
         * 'u' (117). In the same way, zoom_reduce_hor (5413) comes before both, since '_' sorts
         * before 'i'.
         */
        @IdRes
        public static final int zoomin_auto_down = 5414;
        @IdRes
        public static final int zoomin_autoup = 5415;
        @IdRes
        public static final int zt_play_double_textureview = 5416;
        @IdRes
        public static final int zt_play_double_textureview_two = 5417;
    }
}
