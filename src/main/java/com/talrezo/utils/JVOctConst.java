/*
 * Holds compile-time constants only: two int codes and a long list of String values, most prefixed
 * STR_METHOD_ and written as lowercase snake_case command names grouped by feature, such as device
 * time and update, storage, detection, image settings, network, PTZ control and face records. The
 * class has no methods or state, and every field is public static final, so Java copies these
 * String and int values into each class that reads them and a change needs those classes
 * recompiled. A few entries are plain keys such as cmd, method, channelid and param, a few are
 * labels, and one is a tag name.
 */
package com.talrezo.utils;

/**
 * Describe: JVOct相关的参数
 */
public class JVOctConst {

    /**
     * Two int codes one apart, 0xC0 (192) and 0xC1 (193); they share the ZOOM_ZONE name with the
     * ptz_zoom_zone command further down.
     */
    public static final int VALUE_PTZ_ZOOM_ZONE_BIGGER =0xC0;
    public static final int VALUE_PTZ_ZOOM_ZONE_SMALLER =0xC1;


    /**
     * Key names, all lowercase, with channelid written as one word; String.equals is
     * case-sensitive, so a key must match this exact spelling.
     */
    public static final String STR_CMD = "cmd";
    public static final String STR_NAME = "name";
    public static final String STR_USER = "user";
    public static final String STR_METHOD = "method";
    public static final String STR_CHANNEL_ID = "channelid";
    public static final String STR_PARAM = "param";
    /**
     * STR_NONE is upper case and the three detection labels are CamelCase, unlike the snake_case
     * command values elsewhere in the class.
     */
    public static final String STR_NONE = "NONE";
    public static final String STR_MASK_DET = "MaskDet";
    public static final String STR_NO_MASK_DET = "NoMaskDet";
    public static final String STR_FACE_DET = "FaceDet";
    public static final String LOG_UPLOAD = "log_upload";
    public static final String STR_DIGEST = "digest";
    /**
     * A single command placed among the keys; it shares the stream_ prefix with the video-quality
     * pair further down.
     */
    public static final String STR_METHOD_STREAM_REQUEST_IDR="stream_request_idr";

    /**
     * Within this NTP pair, and in most pairs below, the get and set values differ only in that
     * word, so keep both sides aligned when adding one.
     */
    public static final String STR_METHOD_DEV_NTP_GET = "dev_ntp_get";
    public static final String STR_METHOD_DEV_NTP_SET = "dev_ntp_set";
    /**
     * The three update values share the dev_update prefix; check and get_progress are separate
     * method strings from the update command itself.
     */
    public static final String STR_METHOD_DEV_UPDATE = "dev_update";
    public static final String STR_METHOD_DEV_UPDATE_CHECK = "dev_update_check";
    public static final String STR_METHOD_DEV_UPDATE_GET_PROGRESS = "dev_update_get_progress";

    /**
     * This time pair differs by a single letter, g versus s, and is separate from the NTP pair
     * above.
     */
    public static final String STR_METHOD_DEV_GTIME="dev_gtime";
    public static final String STR_METHOD_DEV_STIME="dev_stime";

    public static final String STR_METHOD_ALARM_SOUND_SET="alarm_sound_set";
    public static final String STR_METHOD_ALARM_SOUND_GET="alarm_sound_get";
    /**
     * Has no STR_METHOD_ prefix, but its value is a command in the same snake_case form.
     */
    public static final String GET_RECORD_DATE_LIST ="get_record_date_list";
    public static final String STR_METHOD_SNAP_FILE_LIST_GET = "snap_file_list_get";
    /**
     * Pairs with storage_format_get_progress and storage_get_info further down.
     */
    public static final String STR_METHOD_STORAGE_FORMAT = "storage_format";
    public static final String STR_METHOD_ACCOUNT_MODIFY_USER="account_modify_user";

    public static final String STR_METHOD_DEV_SET_INDICATORLED = "dev_set_indicatorled";

    public static final String STR_METHOD_MDETECT_SET_PARAM = "mdetect_set_param";
    public static final String STR_METHOD_MDETECT_GET_PARAM = "mdetect_get_param";
    public static final String STR_METHOD_PDETECT_SET_PARAM = "pdetect_set_param";
    public static final String STR_METHOD_PDETECT_GET_PARAM = "pdetect_get_param";
    /**
     * The constant name uses DDC, yet its value is the ebike detection set command, the set side
     * of the get constant on the next line.
     */
    public static final String STR_METHOD_DDC_SET_PARAM = "intelligence_ebike_detection_set_param";
    public static final String STR_METHOD_INTELLIGENCE_EBIKE_DETECTION_GET_PARAM = "intelligence_ebike_detection_get_param";

    //分辨率设置
    public static final String STR_METHOD_IFCONFIG_SET_STREAM = "stream_set_video_quality";
    //获取分辨率设置
    public static final String STR_METHOD_IFCONFIG_GET_STREAM = "stream_get_video_quality";

    /**
     * The values are alarm_sound_play and alarm_soundlist_get, so the SET constant holds a play
     * command and the GET constant a sound-list request.
     */
    public static final String STR_METHOD_SOUNDFILE_LEVEL_SET_PARAM = "alarm_sound_play";
    public static final String STR_METHOD_SOUNDFILE_LEVEL_GET_PARAM = "alarm_soundlist_get";


    /**
     * Along with get_record_date_list, these values put get_ or set_ first rather than after a
     * group prefix.
     */
    public static final String STR_METHOD_GET_MOVE_TRACK = "get_move_track";//获取是否云台移动换是侦测
    public static final String STR_METHOD_SET_MOVE_TRACK = "set_move_track";//设置是否云台移动换是侦测

    public static final String STR_METHOD_RECORD_SET = "record_set";
    public static final String STR_METHOD_RECORD_GET = "record_get";


    /**
     * The timed snapshot pair; snapshot file listing uses snap_file_list_get and
     * snap_file_data_list_get instead.
     */
    public static final String STR_METHOD_TIMING_SNAP_SET = "timing_snap_set";

    public static final String STR_METHOD_TIMING_SNAP_GET = "timing_snap_get";



    /**
     * Network commands share the ifconfig_ prefix; STR_METHOD_IFCONFIG_ETH_WIFI holds the wifi AP
     * list command despite its ETH name.
     */
    public static final String STR_METHOD_IFCONFIG_GET_INET = "ifconfig_get_inet";
    public static final String STR_METHOD_IFCONFIG_ETH_SET = "ifconfig_eth_set";
    public static final String STR_METHOD_IFCONFIG_ETH_WIFI = "ifconfig_wifi_list_ap";
    public static final String STR_METHOD_IFCONFIG_WIFI_APCONFIG = "ifconfig_wifi_apconfig"; //手动输入wifi名
    public static final String STR_METHOD_PRIVACY_HIDE_GET_PARAM = "privacy_hide_get_param";
    public static final String STR_METHOD_PRIVACY_HIDE_SET_PARAM = "privacy_hide_set_param";
    /**
     * Same value as STR_METHOD_IFCONFIG_WIFI_APCONFIG, so String.equals cannot tell the two apart
     * and a switch on String values can use only one of them as a case label.
     */
    public static final String STR_METHOD_IFCONFIG_AP_CONFIG = "ifconfig_wifi_apconfig";//模块初始化
    public static final String STR_METHOD_IFCONFIG_WIFI_CONNECT = "ifconfig_wifi_connect";//连接wifi

    /**
     * Image group: the plain, expertsetting, dncut and lightmode parameters each have a separate
     * get and set command.
     */
    public static final String STR_METHOD_IMAGE_GET_PARAM = "image_get_param";
    public static final String STR_METHOD_IMAGE_SET_PARAM = "image_set_param";
    public static final String STR_METHOD_IMAGE_GET_EXPERTSETTING_PARAM = "image_get_expertsetting_param";
    public static final String STR_METHOD_IMAGE_SET_EXPERTSETTING_PARAM = "image_set_expertsetting_param";
    public static final String STR_METHOD_IMAGE_GET_DNCUT_PARAM = "image_get_dncut_param";//白天夜晚模式接口
    public static final String STR_METHOD_IMAGE_SET_DNCUT_PARAM = "image_set_dncut_param";
    public static final String STR_METHOD_IMAGE_SET_LINGTMODE = "image_set_lightmode";//设置灯光模式
    public static final String STR_METHOD_IMAGE_GET_LINGTMODE = "image_get_lightmode";//GET获取灯光模式

    /**
     * The OSD pair; its ability query is osd_get_ability, which drops the chnosd prefix.
     */
    public static final String STR_METHOD_CHNOSD_GET_PARAM = "chnosd_get_param";
    public static final String STR_METHOD_CHNOSD_SET_PARAM = "chnosd_set_param";

    /**
     * Device control values; dev_get_detail_info is stored under the HWINFO name.
     */
    public static final String STR_METHOD_DEV_REBOOT = "dev_reboot";
    public static final String STR_METHOD_DEV_GET_HWINFO = "dev_get_detail_info";
    public static final String STR_METHOD_DEV_FACTORY_DEFAULT = "dev_factory_default";
    public static final String STR_METHOD_AUDIO_ABILITY_GET_PARAM = "aduio_get_ability";
    public static final String STR_METHOD_AO_GET_PARAM = "ao_get_param";
    public static final String STR_METHOD_AO_SET_PARAM = "ao_set_param";

    /**
     * Alarm group: an ivp_hide pair, alarm_ability_get stored as IVP_SUPPORT_GET, and
     * alarm_switch, which has no get constant in this class.
     */
    public static final String STR_METHOD_IVP_HIDE_GET_PARAM = "ivp_hide_get_param";
    public static final String STR_METHOD_IVP_HIDE_SET_PARAM = "ivp_hide_set_param";
    public static final String STR_METHOD_IVP_SUPPORT_GET = "alarm_ability_get";
    public static final String STR_METHOD_IVP_ALARM_SWITCH = "alarm_switch";

    public static final String STR_METHOD_IVP_RL_SET_PARAM = "ivp_rl_set_param";
    public static final String STR_METHOD_IVP_RL_GET_PARAM = "ivp_rl_get_param";
    //PTZ
    public static final String STR_METHOD_PTZ_MOVE_START = "ptz_move_start";
    /**
     * Move start and stop plus a state query; ptz_auto and ptz_zoom_zone stand alone.
     */
    public static final String STR_METHOD_PTZ_MOVE_STOP = "ptz_move_stop";
    public static final String STR_METHOD_PTZ_MOVE_STAT_GET = "ptz_move_stat_get";
    public static final String STR_METHOD_PTZ_AUTO = "ptz_auto";
    public static final String STR_METHOD_PTZ_ZOOM_ZONE = "ptz_zoom_zone";
    /*
     * 巡航
     */
    public static final String STR_METHOD_PTZ_PATROLS_GET = "ptz_patrols_get";
    /**
     * Patrol values all use the ptz_patrol_ prefix except the plural ptz_patrols_get, covering
     * create, delete, node add, remove and read, locate, stop, stay time and speed.
     */
    public static final String STR_METHOD_PTZ_PATROL_CREATE = "ptz_patrol_create";
    public static final String STR_METHOD_PTZ_PATROL_DELETE = "ptz_patrol_delete";
    public static final String STR_METHOD_PTZ_PATROL_ADD_NODE = "ptz_patrol_add_node";
    public static final String STR_METHOD_PTZ_PATROL_DEL_NODE = "ptz_patrol_del_node";
    public static final String STR_METHOD_PTZ_PATROL_GET_NODES = "ptz_patrol_get_nodes";
    public static final String STR_METHOD_PTZ_PATROL_LOCATE = "ptz_patrol_locate";
    public static final String STR_METHOD_PTZ_PATROL_STOP = "ptz_patrol_stop";
    public static final String STR_METHOD_PTZ_PATROL_SET_STAY_SECONDS = "ptz_patrol_set_stay_seconds";
    public static final String STR_METHOD_PTZ_PATROL_SET_SPEED = "ptz_patrol_set_speed";

    /**
     * Preset and guard commands; guard has get, set, pause and action constants and no stop.
     */
    public static final String STR_METHOD_PTZ_ABILITY_GET = "ptz_ability_get";
    public static final String STR_METHOD_PTZ_PRESETS_GET = "ptz_presets_get";
    public static final String STR_METHOD_PTZ_PRESET_SET = "ptz_preset_set";
    public static final String STR_METHOD_PTZ_PRESET_DELETE = "ptz_preset_delete";
    public static final String STR_METHOD_PTZ_PRESET_LOCATE = "ptz_preset_locate";
    public static final String STR_METHOD_PTZ_GUARD_GET = "ptz_guard_get";
    public static final String STR_METHOD_PTZ_GUARD_SET = "ptz_guard_set";
    public static final String STR_METHOD_PTZ_GUARD_PAUSE = "ptz_guard_pause";
    public static final String STR_METHOD_PTZ_GUARD_ACTION = "ptz_guard_action";
    /**
     * Vertical, plain, random, frame and wave scans each have their own start value, but
     * ptz_scan_stop is the only scan stop here.
     */
    public static final String STR_METHOD_PTZ_VER_SCAN_START = "ptz_ver_scan_start";
    public static final String STR_METHOD_PTZ_SCAN_START = "ptz_scan_start";
    public static final String STR_METHOD_PTZ_SCAN_STOP = "ptz_scan_stop";

    public static final String STR_METHOD_PTZ_FI_START = "ptz_fi_start";
    public static final String STR_METHOD_PTZ_FI_STOP = "ptz_fi_stop";
    public static final String STR_METHOD_PTZ_RANDOM_SCAN_START = "ptz_random_scan_start";
    public static final String STR_METHOD_PTZ_FRAME_SCAN_START = "ptz_frame_scan_start";
    public static final String STR_METHOD_PTZ_WAVE_SCAN_START = "ptz_wave_scan_start";

    /**
     * Trail commands are get, record and action, with no set constant.
     */
    public static final String STR_METHOD_PTZ_TRAIL_GET = "ptz_trail_get";
    public static final String STR_METHOD_PTZ_TRAIL_REC = "ptz_trail_rec";
    public static final String STR_METHOD_PTZ_TRAIL_ACTION = "ptz_trail_action";

    /**
     * Time tasks can be read singly or as a list; the two alarm light values below use manual_set_
     * and alarmlight_ prefixes rather than a get/set pair.
     */
    public static final String STR_METHOD_PTZ_TIME_TASK_GET = "ptz_time_task_get";
    public static final String STR_METHOD_PTZ_TIME_TASK_SET = "ptz_time_task_set";
    public static final String STR_METHOD_PTZ_TIME_TASK_LIST_GET = "ptz_time_task_list_get";
    public static final String STR_METHOD_SET_ALARMLIGHT = "manual_set_alarmlight";
    public static final String STR_METHOD_GET_ALARMLIGHTING = "alarmlight_balarming";


    /**
     * Capability queries for channels, image and OSD, plus a chat setter with no get constant.
     */
    public static final String STR_METHOD_CHANNELS_FEATURES_GET = "channels_features_get";
    public static final String STR_METHOD_CHAT_SET_PARAM = "chat_set_param";
    public static final String STR_METHOD_IMAGE_GET_ABILITY = "image_get_ability";
    public static final String STR_METHOD_CHNOSD_GET_ABILITY = "osd_get_ability";









    public static final String STR_METHOD_STORAGE_FORMAT_GET_PROGRESS = "storage_format_get_progress";
    public static final String STR_METHOD_STORAGE_GET_INFO = "storage_get_info";
    public static final String STR_METHOD_SNAP_FILE_DATA_LIST_GET = "snap_file_data_list_get";


    /**
     * Face recognition values, all prefixed ivp_facercg_, cover parameters, edits, JPEG import,
     * single and multi-item delete, lists and history queries.
     */
    public static final String STR_METHOD_IVP_FACERCG_SET_PARAM = "ivp_facercg_set_param";
    public static final String STR_METHOD_IVP_FACERCG_GET_PARAM = "ivp_facercg_get_param";

    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_MOD= "ivp_facercg_face_rcg_mod";

    public static final String STR_METHOD_IVP_FACERCG_IMPORT_JPEG = "ivp_facercg_import_jpeg";
    //删除设置
    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_DEL = "ivp_facercg_face_rcg_del";

    //获取列表
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_RCG_LIST = "ivp_facercg_get_face_rcg_list";
    //单个获取id
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_RCG = "ivp_facercg_get_face_rcg";


    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_REMOVEDUP_LIST="ivp_facercg_get_face_det_removedup_list";
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_HISTORY_LIST = "ivp_facercg_get_face_det_history_list";

    public static final String STR_METHOD_IVP_FACERCG_GET_HISTORY_DATE="ivp_facercg_get_history_date";
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_HISTORY="ivp_facercg_get_face_det_history";
    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_DEL_ITEMS = "ivp_facercg_face_rcg_del_items";
    public static final String STR_METHOD_IVP_FACERCG_HISTORY_STATISTICS = "ivp_facercg_history_statistics";


    /**
     * A camelCase tag name and the only STR_TAG_ constant; it differs in style from the
     * alarmlight_balarming command value.
     */
    public static final String STR_TAG_OCT_ALARMLIGHTING = "bAlarmLightAlarming";
}
