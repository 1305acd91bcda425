package com.jalrebex.android;

/**
 * Holds only nested classes of int constants; it has no fields or methods of its own.
 */
public final class R2 {
    /**
     * Every field is a static final int with a constant initializer, so each is a compile-time
     * constant. It can appear in annotation values and switch case labels. Java also inlines such
     * constants into the classes that read them, so a changed number reaches those classes only
     * when they are compiled again.
     */
    public static final class styleable {
        /**
         * Values run without gaps or repeats from 8384 here to 8712 at the last field: 8712 - 8384
         * + 1 = 329 numbers for 329 fields. Keep every number unique. Two fields with the same
         * value used as case labels in one switch would not compile, and code that maps a number
         * back to a field would become ambiguous.
         */
        public static final int ALoadView2_aloadview2_errorBackground = 8384;
        public static final int ALoadView2_aloadview2_errorIcon = 8385;
        public static final int ALoadView2_aloadview2_errorIconSize = 8386;
        public static final int ALoadView2_aloadview2_errorTipText = 8387;
        public static final int ALoadView2_aloadview2_errorTipTextColor = 8388;
        public static final int ALoadView2_aloadview2_errorTipTextSize = 8389;
        public static final int ALoadView2_aloadview2_loadBackground = 8390;
        public static final int ALoadView2_aloadview2_loadingIcon = 8391;
        public static final int ALoadView2_aloadview2_loadingIconSize = 8392;
        public static final int ALoadView2_aloadview2_loadingTipText = 8393;
        public static final int ALoadView2_aloadview2_loadingTipTextColor = 8394;
        public static final int ALoadView2_aloadview2_loadingTipTextSize = 8395;
        public static final int ALoadView2_aloadview2_retryBackground = 8396;
        public static final int ALoadView2_aloadview2_retryText = 8397;
        public static final int ALoadView2_aloadview2_retryTextColor = 8398;
        public static final int ALoadView2_aloadview2_retryTextSize = 8399;
        /**
         * This field is listed before the ActionBar group but numbered after it: 8429, against
         * 8400 to 8428 for ActionBar. Fields are listed by full name, and "ActionBarLayout_" sorts
         * before "ActionBar_" because 'L' (0x4C) is below '_' (0x5F). Numbers follow group order
         * instead, ActionBar then ActionBarLayout. Never assume that listing order matches numeric
         * order in this class.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8429;
        /**
         * The ActionBar group spans 8400 to 8428, 29 attributes numbered in the same alphabetical
         * order as they are listed.
         */
        public static final int ActionBar_background = 8400;
        public static final int ActionBar_backgroundSplit = 8401;
        public static final int ActionBar_backgroundStacked = 8402;
        public static final int ActionBar_contentInsetEnd = 8403;
        public static final int ActionBar_contentInsetEndWithActions = 8404;
        public static final int ActionBar_contentInsetLeft = 8405;
        public static final int ActionBar_contentInsetRight = 8406;
        public static final int ActionBar_contentInsetStart = 8407;
        public static final int ActionBar_contentInsetStartWithNavigation = 8408;
        public static final int ActionBar_customNavigationLayout = 8409;
        public static final int ActionBar_displayOptions = 8410;
        public static final int ActionBar_divider = 8411;
        public static final int ActionBar_elevation = 8412;
        public static final int ActionBar_height = 8413;
        public static final int ActionBar_hideOnContentScroll = 8414;
        public static final int ActionBar_homeAsUpIndicator = 8415;
        public static final int ActionBar_homeLayout = 8416;
        public static final int ActionBar_icon = 8417;
        public static final int ActionBar_indeterminateProgressStyle = 8418;
        public static final int ActionBar_itemPadding = 8419;
        public static final int ActionBar_logo = 8420;
        public static final int ActionBar_navigationMode = 8421;
        public static final int ActionBar_popupTheme = 8422;
        public static final int ActionBar_progressBarPadding = 8423;
        public static final int ActionBar_progressBarStyle = 8424;
        public static final int ActionBar_subtitle = 8425;
        public static final int ActionBar_subtitleTextStyle = 8426;
        public static final int ActionBar_title = 8427;
        public static final int ActionBar_titleTextStyle = 8428;
        /**
         * ActionMenuItemView has a single attribute, 8430, directly after ActionBarLayout at 8429.
         * This confirms that numbering moves group by group.
         */
        public static final int ActionMenuItemView_android_minWidth = 8430;
        public static final int ActionMode_background = 8431;
        public static final int ActionMode_backgroundSplit = 8432;
        public static final int ActionMode_closeItemLayout = 8433;
        public static final int ActionMode_height = 8434;
        public static final int ActionMode_subtitleTextStyle = 8435;
        public static final int ActionMode_titleTextStyle = 8436;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8437;
        public static final int ActivityChooserView_initialActivityCount = 8438;
        public static final int AlertDialog_android_layout = 8439;
        public static final int AlertDialog_buttonIconDimen = 8440;
        public static final int AlertDialog_buttonPanelSideLayout = 8441;
        public static final int AlertDialog_listItemLayout = 8442;
        public static final int AlertDialog_listLayout = 8443;
        public static final int AlertDialog_multiChoiceItemLayout = 8444;
        public static final int AlertDialog_showTitle = 8445;
        public static final int AlertDialog_singleChoiceItemLayout = 8446;
        public static final int AlphaTabView_badgeBackgroundColor = 8447;
        public static final int AlphaTabView_paddingTexwithIcon = 8448;
        public static final int AlphaTabView_tabIconNormal = 8449;
        public static final int AlphaTabView_tabIconSelected = 8450;
        public static final int AlphaTabView_tabText = 8451;
        public static final int AlphaTabView_tabTextSize = 8452;
        public static final int AlphaTabView_textColorNormal = 8453;
        public static final int AlphaTabView_textColorSelected = 8454;
        /**
         * In this group the android_ attributes are numbered in a fixed order that is not
         * alphabetical: dither 8455, visible 8456, variablePadding 8457, constantSize 8458, then
         * enterFadeDuration 8459 and exitFadeDuration 8460. Always refer to a field by name; never
         * compute it as a neighbour's value plus or minus one.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8458;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8455;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8459;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8460;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8457;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8456;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8462;
        public static final int AnimatedStateListDrawableItem_android_id = 8461;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8463;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8465;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8466;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8464;
        /**
         * This is the same split as ActionBarLayout. The AppBarLayout_Layout pair is listed first
         * but takes 8477 and 8478. Those come after AppBarLayout (8467 to 8472) and
         * AppBarLayoutStates (8473 to 8476), because in the group names 'S' sorts below '_'.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8477;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8478;
        /**
         * The android_ attributes of AppBarLayout come first and out of alphabetical order:
         * background 8467, touchscreenBlocksFocus 8468, keyboardNavigationCluster 8469. The
         * group's own attributes follow, from elevation at 8470.
         */
        public static final int AppBarLayout_android_background = 8467;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8469;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8468;
        public static final int AppBarLayout_elevation = 8470;
        public static final int AppBarLayout_expanded = 8471;
        public static final int AppBarLayout_liftOnScroll = 8472;
        /**
         * AppBarLayoutStates sits numerically between AppBarLayout and AppBarLayout_Layout, taking
         * 8473 to 8476, even though it is listed after both of them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8473;
        public static final int AppBarLayoutStates_state_collapsible = 8474;
        public static final int AppBarLayoutStates_state_liftable = 8475;
        public static final int AppBarLayoutStates_state_lifted = 8476;
        public static final int AppCompatImageView_android_src = 8479;
        public static final int AppCompatImageView_srcCompat = 8480;
        public static final int AppCompatImageView_tint = 8481;
        public static final int AppCompatImageView_tintMode = 8482;
        public static final int AppCompatSeekBar_android_thumb = 8483;
        public static final int AppCompatSeekBar_tickMark = 8484;
        public static final int AppCompatSeekBar_tickMarkTint = 8485;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8486;
        /**
         * The numbering here runs textAppearance 8487, drawableTop 8488, drawableBottom 8489,
         * drawableLeft 8490, drawableRight 8491, drawableStart 8492, drawableEnd 8493. The
         * alphabetical listing hides this order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8489;
        public static final int AppCompatTextHelper_android_drawableEnd = 8493;
        public static final int AppCompatTextHelper_android_drawableLeft = 8490;
        public static final int AppCompatTextHelper_android_drawableRight = 8491;
        public static final int AppCompatTextHelper_android_drawableStart = 8492;
        public static final int AppCompatTextHelper_android_drawableTop = 8488;
        public static final int AppCompatTextHelper_android_textAppearance = 8487;
        public static final int AppCompatTextView_android_textAppearance = 8494;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8495;
        public static final int AppCompatTextView_autoSizeMinTextSize = 8496;
        public static final int AppCompatTextView_autoSizePresetSizes = 8497;
        public static final int AppCompatTextView_autoSizeStepGranularity = 8498;
        public static final int AppCompatTextView_autoSizeTextType = 8499;
        public static final int AppCompatTextView_drawableBottomCompat = 8500;
        public static final int AppCompatTextView_drawableEndCompat = 8501;
        public static final int AppCompatTextView_drawableLeftCompat = 8502;
        public static final int AppCompatTextView_drawableRightCompat = 8503;
        public static final int AppCompatTextView_drawableStartCompat = 8504;
        public static final int AppCompatTextView_drawableTint = 8505;
        public static final int AppCompatTextView_drawableTintMode = 8506;
        public static final int AppCompatTextView_drawableTopCompat = 8507;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 8508;
        public static final int AppCompatTextView_fontFamily = 8509;
        public static final int AppCompatTextView_fontVariationSettings = 8510;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8511;
        public static final int AppCompatTextView_lineHeight = 8512;
        public static final int AppCompatTextView_textAllCaps = 8513;
        public static final int AppCompatTextView_textLocale = 8514;
        /**
         * AppCompatTheme covers 8515 to 8641, 127 numbers in one block. Its own attributes start
         * at 8517 because the first two numbers go to its android_ attributes.
         */
        public static final int AppCompatTheme_actionBarDivider = 8517;
        public static final int AppCompatTheme_actionBarItemBackground = 8518;
        public static final int AppCompatTheme_actionBarPopupTheme = 8519;
        public static final int AppCompatTheme_actionBarSize = 8520;
        public static final int AppCompatTheme_actionBarSplitStyle = 8521;
        public static final int AppCompatTheme_actionBarStyle = 8522;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8523;
        public static final int AppCompatTheme_actionBarTabStyle = 8524;
        public static final int AppCompatTheme_actionBarTabTextStyle = 8525;
        public static final int AppCompatTheme_actionBarTheme = 8526;
        public static final int AppCompatTheme_actionBarWidgetTheme = 8527;
        public static final int AppCompatTheme_actionButtonStyle = 8528;
        public static final int AppCompatTheme_actionDropDownStyle = 8529;
        public static final int AppCompatTheme_actionMenuTextAppearance = 8530;
        public static final int AppCompatTheme_actionMenuTextColor = 8531;
        public static final int AppCompatTheme_actionModeBackground = 8532;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8533;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 8534;
        public static final int AppCompatTheme_actionModeCloseDrawable = 8535;
        public static final int AppCompatTheme_actionModeCopyDrawable = 8536;
        public static final int AppCompatTheme_actionModeCutDrawable = 8537;
        public static final int AppCompatTheme_actionModeFindDrawable = 8538;
        public static final int AppCompatTheme_actionModePasteDrawable = 8539;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 8540;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8541;
        public static final int AppCompatTheme_actionModeShareDrawable = 8542;
        public static final int AppCompatTheme_actionModeSplitBackground = 8543;
        public static final int AppCompatTheme_actionModeStyle = 8544;
        public static final int AppCompatTheme_actionModeTheme = 8545;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8546;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 8547;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 8548;
        public static final int AppCompatTheme_activityChooserViewStyle = 8549;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8550;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8551;
        public static final int AppCompatTheme_alertDialogStyle = 8552;
        public static final int AppCompatTheme_alertDialogTheme = 8553;
        /**
         * The two android_ attributes take the lowest numbers of AppCompatTheme, windowIsFloating
         * 8515 and windowAnimationStyle 8516. They come ahead of actionBarDivider at 8517,
         * although they are listed in the middle of the group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 8516;
        public static final int AppCompatTheme_android_windowIsFloating = 8515;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8554;
        public static final int AppCompatTheme_borderlessButtonStyle = 8555;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8556;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8557;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8558;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8559;
        public static final int AppCompatTheme_buttonBarStyle = 8560;
        public static final int AppCompatTheme_buttonStyle = 8561;
        public static final int AppCompatTheme_buttonStyleSmall = 8562;
        public static final int AppCompatTheme_checkboxStyle = 8563;
        public static final int AppCompatTheme_checkedTextViewStyle = 8564;
        public static final int AppCompatTheme_colorAccent = 8565;
        public static final int AppCompatTheme_colorBackgroundFloating = 8566;
        public static final int AppCompatTheme_colorButtonNormal = 8567;
        public static final int AppCompatTheme_colorControlActivated = 8568;
        public static final int AppCompatTheme_colorControlHighlight = 8569;
        public static final int AppCompatTheme_colorControlNormal = 8570;
        public static final int AppCompatTheme_colorError = 8571;
        public static final int AppCompatTheme_colorPrimary = 8572;
        public static final int AppCompatTheme_colorPrimaryDark = 8573;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8574;
        public static final int AppCompatTheme_controlBackground = 8575;
        public static final int AppCompatTheme_dialogCornerRadius = 8576;
        public static final int AppCompatTheme_dialogPreferredPadding = 8577;
        public static final int AppCompatTheme_dialogTheme = 8578;
        public static final int AppCompatTheme_dividerHorizontal = 8579;
        public static final int AppCompatTheme_dividerVertical = 8580;
        public static final int AppCompatTheme_dropDownListViewStyle = 8581;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8582;
        public static final int AppCompatTheme_editTextBackground = 8583;
        public static final int AppCompatTheme_editTextColor = 8584;
        public static final int AppCompatTheme_editTextStyle = 8585;
        public static final int AppCompatTheme_homeAsUpIndicator = 8586;
        public static final int AppCompatTheme_imageButtonStyle = 8587;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8588;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8589;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8590;
        public static final int AppCompatTheme_listDividerAlertDialog = 8591;
        public static final int AppCompatTheme_listMenuViewStyle = 8592;
        public static final int AppCompatTheme_listPopupWindowStyle = 8593;
        public static final int AppCompatTheme_listPreferredItemHeight = 8594;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8595;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8596;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8597;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8598;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8599;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8600;
        public static final int AppCompatTheme_panelBackground = 8601;
        public static final int AppCompatTheme_panelMenuListTheme = 8602;
        public static final int AppCompatTheme_panelMenuListWidth = 8603;
        public static final int AppCompatTheme_popupMenuStyle = 8604;
        public static final int AppCompatTheme_popupWindowStyle = 8605;
        public static final int AppCompatTheme_radioButtonStyle = 8606;
        public static final int AppCompatTheme_ratingBarStyle = 8607;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8608;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8609;
        public static final int AppCompatTheme_searchViewStyle = 8610;
        public static final int AppCompatTheme_seekBarStyle = 8611;
        public static final int AppCompatTheme_selectableItemBackground = 8612;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8613;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8614;
        public static final int AppCompatTheme_spinnerStyle = 8615;
        public static final int AppCompatTheme_switchStyle = 8616;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8617;
        public static final int AppCompatTheme_textAppearanceListItem = 8618;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8619;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8620;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8621;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8622;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8623;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8624;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8625;
        public static final int AppCompatTheme_textColorSearchUrl = 8626;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8627;
        public static final int AppCompatTheme_toolbarStyle = 8628;
        public static final int AppCompatTheme_tooltipForegroundColor = 8629;
        public static final int AppCompatTheme_tooltipFrameBackground = 8630;
        public static final int AppCompatTheme_viewInflaterClass = 8631;
        public static final int AppCompatTheme_windowActionBar = 8632;
        public static final int AppCompatTheme_windowActionBarOverlay = 8633;
        public static final int AppCompatTheme_windowActionModeOverlay = 8634;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8635;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8636;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8637;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8638;
        public static final int AppCompatTheme_windowMinWidthMajor = 8639;
        public static final int AppCompatTheme_windowMinWidthMinor = 8640;
        public static final int AppCompatTheme_windowNoTitle = 8641;
        public static final int ArcView_arcHeight = 8642;
        public static final int ArcView_bgColor = 8643;
        public static final int ArcView_lgColor = 8644;
        public static final int BGAProgressBar_bga_pb_isCapRounded = 8645;
        public static final int BGAProgressBar_bga_pb_isHiddenText = 8646;
        public static final int BGAProgressBar_bga_pb_mode = 8647;
        public static final int BGAProgressBar_bga_pb_radius = 8648;
        public static final int BGAProgressBar_bga_pb_reachedColor = 8649;
        public static final int BGAProgressBar_bga_pb_reachedHeight = 8650;
        public static final int BGAProgressBar_bga_pb_startAngle = 8651;
        public static final int BGAProgressBar_bga_pb_textColor = 8652;
        public static final int BGAProgressBar_bga_pb_textMargin = 8653;
        public static final int BGAProgressBar_bga_pb_textSize = 8654;
        public static final int BGAProgressBar_bga_pb_unReachedColor = 8655;
        public static final int BGAProgressBar_bga_pb_unReachedHeight = 8656;
        public static final int BorderGridView_borderFlag = 8657;
        public static final int BorderGridView_horizontalBorderColor = 8658;
        public static final int BorderGridView_horizontalBorderWidth = 8659;
        public static final int BorderGridView_verticalBorderColor = 8660;
        public static final int BorderGridView_verticalBorderWidth = 8661;
        public static final int BottomAppBar_backgroundTint = 8662;
        public static final int BottomAppBar_fabAlignmentMode = 8663;
        public static final int BottomAppBar_fabCradleMargin = 8664;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8665;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8666;
        public static final int BottomAppBar_hideOnScroll = 8667;
        public static final int BottomNavigationView_elevation = 8668;
        public static final int BottomNavigationView_itemBackground = 8669;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8670;
        public static final int BottomNavigationView_itemIconSize = 8671;
        public static final int BottomNavigationView_itemIconTint = 8672;
        public static final int BottomNavigationView_itemTextAppearanceActive = 8673;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 8674;
        public static final int BottomNavigationView_itemTextColor = 8675;
        public static final int BottomNavigationView_labelVisibilityMode = 8676;
        public static final int BottomNavigationView_menu = 8677;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8678;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8679;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8680;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8681;
        public static final int ButtonBarLayout_allowStacking = 8682;
        public static final int CalendarPickerView_android_background = 8683;
        public static final int CalendarPickerView_tsquare_dayBackDisground = 8684;
        public static final int CalendarPickerView_tsquare_dayBackground = 8685;
        public static final int CalendarPickerView_tsquare_dayTextColor = 8686;
        public static final int CalendarPickerView_tsquare_displayHeader = 8687;
        public static final int CalendarPickerView_tsquare_dividerColor = 8688;
        public static final int CalendarPickerView_tsquare_headerTextColor = 8689;
        public static final int CalendarPickerView_tsquare_orientation_horizontal = 8690;
        public static final int CalendarPickerView_tsquare_titleTextColor = 8691;
        /**
         * minHeight is listed first but numbered 8693, one above minWidth at 8692.
         */
        public static final int CardView_android_minHeight = 8693;
        public static final int CardView_android_minWidth = 8692;
        public static final int CardView_cardBackgroundColor = 8694;
        public static final int CardView_cardCornerRadius = 8695;
        public static final int CardView_cardElevation = 8696;
        public static final int CardView_cardMaxElevation = 8697;
        public static final int CardView_cardPreventCornerOverlap = 8698;
        public static final int CardView_cardUseCompatPadding = 8699;
        public static final int CardView_contentPadding = 8700;
        public static final int CardView_contentPaddingBottom = 8701;
        public static final int CardView_contentPaddingLeft = 8702;
        public static final int CardView_contentPaddingRight = 8703;
        public static final int CardView_contentPaddingTop = 8704;
        public static final int Carousel_carousel_backwardTransition = 8705;
        public static final int Carousel_carousel_emptyViewsBehavior = 8706;
        public static final int Carousel_carousel_firstView = 8707;
        public static final int Carousel_carousel_forwardTransition = 8708;
        public static final int Carousel_carousel_infinite = 8709;
        public static final int Carousel_carousel_nextState = 8710;
        public static final int Carousel_carousel_previousState = 8711;
        /**
         * This is the highest value in the class, 8712. The next number above the run is 8713, so
         * a new constant that must not collide has to start at or above that.
         */
        public static final int Carousel_carousel_touchUpMode = 8712;
    }
}
