package com.jalrebex.android;

/**
 * Resource-constant class. It holds the nested attr, array and anim classes,
 * which expose resource identifiers as integer constants.
 */
public final class R2 {
  /**
   * Every field here is a static final int with a literal initializer, so each one is a
   * compile-time constant. The Java compiler copies the number into every class that reads it, and
   * it can be used in switch case labels and annotation attributes. A changed value here does not
   * reach callers that were already compiled until they are rebuilt.
   */
  public static final class array {
    /**
     * Names are ordered by character code, so capitalised names such as this one come before
     * lowercase names like arr_publication_resolution. Each value is exactly one more than the
     * line above.
     */
    public static final int AlarmFrequencyLevel = 135;
    /**
     * Each setting in the first block appears twice, as a plain name and as one ending in Value,
     * at adjacent ids such as 135 and 136. They are separate constants and nothing in this class
     * links them. Callers have to name each one directly instead of adding one to the other,
     * because the values are sequential, not paired.
     */
    public static final int AlarmFrequencyLevelValue = 136;
    public static final int DayNightMode = 137;
    public static final int DayNightModeValue = 138;
    public static final int ImageFlipState = 139;
    public static final int ImageFlipStateValue = 140;
    public static final int MotionDetectSensitivity = 141;
    public static final int MotionDetectSensitivityValue = 142;
    public static final int StorageRecordMode = 143;
    public static final int StorageRecordModeValue = 144;
    public static final int StorageStatus = 145;
    public static final int StorageStatusValue = 146;
    public static final int StreamVideoQuality = 147;
    public static final int StreamVideoQualityValue = 148;
    public static final int SubStreamVideoQuality = 149;
    public static final int SubStreamVideoQualityValue = 150;
    public static final int VoiceDetectionSensitivity = 151;
    public static final int VoiceDetectionSensitivityValue = 152;
    public static final int arr_publication_resolution = 153;
    public static final int array_event_type = 154;
    public static final int array_event_type_tf = 155;
    public static final int array_save_manage = 156;
    public static final int array_save_time = 157;
    public static final int array_stream_2 = 158;
    public static final int array_stream_3 = 159;
    public static final int array_time_timeFormat = 160;
    public static final int array_time_zone = 161;
    public static final int http_code_tip = 162;
    /**
     * 163 is the highest array value. The values 164 to 1099 are used by none of the three nested
     * classes, so an entry placed here with 164 collides with nothing in this file.
     */
    public static final int mouth_array = 163;
  }
  /**
   * Attribute identifiers run from 1100 to 1423, which is 324 constants, increasing by one in name
   * order. Their range does not overlap anim (1 to 134) or array (135 to 163), so one int value
   * never matches constants of two kinds in this class.
   */
  public static final class attr {
    public static final int schemaOrgProperty = 1100;
    public static final int schemaOrgType = 1101;
    public static final int scopeUris = 1102;
    public static final int scrimAnimationDuration = 1103;
    public static final int scrimBackground = 1104;
    public static final int scrimVisibleHeightTrigger = 1105;
    public static final int searchEnabled = 1106;
    public static final int searchHintIcon = 1107;
    public static final int searchIcon = 1108;
    public static final int searchLabel = 1109;
    public static final int searchViewStyle = 1110;
    public static final int secondTextColor = 1111;
    public static final int secondTextSize = 1112;
    public static final int sectionContent = 1113;
    public static final int sectionFormat = 1114;
    public static final int sectionId = 1115;
    public static final int sectionType = 1116;
    public static final int sectionWeight = 1117;
    public static final int seeSize = 1118;
    public static final int seekBarStyle = 1119;
    public static final int selectColor = 1120;
    public static final int selectTextSize = 1121;
    public static final int selectableItemBackground = 1122;
    public static final int selectableItemBackgroundBorderless = 1123;
    public static final int selectedItemBackgroundColor = 1124;
    public static final int selectedTextColor = 1125;
    public static final int selectedTextSize = 1126;
    public static final int semanticallySearchable = 1127;
    public static final int sensibility = 1128;
    public static final int setChecked = 1129;
    public static final int setsTag = 1130;
    public static final int settingsDescription = 1131;
    public static final int showAsAction = 1132;
    public static final int showDivider = 1133;
    public static final int showDividerHorizontal = 1134;
    public static final int showDividerVertical = 1135;
    public static final int showDividers = 1136;
    public static final int showMotionSpec = 1137;
    public static final int showPaths = 1138;
    public static final int showText = 1139;
    public static final int showTitle = 1140;
    public static final int singleChoiceItemLayout = 1141;
    public static final int singleLine = 1142;
    public static final int singleSelection = 1143;
    public static final int sizePercent = 1144;
    public static final int slv_infoarea_loading_background = 1145;
    public static final int slv_infoarea_loading_height = 1146;
    public static final int slv_infoarea_loading_size = 1147;
    public static final int slv_infoarea_tip_background = 1148;
    public static final int slv_infoarea_tip_size = 1149;
    public static final int slv_loading_icon = 1150;
    public static final int slv_loading_icon_size = 1151;
    public static final int slv_loadtip_icon = 1152;
    public static final int slv_loadtip_icon_roate_duration = 1153;
    public static final int slv_loadtip_icon_size = 1154;
    public static final int slv_loadview_location = 1155;
    public static final int slv_tip2icon_space = 1156;
    public static final int slv_tip_color = 1157;
    public static final int slv_tip_text = 1158;
    public static final int slv_tip_textsize = 1159;
    public static final int slv_tipview_location = 1160;
    public static final int smallCircleColor = 1161;
    public static final int smallCircleEnable = 1162;
    public static final int snackbarButtonStyle = 1163;
    public static final int snackbarStyle = 1164;
    public static final int sourceClass = 1165;
    public static final int spanCount = 1166;
    public static final int spinBars = 1167;
    public static final int spinnerDropDownItemStyle = 1168;
    public static final int spinnerStyle = 1169;
    public static final int splitTrack = 1170;
    public static final int springBoundary = 1171;
    public static final int springDamping = 1172;
    public static final int springMass = 1173;
    public static final int springStiffness = 1174;
    public static final int springStopThreshold = 1175;
    public static final int src = 1176;
    public static final int srcCompat = 1177;
    public static final int stackFromEnd = 1178;
    public static final int staggered = 1179;
    public static final int state_above_anchor = 1180;
    public static final int state_collapsed = 1181;
    public static final int state_collapsible = 1182;
    public static final int state_liftable = 1183;
    public static final int state_lifted = 1184;
    public static final int statusBarBackground = 1185;
    public static final int statusBarScrim = 1186;
    /**
     * strokeWidth (1188) and stroke_Width (1189) differ only by an underscore and a letter's case.
     * They are distinct ids, so a lookup by one never returns the other's value, and choosing
     * between them by name needs care.
     */
    public static final int strokeColor = 1187;
    public static final int strokeWidth = 1188;
    public static final int stroke_Width = 1189;
    public static final int subMenuArrow = 1190;
    public static final int submitBackground = 1191;
    public static final int subsectionSeparator = 1192;
    public static final int subtitle = 1193;
    public static final int subtitleText = 1194;
    public static final int subtitleTextAppearance = 1195;
    public static final int subtitleTextColor = 1196;
    public static final int subtitleTextStyle = 1197;
    public static final int suffix = 1198;
    public static final int suffixPadding = 1199;
    public static final int suggestionRowLayout = 1200;
    public static final int switchAnimationDuration = 1201;
    public static final int switchBackground = 1202;
    public static final int switchMinWidth = 1203;
    public static final int switchPadding = 1204;
    public static final int switchStyle = 1205;
    public static final int switchTextAppearance = 1206;
    public static final int switchThumb = 1207;
    public static final int switchThumbPadding = 1208;
    public static final int tabBackground = 1209;
    public static final int tabContentStart = 1210;
    public static final int tabGravity = 1211;
    public static final int tabIconNormal = 1212;
    public static final int tabIconSelected = 1213;
    public static final int tabIconTint = 1214;
    public static final int tabIconTintMode = 1215;
    public static final int tabIndicator = 1216;
    public static final int tabIndicatorAnimationDuration = 1217;
    public static final int tabIndicatorColor = 1218;
    public static final int tabIndicatorFullWidth = 1219;
    public static final int tabIndicatorGravity = 1220;
    public static final int tabIndicatorHeight = 1221;
    public static final int tabInlineLabel = 1222;
    public static final int tabMaxWidth = 1223;
    public static final int tabMinWidth = 1224;
    public static final int tabMode = 1225;
    public static final int tabPadding = 1226;
    public static final int tabPaddingBottom = 1227;
    public static final int tabPaddingEnd = 1228;
    public static final int tabPaddingStart = 1229;
    public static final int tabPaddingTop = 1230;
    public static final int tabRippleColor = 1231;
    public static final int tabSelectedTextColor = 1232;
    public static final int tabStyle = 1233;
    public static final int tabText = 1234;
    public static final int tabTextAppearance = 1235;
    public static final int tabTextColor = 1236;
    public static final int tabTextSize = 1237;
    public static final int tabUnboundedRipple = 1238;
    public static final int targetId = 1239;
    public static final int telltales_tailColor = 1240;
    public static final int telltales_tailScale = 1241;
    public static final int telltales_velocityMode = 1242;
    public static final int textAllCaps = 1243;
    public static final int textAppearanceBody1 = 1244;
    public static final int textAppearanceBody2 = 1245;
    public static final int textAppearanceButton = 1246;
    public static final int textAppearanceCaption = 1247;
    public static final int textAppearanceHeadline1 = 1248;
    public static final int textAppearanceHeadline2 = 1249;
    public static final int textAppearanceHeadline3 = 1250;
    public static final int textAppearanceHeadline4 = 1251;
    public static final int textAppearanceHeadline5 = 1252;
    public static final int textAppearanceHeadline6 = 1253;
    public static final int textAppearanceLargePopupMenu = 1254;
    public static final int textAppearanceListItem = 1255;
    public static final int textAppearanceListItemSecondary = 1256;
    public static final int textAppearanceListItemSmall = 1257;
    public static final int textAppearanceOverline = 1258;
    public static final int textAppearancePopupMenuHeader = 1259;
    public static final int textAppearanceSearchResultSubtitle = 1260;
    public static final int textAppearanceSearchResultTitle = 1261;
    public static final int textAppearanceSmallPopupMenu = 1262;
    public static final int textAppearanceSubtitle1 = 1263;
    public static final int textAppearanceSubtitle2 = 1264;
    public static final int textBackground = 1265;
    public static final int textBackgroundPanX = 1266;
    public static final int textBackgroundPanY = 1267;
    public static final int textBackgroundRotate = 1268;
    public static final int textBackgroundZoom = 1269;
    public static final int textColor = 1270;
    public static final int textColorAlertDialogListItem = 1271;
    public static final int textColorNormal = 1272;
    public static final int textColorSearchUrl = 1273;
    public static final int textColorSelected = 1274;
    public static final int textEndPadding = 1275;
    public static final int textFillColor = 1276;
    public static final int textInputStyle = 1277;
    public static final int textLeft = 1278;
    public static final int textLeftClickColor = 1279;
    public static final int textLeftColor = 1280;
    public static final int textLocale = 1281;
    public static final int textOutlineColor = 1282;
    public static final int textOutlineThickness = 1283;
    public static final int textPanX = 1284;
    public static final int textPanY = 1285;
    public static final int textRight = 1286;
    public static final int textRightClickColor = 1287;
    public static final int textRightColor = 1288;
    public static final int textStartPadding = 1289;
    public static final int textureBlurFactor = 1290;
    public static final int textureEffect = 1291;
    public static final int textureHeight = 1292;
    public static final int textureWidth = 1293;
    public static final int theme = 1294;
    public static final int thickness = 1295;
    public static final int thirdText = 1296;
    public static final int thirdTextColor = 1297;
    public static final int thirdTextSize = 1298;
    public static final int thumbTextPadding = 1299;
    public static final int thumbTint = 1300;
    public static final int thumbTintMode = 1301;
    public static final int tickMark = 1302;
    public static final int tickMarkTint = 1303;
    public static final int tickMarkTintMode = 1304;
    public static final int tileBackgroundColor = 1305;
    public static final int time = 1306;
    public static final int tint = 1307;
    public static final int tintMode = 1308;
    public static final int title = 1309;
    public static final int titleEnabled = 1310;
    public static final int titleFontSize = 1311;
    public static final int titleMargin = 1312;
    public static final int titleMarginBottom = 1313;
    public static final int titleMarginEnd = 1314;
    public static final int titleMarginStart = 1315;
    public static final int titleMarginTop = 1316;
    public static final int titleMargins = 1317;
    public static final int titleText = 1318;
    public static final int titleTextAppearance = 1319;
    public static final int titleTextColor = 1320;
    public static final int titleTextStyle = 1321;
    public static final int toAddressesSection = 1322;
    public static final int toolbarId = 1323;
    public static final int toolbarNavigationButtonStyle = 1324;
    public static final int toolbarStyle = 1325;
    public static final int tooltipForegroundColor = 1326;
    public static final int tooltipFrameBackground = 1327;
    public static final int tooltipText = 1328;
    public static final int topText = 1329;
    public static final int topTextColor = 1330;
    public static final int topTextSize = 1331;
    public static final int touchAnchorId = 1332;
    public static final int touchAnchorSide = 1333;
    public static final int touchRegionId = 1334;
    public static final int track = 1335;
    public static final int trackTint = 1336;
    public static final int trackTintMode = 1337;
    public static final int transformPivotTarget = 1338;
    public static final int transitionDisable = 1339;
    public static final int transitionEasing = 1340;
    public static final int transitionFlags = 1341;
    public static final int transitionPathRotate = 1342;
    public static final int triggerId = 1343;
    public static final int triggerReceiver = 1344;
    /**
     * triggerSlack (1345) sits between triggerReceiver (1344) and trimmable (1346). The order is
     * by character, not by meaning.
     */
    public static final int triggerSlack = 1345;
    public static final int trimmable = 1346;
    public static final int trv_currentTime = 1347;
    public static final int trv_gradationTextColor = 1348;
    public static final int trv_gradationTextGap = 1349;
    public static final int trv_gradationTextSize = 1350;
    public static final int trv_gradationWidth = 1351;
    public static final int trv_hourLen = 1352;
    public static final int trv_indicatorTriangleSideLen = 1353;
    public static final int trv_minuteLen = 1354;
    public static final int trv_partColor = 1355;
    public static final int trv_partHeight = 1356;
    public static final int trv_secondLen = 1357;
    public static final int tsquare_dayBackDisground = 1358;
    public static final int tsquare_dayBackground = 1359;
    public static final int tsquare_dayTextColor = 1360;
    public static final int tsquare_displayHeader = 1361;
    public static final int tsquare_dividerColor = 1362;
    public static final int tsquare_headerTextColor = 1363;
    public static final int tsquare_orientation_horizontal = 1364;
    public static final int tsquare_state_current_month = 1365;
    public static final int tsquare_state_deactivated = 1366;
    public static final int tsquare_state_highlighted = 1367;
    public static final int tsquare_state_range_first = 1368;
    public static final int tsquare_state_range_last = 1369;
    public static final int tsquare_state_range_middle = 1370;
    public static final int tsquare_state_selectable = 1371;
    public static final int tsquare_state_today = 1372;
    public static final int tsquare_state_unavailable = 1373;
    public static final int tsquare_titleTextColor = 1374;
    public static final int ttcIndex = 1375;
    public static final int underLine = 1376;
    public static final int unitHeight = 1377;
    public static final int upDuration = 1378;
    public static final int useCompatPadding = 1379;
    public static final int userInputSection = 1380;
    public static final int userInputTag = 1381;
    public static final int userInputValue = 1382;
    public static final int verticalBorderColor = 1383;
    public static final int verticalBorderWidth = 1384;
    public static final int viewAspectRatio = 1385;
    public static final int viewInflaterClass = 1386;
    public static final int viewMode = 1387;
    public static final int viewTransitionMode = 1388;
    public static final int viewTransitionOnCross = 1389;
    public static final int viewTransitionOnNegativeCross = 1390;
    public static final int viewTransitionOnPositiveCross = 1391;
    public static final int visibilityMode = 1392;
    public static final int visibleItemNum = 1393;
    public static final int voiceIcon = 1394;
    public static final int voiceLine = 1395;
    public static final int warmth = 1396;
    public static final int waveDecay = 1397;
    public static final int waveOffset = 1398;
    public static final int wavePeriod = 1399;
    public static final int wavePhase = 1400;
    public static final int waveShape = 1401;
    public static final int waveVariesBy = 1402;
    public static final int windowActionBar = 1403;
    public static final int windowActionBarOverlay = 1404;
    public static final int windowActionModeOverlay = 1405;
    public static final int windowFixedHeightMajor = 1406;
    public static final int windowFixedHeightMinor = 1407;
    public static final int windowFixedWidthMajor = 1408;
    public static final int windowFixedWidthMinor = 1409;
    public static final int windowMinWidthMajor = 1410;
    public static final int windowMinWidthMinor = 1411;
    public static final int windowNoTitle = 1412;
    /**
     * The x_ names sort after every other lowercase name except zjun_ and zoomEnabled, because the
     * ordering compares characters one by one. Their values therefore sit near the top of the attr
     * range (1413 to 1418).
     */
    public static final int x_clearDrawable = 1413;
    public static final int x_disableClear = 1414;
    public static final int x_disableEmoji = 1415;
    public static final int x_hidePwdDrawable = 1416;
    public static final int x_separator = 1417;
    public static final int x_showPwdDrawable = 1418;
    public static final int zjun_bgColor = 1419;
    public static final int zjun_gradationColor = 1420;
    public static final int zjun_indicatorLineColor = 1421;
    public static final int zjun_indicatorLineWidth = 1422;
    /**
     * zoomEnabled holds the highest attr value, 1423. A new attribute given 1424 stays clear of
     * the other two nested classes, whose values all lie below 164.
     */
    public static final int zoomEnabled = 1423;
  }
  /**
   * Animation identifiers start at 1 and end at 134, one per name with no gaps. No constant in any
   * of the three nested classes equals 0, so a 0 held by a caller can never match one of these
   * fields.
   */
  public static final class anim {
    /**
     * The abc_ entries come first only because of name order. Their values 1 to 12 have no other
     * meaning within this class.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    public static final int activity_left_to_right = 15;
    public static final int alpha_background_in = 16;
    public static final int alpha_background_out = 17;
    public static final int alpha_loop = 18;
    public static final int alpha_to_zero = 19;
    public static final int anim_pop_fold_in_from_bottom = 20;
    public static final int anim_pop_fold_in_from_top = 21;
    public static final int anim_pop_fold_out_from_bottom = 22;
    public static final int anim_pop_fold_out_from_top = 23;
    public static final int anim_pop_in_from_center = 24;
    public static final int anim_pop_in_from_leftbottom = 25;
    public static final int anim_pop_in_from_lefttop = 26;
    public static final int anim_pop_in_from_rightbottom = 27;
    public static final int anim_pop_in_from_righttop = 28;
    public static final int anim_pop_out_from_center = 29;
    public static final int anim_pop_out_from_leftbottom = 30;
    public static final int anim_pop_out_from_lefttop = 31;
    public static final int anim_pop_out_from_rightbottom = 32;
    public static final int anim_pop_out_from_righttop = 33;
    public static final int anim_pop_translate_in_from_bottom = 34;
    public static final int anim_pop_translate_in_from_left = 35;
    public static final int anim_pop_translate_in_from_right = 36;
    public static final int anim_pop_translate_in_from_top = 37;
    public static final int anim_pop_translate_out_from_bottom = 38;
    public static final int anim_pop_translate_out_from_left = 39;
    public static final int anim_pop_translate_out_from_right = 40;
    public static final int anim_pop_translate_out_from_top = 41;
    /**
     * The btn_checkbox_ and btn_radio_ names are long, but each is still a single constant with
     * its own value (42 to 53). None is derived from another.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 42;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 43;
    public static final int btn_checkbox_to_checked_icon_null_animation = 44;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 45;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 46;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 47;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 48;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 49;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 50;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 51;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 52;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 53;
    public static final int catalyst_fade_in = 54;
    public static final int catalyst_fade_out = 55;
    public static final int catalyst_push_up_in = 56;
    public static final int catalyst_push_up_out = 57;
    public static final int catalyst_slide_down = 58;
    public static final int catalyst_slide_up = 59;
    public static final int design_bottom_sheet_slide_in = 60;
    public static final int design_bottom_sheet_slide_out = 61;
    public static final int design_snackbar_in = 62;
    public static final int design_snackbar_out = 63;
    public static final int down_to_up = 64;
    public static final int fade_in = 65;
    public static final int fade_out = 66;
    public static final int fragment_fast_out_extra_slow_in = 67;
    public static final int h_fragment_enter = 68;
    public static final int h_fragment_exit = 69;
    public static final int h_fragment_pop_enter = 70;
    public static final int h_fragment_pop_exit = 71;
    public static final int left_in = 72;
    public static final int left_out = 73;
    public static final int lnpull_fade_in = 74;
    public static final int lnpull_fade_out = 75;
    public static final int loading_anim = 76;
    public static final int menu_appear = 77;
    public static final int menu_disappear = 78;
    public static final int no_anim = 79;
    public static final int page_rn_loading_rotate = 80;
    public static final int player_toolsbar_up_in = 81;
    public static final int player_toolsbar_up_out = 82;
    public static final int pop_action_sheet_enter = 83;
    public static final int pop_action_sheet_exit = 84;
    public static final int pop_alert_enter = 85;
    public static final int pop_alert_exit = 86;
    public static final int pop_alpha_enter = 87;
    public static final int pop_alpha_exit = 88;
    public static final int pop_exit_no_anim = 89;
    public static final int ps_anim_album_dismiss = 90;
    public static final int ps_anim_album_show = 91;
    public static final int ps_anim_alpha_enter = 92;
    public static final int ps_anim_alpha_exit = 93;
    public static final int ps_anim_anticipate_interpolator = 94;
    public static final int ps_anim_down_out = 95;
    public static final int ps_anim_enter = 96;
    public static final int ps_anim_exit = 97;
    public static final int ps_anim_fade_in = 98;
    public static final int ps_anim_fade_out = 99;
    public static final int ps_anim_fall_enter = 100;
    public static final int ps_anim_layout_fall_enter = 101;
    public static final int ps_anim_modal_in = 102;
    public static final int ps_anim_modal_out = 103;
    public static final int ps_anim_overshoot_interpolator = 104;
    public static final int ps_anim_up_in = 105;
    public static final int push_bottom_in = 106;
    public static final int push_bottom_out = 107;
    public static final int push_top_in = 108;
    public static final int push_top_out = 109;
    public static final int right_in = 110;
    public static final int right_out = 111;
    public static final int right_top_in_2 = 112;
    public static final int right_top_out_2 = 113;
    public static final int rotate_180 = 114;
    public static final int slide_in_bottom = 115;
    public static final int slide_left_in = 116;
    public static final int slide_left_out = 117;
    public static final int slide_out_bottom = 118;
    public static final int slide_right_in = 119;
    public static final int slide_right_out = 120;
    public static final int slide_top_in = 121;
    public static final int slide_top_out = 122;
    public static final int top_in = 123;
    public static final int top_left_in = 124;
    public static final int top_left_out = 125;
    public static final int top_middle_in = 126;
    public static final int top_middle_out = 127;
    public static final int top_out = 128;
    public static final int top_right_in = 129;
    public static final int top_right_out = 130;
    public static final int v_fragment_enter = 131;
    public static final int v_fragment_exit = 132;
    public static final int v_fragment_pop_enter = 133;
    /**
     * 134 is the last anim value and 135 is already taken by array.AlarmFrequencyLevel. A new
     * animation given the next number would share its value with that array constant, so any value
     * chosen must stay outside the array and attr ranges.
     */
    public static final int v_fragment_pop_exit = 134;
  }
}
