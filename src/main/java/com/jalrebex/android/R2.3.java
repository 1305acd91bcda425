package com.jalrebex.android;

/**
 * All members are static final int fields set to literals, so they are compile-time constants: the
 * Java compiler copies each value into every class that reads it. Changing a number here has no
 * effect on callers that were already compiled until they are recompiled as well.
 */
public final class R2 {
    /**
     * Values run without gaps or repeats from 10063 to 10426, which is 364 constants in all. Keep
     * them distinct, because a switch that uses two of these as case labels will not compile if
     * they share a value.
     */
    public static final class styleable {
		/**
		 * SimpleDraweeView continues here at 10063 and ends at viewAspectRatio (10081). Snackbar
		 * picks up directly at 10082.
		 */
		public static final int SimpleDraweeView_progressBarImage = 10063;
		public static final int SimpleDraweeView_progressBarImageScaleType = 10064;
		public static final int SimpleDraweeView_retryImage = 10065;
		public static final int SimpleDraweeView_retryImageScaleType = 10066;
		public static final int SimpleDraweeView_roundAsCircle = 10067;
		public static final int SimpleDraweeView_roundBottomEnd = 10068;
		public static final int SimpleDraweeView_roundBottomLeft = 10069;
		public static final int SimpleDraweeView_roundBottomRight = 10070;
		public static final int SimpleDraweeView_roundBottomStart = 10071;
		public static final int SimpleDraweeView_roundTopEnd = 10072;
		public static final int SimpleDraweeView_roundTopLeft = 10073;
		public static final int SimpleDraweeView_roundTopRight = 10074;
		public static final int SimpleDraweeView_roundTopStart = 10075;
		public static final int SimpleDraweeView_roundWithOverlayColor = 10076;
		public static final int SimpleDraweeView_roundedCornerRadius = 10077;
		public static final int SimpleDraweeView_roundingBorderColor = 10078;
		public static final int SimpleDraweeView_roundingBorderPadding = 10079;
		public static final int SimpleDraweeView_roundingBorderWidth = 10080;
		public static final int SimpleDraweeView_viewAspectRatio = 10081;
		public static final int Snackbar_snackbarButtonStyle = 10082;
		public static final int Snackbar_snackbarStyle = 10083;
		public static final int SnackbarLayout_android_maxWidth = 10084;
		public static final int SnackbarLayout_elevation = 10085;
		public static final int SnackbarLayout_maxActionInlineWidth = 10086;
		public static final int Spinner_android_entries = 10087;
		public static final int Spinner_android_popupBackground = 10088;
		public static final int Spinner_android_prompt = 10089;
		public static final int Spinner_android_dropDownWidth = 10090;
		public static final int Spinner_popupTheme = 10091;
		/**
		 * State has only two constants, 10092 and 10093, which sit right below StateListDrawable's
		 * first value 10094. A new State member cannot take the next integer without colliding.
		 */
		public static final int State_android_id = 10092;
		public static final int State_constraints = 10093;
		/**
		 * Within a prefix group the numbers do not follow line order. StateListDrawable covers
		 * 10094 to 10099, with android_dither lowest and android_exitFadeDuration highest, even
		 * though neither is declared first. Callers read the number, not the line position, so
		 * reordering lines is harmless but renumbering is not.
		 */
		public static final int StateListDrawable_android_constantSize = 10097;
		public static final int StateListDrawable_android_dither = 10094;
		public static final int StateListDrawable_android_enterFadeDuration = 10098;
		public static final int StateListDrawable_android_exitFadeDuration = 10099;
		public static final int StateListDrawable_android_variablePadding = 10096;
		public static final int StateListDrawable_android_visible = 10095;
		public static final int StateListDrawableItem_android_drawable = 10100;
		public static final int StateSet_defaultState = 10101;
		/**
		 * SwitchButton covers 10102 to 10123 in line order (22 values).
		 */
		public static final int SwitchButton_kswAnimationDuration = 10102;
		public static final int SwitchButton_kswBackColor = 10103;
		public static final int SwitchButton_kswBackDrawable = 10104;
		public static final int SwitchButton_kswBackRadius = 10105;
		public static final int SwitchButton_kswFadeBack = 10106;
		public static final int SwitchButton_kswTextAdjust = 10107;
		public static final int SwitchButton_kswTextExtra = 10108;
		public static final int SwitchButton_kswTextOff = 10109;
		public static final int SwitchButton_kswTextOn = 10110;
		public static final int SwitchButton_kswTextThumbInset = 10111;
		public static final int SwitchButton_kswThumbColor = 10112;
		public static final int SwitchButton_kswThumbDrawable = 10113;
		public static final int SwitchButton_kswThumbHeight = 10114;
		public static final int SwitchButton_kswThumbMargin = 10115;
		public static final int SwitchButton_kswThumbMarginBottom = 10116;
		public static final int SwitchButton_kswThumbMarginLeft = 10117;
		public static final int SwitchButton_kswThumbMarginRight = 10118;
		public static final int SwitchButton_kswThumbMarginTop = 10119;
		public static final int SwitchButton_kswThumbRadius = 10120;
		public static final int SwitchButton_kswThumbRangeRatio = 10121;
		public static final int SwitchButton_kswThumbWidth = 10122;
		public static final int SwitchButton_kswTintColor = 10123;
		/**
		 * android_textOn is 10124 and android_textOff is 10125, the reverse of the order they are
		 * declared in. Swapping either value silently makes readers of one constant get the other.
		 */
		public static final int SwitchCompat_android_textOff = 10125;
		public static final int SwitchCompat_android_textOn = 10124;
		public static final int SwitchCompat_android_thumb = 10126;
		public static final int SwitchCompat_showText = 10127;
		public static final int SwitchCompat_splitTrack = 10128;
		public static final int SwitchCompat_switchMinWidth = 10129;
		public static final int SwitchCompat_switchPadding = 10130;
		public static final int SwitchCompat_switchTextAppearance = 10131;
		public static final int SwitchCompat_thumbTextPadding = 10132;
		public static final int SwitchCompat_thumbTint = 10133;
		public static final int SwitchCompat_thumbTintMode = 10134;
		public static final int SwitchCompat_track = 10135;
		public static final int SwitchCompat_trackTint = 10136;
		public static final int SwitchCompat_trackTintMode = 10137;
		/**
		 * SwitchView covers 10138 to 10149 in line order. It is a separate group from SwitchButton
		 * and SwitchCompat, and its constants share no value with theirs.
		 */
		public static final int SwitchView_bgColor = 10138;
		public static final int SwitchView_leftColor = 10139;
		public static final int SwitchView_padding = 10140;
		public static final int SwitchView_rightColor = 10141;
		public static final int SwitchView_setChecked = 10142;
		public static final int SwitchView_textLeft = 10143;
		public static final int SwitchView_textLeftClickColor = 10144;
		public static final int SwitchView_textLeftColor = 10145;
		public static final int SwitchView_textRight = 10146;
		public static final int SwitchView_textRightClickColor = 10147;
		public static final int SwitchView_textRightColor = 10148;
		public static final int SwitchView_time = 10149;
		public static final int TabItem_android_icon = 10150;
		public static final int TabItem_android_layout = 10151;
		public static final int TabItem_android_text = 10152;
		public static final int TabLayout_tabBackground = 10153;
		public static final int TabLayout_tabContentStart = 10154;
		public static final int TabLayout_tabGravity = 10155;
		public static final int TabLayout_tabIconTint = 10156;
		public static final int TabLayout_tabIconTintMode = 10157;
		public static final int TabLayout_tabIndicator = 10158;
		public static final int TabLayout_tabIndicatorAnimationDuration = 10159;
		public static final int TabLayout_tabIndicatorColor = 10160;
		public static final int TabLayout_tabIndicatorFullWidth = 10161;
		public static final int TabLayout_tabIndicatorGravity = 10162;
		public static final int TabLayout_tabIndicatorHeight = 10163;
		public static final int TabLayout_tabInlineLabel = 10164;
		public static final int TabLayout_tabMaxWidth = 10165;
		public static final int TabLayout_tabMinWidth = 10166;
		public static final int TabLayout_tabMode = 10167;
		public static final int TabLayout_tabPadding = 10168;
		public static final int TabLayout_tabPaddingBottom = 10169;
		public static final int TabLayout_tabPaddingEnd = 10170;
		public static final int TabLayout_tabPaddingStart = 10171;
		public static final int TabLayout_tabPaddingTop = 10172;
		public static final int TabLayout_tabRippleColor = 10173;
		public static final int TabLayout_tabSelectedTextColor = 10174;
		public static final int TabLayout_tabTextAppearance = 10175;
		public static final int TabLayout_tabTextColor = 10176;
		public static final int TabLayout_tabUnboundedRipple = 10177;
		/**
		 * TextAppearance covers 10178 to 10193 (16 values). It starts at android_textSize (10178),
		 * while the first declared member, android_fontFamily, is 10188. android_fontFamily
		 * (10188) and fontFamily (10190) are separate constants with different values and cannot
		 * be used in place of each other.
		 */
		public static final int TextAppearance_android_fontFamily = 10188;
		public static final int TextAppearance_android_shadowColor = 10184;
		public static final int TextAppearance_android_shadowDx = 10185;
		public static final int TextAppearance_android_shadowDy = 10186;
		public static final int TextAppearance_android_shadowRadius = 10187;
		public static final int TextAppearance_android_textColor = 10181;
		public static final int TextAppearance_android_textColorHint = 10182;
		public static final int TextAppearance_android_textColorLink = 10183;
		public static final int TextAppearance_android_textFontWeight = 10189;
		public static final int TextAppearance_android_textSize = 10178;
		public static final int TextAppearance_android_textStyle = 10180;
		public static final int TextAppearance_android_typeface = 10179;
		public static final int TextAppearance_fontFamily = 10190;
		public static final int TextAppearance_fontVariationSettings = 10191;
		public static final int TextAppearance_textAllCaps = 10192;
		public static final int TextAppearance_textLocale = 10193;
		/**
		 * TextEffects repeats several TextAppearance suffixes (fontFamily, shadowColor, textSize
		 * and others) but with its own numbers, 10194 to 10207. A constant from one group is never
		 * equal to the same-suffix constant from another.
		 */
		public static final int TextEffects_android_fontFamily = 10202;
		public static final int TextEffects_android_shadowColor = 10198;
		public static final int TextEffects_android_shadowDx = 10199;
		public static final int TextEffects_android_shadowDy = 10200;
		public static final int TextEffects_android_shadowRadius = 10201;
		public static final int TextEffects_android_text = 10197;
		public static final int TextEffects_android_textSize = 10194;
		public static final int TextEffects_android_textStyle = 10196;
		public static final int TextEffects_android_typeface = 10195;
		public static final int TextEffects_borderRound = 10203;
		public static final int TextEffects_borderRoundPercent = 10204;
		public static final int TextEffects_textFillColor = 10205;
		public static final int TextEffects_textOutlineColor = 10206;
		public static final int TextEffects_textOutlineThickness = 10207;
		public static final int TextInputLayout_android_hint = 10209;
		/**
		 * android_textColorHint (10208) is numbered below android_hint (10209), although it is
		 * declared after it. The rest of TextInputLayout then runs in line order up to 10235.
		 */
		public static final int TextInputLayout_android_textColorHint = 10208;
		public static final int TextInputLayout_boxBackgroundColor = 10210;
		public static final int TextInputLayout_boxBackgroundMode = 10211;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 10212;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10213;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 10214;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 10215;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 10216;
		public static final int TextInputLayout_boxStrokeColor = 10217;
		public static final int TextInputLayout_boxStrokeWidth = 10218;
		public static final int TextInputLayout_counterEnabled = 10219;
		public static final int TextInputLayout_counterMaxLength = 10220;
		public static final int TextInputLayout_counterOverflowTextAppearance = 10221;
		public static final int TextInputLayout_counterTextAppearance = 10222;
		public static final int TextInputLayout_errorEnabled = 10223;
		public static final int TextInputLayout_errorTextAppearance = 10224;
		public static final int TextInputLayout_helperText = 10225;
		public static final int TextInputLayout_helperTextEnabled = 10226;
		public static final int TextInputLayout_helperTextTextAppearance = 10227;
		public static final int TextInputLayout_hintAnimationEnabled = 10228;
		public static final int TextInputLayout_hintEnabled = 10229;
		public static final int TextInputLayout_hintTextAppearance = 10230;
		public static final int TextInputLayout_passwordToggleContentDescription = 10231;
		public static final int TextInputLayout_passwordToggleDrawable = 10232;
		public static final int TextInputLayout_passwordToggleEnabled = 10233;
		public static final int TextInputLayout_passwordToggleTint = 10234;
		public static final int TextInputLayout_passwordToggleTintMode = 10235;
		public static final int TextProgressBar_backgroundColor = 10236;
		public static final int TextProgressBar_max = 10237;
		public static final int TextProgressBar_progress = 10238;
		public static final int TextProgressBar_progressColor = 10239;
		public static final int TextProgressBar_progress_barHeight = 10240;
		public static final int TextProgressBar_textColor = 10241;
		public static final int ThemeEnforcement_android_textAppearance = 10242;
		public static final int ThemeEnforcement_enforceMaterialTheme = 10243;
		public static final int ThemeEnforcement_enforceTextAppearance = 10244;
		/**
		 * TimeRulerView covers 10245 to 10255 in line order.
		 */
		public static final int TimeRulerView_ipc_currentTime = 10245;
		public static final int TimeRulerView_ipc_gradationColor = 10246;
		public static final int TimeRulerView_ipc_gradationTextColor = 10247;
		public static final int TimeRulerView_ipc_gradationTextSize = 10248;
		public static final int TimeRulerView_ipc_gradationWidth = 10249;
		public static final int TimeRulerView_ipc_hourLen = 10250;
		public static final int TimeRulerView_ipc_indicatorLineColor = 10251;
		public static final int TimeRulerView_ipc_indicatorLineWidth = 10252;
		public static final int TimeRulerView_ipc_minuteLen = 10253;
		public static final int TimeRulerView_ipc_partColor = 10254;
		public static final int TimeRulerView_ipc_secondLen = 10255;
		public static final int Toolbar_android_gravity = 10256;
		public static final int Toolbar_android_minHeight = 10257;
		public static final int Toolbar_buttonGravity = 10258;
		public static final int Toolbar_collapseContentDescription = 10259;
		public static final int Toolbar_collapseIcon = 10260;
		public static final int Toolbar_contentInsetEnd = 10261;
		public static final int Toolbar_contentInsetEndWithActions = 10262;
		public static final int Toolbar_contentInsetLeft = 10263;
		public static final int Toolbar_contentInsetRight = 10264;
		public static final int Toolbar_contentInsetStart = 10265;
		public static final int Toolbar_contentInsetStartWithNavigation = 10266;
		public static final int Toolbar_logo = 10267;
		public static final int Toolbar_logoDescription = 10268;
		public static final int Toolbar_maxButtonHeight = 10269;
		public static final int Toolbar_menu = 10270;
		public static final int Toolbar_navigationContentDescription = 10271;
		public static final int Toolbar_navigationIcon = 10272;
		public static final int Toolbar_popupTheme = 10273;
		public static final int Toolbar_subtitle = 10274;
		public static final int Toolbar_subtitleTextAppearance = 10275;
		public static final int Toolbar_subtitleTextColor = 10276;
		public static final int Toolbar_title = 10277;
		public static final int Toolbar_titleMargin = 10278;
		public static final int Toolbar_titleMarginBottom = 10279;
		public static final int Toolbar_titleMarginEnd = 10280;
		public static final int Toolbar_titleMarginStart = 10281;
		public static final int Toolbar_titleMarginTop = 10282;
		public static final int Toolbar_titleMargins = 10283;
		public static final int Toolbar_titleTextAppearance = 10284;
		public static final int Toolbar_titleTextColor = 10285;
		/**
		 * Transform covers 10286 to 10297. The pivot pair holds the lowest numbers (10286, 10287),
		 * and android_elevation (10296) sits near the end despite being declared first.
		 */
		public static final int Transform_android_elevation = 10296;
		public static final int Transform_android_rotation = 10292;
		public static final int Transform_android_rotationX = 10293;
		public static final int Transform_android_rotationY = 10294;
		public static final int Transform_android_scaleX = 10290;
		public static final int Transform_android_scaleY = 10291;
		public static final int Transform_android_transformPivotX = 10286;
		public static final int Transform_android_transformPivotY = 10287;
		public static final int Transform_android_translationX = 10288;
		public static final int Transform_android_translationY = 10289;
		public static final int Transform_android_translationZ = 10295;
		public static final int Transform_transformPivotTarget = 10297;
		public static final int Transition_android_id = 10298;
		public static final int Transition_autoTransition = 10299;
		public static final int Transition_constraintSetEnd = 10300;
		public static final int Transition_constraintSetStart = 10301;
		public static final int Transition_duration = 10302;
		public static final int Transition_layoutDuringTransition = 10303;
		public static final int Transition_motionInterpolator = 10304;
		public static final int Transition_pathMotionArc = 10305;
		public static final int Transition_staggered = 10306;
		public static final int Transition_transitionDisable = 10307;
		public static final int Transition_transitionFlags = 10308;
		public static final int UINavigationBar_actionImageTintList = 10309;
		public static final int UINavigationBar_actionTextTintList = 10310;
		public static final int UINavigationBar_divider = 10311;
		public static final int UINavigationBar_navigationIcon = 10312;
		public static final int UINavigationBar_navigationText = 10313;
		public static final int UINavigationBar_title = 10314;
		public static final int UINavigationBar_titleTextStyle = 10315;
		public static final int UserItem_leftContent = 10316;
		public static final int UserItem_leftImgGone = 10317;
		public static final int UserItem_leftImgIcon = 10318;
		public static final int UserItem_leftTextColor = 10319;
		public static final int UserItem_rightCheckGone = 10320;
		public static final int UserItem_rightImgGone = 10321;
		public static final int UserItem_rightImgIcon = 10322;
		public static final int UserItem_rightText = 10323;
		public static final int UserItem_rootBackground = 10324;
		public static final int Variant_constraints = 10325;
		public static final int Variant_region_heightLessThan = 10326;
		public static final int Variant_region_heightMoreThan = 10327;
		public static final int Variant_region_widthLessThan = 10328;
		public static final int Variant_region_widthMoreThan = 10329;
		/**
		 * ViewBackgroundHelper is declared before View but numbered after it. View holds 10330 to
		 * 10334 and ViewBackgroundHelper holds 10335 to 10337, so the group's position in the file
		 * says nothing about its range.
		 */
		public static final int ViewBackgroundHelper_android_background = 10335;
		public static final int ViewBackgroundHelper_backgroundTint = 10336;
		public static final int ViewBackgroundHelper_backgroundTintMode = 10337;
		public static final int View_android_focusable = 10331;
		public static final int View_android_theme = 10330;
		public static final int View_paddingEnd = 10332;
		public static final int View_paddingStart = 10333;
		public static final int View_theme = 10334;
		public static final int ViewPager2_android_orientation = 10338;
		/**
		 * android_inflatedId (10341) is declared between android_id (10339) and android_layout
		 * (10340), so its value is the highest of the three.
		 */
		public static final int ViewStubCompat_android_id = 10339;
		public static final int ViewStubCompat_android_inflatedId = 10341;
		public static final int ViewStubCompat_android_layout = 10340;
		/**
		 * ViewTransition starts at android_id (10342), which is declared third. SharedValue and
		 * SharedValueId take 10343 and 10344.
		 */
		public static final int ViewTransition_SharedValue = 10343;
		public static final int ViewTransition_SharedValueId = 10344;
		public static final int ViewTransition_android_id = 10342;
		public static final int ViewTransition_clearsTag = 10345;
		public static final int ViewTransition_duration = 10346;
		public static final int ViewTransition_ifTagNotSet = 10347;
		public static final int ViewTransition_ifTagSet = 10348;
		public static final int ViewTransition_motionInterpolator = 10349;
		public static final int ViewTransition_motionTarget = 10350;
		public static final int ViewTransition_onStateTransition = 10351;
		public static final int ViewTransition_pathMotionArc = 10352;
		public static final int ViewTransition_setsTag = 10353;
		public static final int ViewTransition_transitionDisable = 10354;
		public static final int ViewTransition_upDuration = 10355;
		public static final int ViewTransition_viewTransitionMode = 10356;
		/**
		 * ViewfinderView covers 10357 to 10375 in line order (19 values).
		 */
		public static final int ViewfinderView_scankit_cornerColor = 10357;
		public static final int ViewfinderView_scankit_frameColor = 10358;
		public static final int ViewfinderView_scankit_frameHeight = 10359;
		public static final int ViewfinderView_scankit_frameWidth = 10360;
		public static final int ViewfinderView_scankit_gridColumn = 10361;
		public static final int ViewfinderView_scankit_gridHeight = 10362;
		public static final int ViewfinderView_scankit_labelText = 10363;
		public static final int ViewfinderView_scankit_labelTextColor = 10364;
		public static final int ViewfinderView_scankit_labelTextLocation = 10365;
		public static final int ViewfinderView_scankit_labelTextPadding = 10366;
		public static final int ViewfinderView_scankit_labelTextSize = 10367;
		public static final int ViewfinderView_scankit_laserColor = 10368;
		public static final int ViewfinderView_scankit_laserStyle = 10369;
		public static final int ViewfinderView_scankit_line_anim = 10370;
		public static final int ViewfinderView_scankit_maskColor = 10371;
		public static final int ViewfinderView_scankit_resultPointColor = 10372;
		public static final int ViewfinderView_scankit_showResultPoint = 10373;
		public static final int ViewfinderView_scankit_titleColor = 10374;
		public static final int ViewfinderView_scankit_titleSize = 10375;
		/**
		 * WheelView covers 10376 to 10389 in line order (14 values).
		 */
		public static final int WheelView_isCyclic = 10376;
		public static final int WheelView_isEnable = 10377;
		public static final int WheelView_itemNumber = 10378;
		public static final int WheelView_lineColor = 10379;
		public static final int WheelView_lineHeight = 10380;
		public static final int WheelView_noEmpty = 10381;
		public static final int WheelView_normalTextColor = 10382;
		public static final int WheelView_normalTextSize = 10383;
		public static final int WheelView_scale = 10384;
		public static final int WheelView_selectedTextColor = 10385;
		public static final int WheelView_selectedTextSize = 10386;
		public static final int WheelView_suffix = 10387;
		public static final int WheelView_suffixPadding = 10388;
		public static final int WheelView_unitHeight = 10389;
		public static final int XEditText_x_clearDrawable = 10390;
		public static final int XEditText_x_disableClear = 10391;
		public static final int XEditText_x_disableEmoji = 10392;
		public static final int XEditText_x_hidePwdDrawable = 10393;
		public static final int XEditText_x_separator = 10394;
		public static final int XEditText_x_showPwdDrawable = 10395;
		/**
		 * The lowercase-prefixed groups that follow continue the numbering straight on from
		 * XEditText, going from 10395 to 10396.
		 */
		public static final int calendar_cell_tsquare_state_current_month = 10396;
		public static final int calendar_cell_tsquare_state_deactivated = 10397;
		public static final int calendar_cell_tsquare_state_highlighted = 10398;
		public static final int calendar_cell_tsquare_state_range_first = 10399;
		public static final int calendar_cell_tsquare_state_range_last = 10400;
		public static final int calendar_cell_tsquare_state_range_middle = 10401;
		public static final int calendar_cell_tsquare_state_selectable = 10402;
		public static final int calendar_cell_tsquare_state_today = 10403;
		public static final int calendar_cell_tsquare_state_unavailable = 10404;
		public static final int circle_view_style_color = 10405;
		public static final int circle_view_style_radius = 10406;
		/**
		 * customAttrs is the last group, 10407 to 10426 (20 values), and its final member closes
		 * the whole range at 10426. Any value added past it has to start at 10427 to stay clear of
		 * the existing ones.
		 */
		public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text = 10407;
		public static final int customAttrs_ali_sdk_openaccount_attrs_fill_password_text_color = 10408;
		public static final int customAttrs_ali_sdk_openaccount_attrs_input_box_clear_btn_color = 10409;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_1_bg = 10410;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_2_bg = 10411;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_3_bg = 10412;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_4_bg = 10413;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_5_bg = 10414;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_plateform = 10415;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_color = 10416;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_oauth_text_text_color = 10417;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_other_plateform_login_text_color = 10418;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_register_text_color = 10419;
		public static final int customAttrs_ali_sdk_openaccount_attrs_login_reset_password_text_color = 10420;
		public static final int customAttrs_ali_sdk_openaccount_attrs_main_bg = 10421;
		public static final int customAttrs_ali_sdk_openaccount_attrs_next_step_bg = 10422;
		public static final int customAttrs_ali_sdk_openaccount_attrs_send_sms_code_color = 10423;
		public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_back_text_color = 10424;
		public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_bg = 10425;
		public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_text_color = 10426;
    }
}
