/*
 * Maps resource names to int identifiers, grouped into nested classes by kind: styleable, style,
 * drawable, id, color, dimen, array, attr and anim. No code runs here; a caller names a field such
 * as R2.id.toolbar and receives the number written beside it. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it, and those classes keep the
 * old number until they are recompiled. The kinds use separate ranges: anim 1–134, array 135–163,
 * attr 1100–1423, color 1428–1430, dimen 1929–2372, drawable 2373–2408, id 4970–5417, style
 * 7733–8324 and styleable 8384–10453.
 */
package com.jalrebex.android;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Acts only as a namespace: it has no fields or methods of its own, and every lookup goes through
 * one of its nested classes. Because each field is a constant variable, it may serve as a case
 * label in a switch or as an annotation element value. If two fields with equal values were used
 * as labels of one switch, javac would reject it as a duplicate case. Renaming or removing a field
 * breaks compilation of every class that names it, while adding one changes nothing for existing
 * callers.
 */
public final class R2 {
    /**
     * Holds one field for each pairing of a group prefix with an attribute name, joined by an
     * underscore: in ALoadView2_aloadview2_errorBackground the prefix is ALoadView2 and the
     * attribute part is aloadview2_errorBackground. Values lie between 8384 and 10453 and appear
     * in three runs: 8384–8712, 9348–9703 and 10063–10453. Fields are mostly listed by name, while
     * the numbers follow their own order. The field next to another in the listing therefore does
     * not always hold the next value, so read the literal rather than counting fields.
     */
    public static final class styleable {
        /**
         * The sixteen ALoadView2 fields are numbered in listing order from 8384 to 8399. The six
         * error attributes take 8384–8389, the six load and loading attributes take 8390–8395, and
         * the four retry attributes take 8396–8399. The aloadview2_ text after the prefix belongs
         * to the attribute part, so it appears in every field of the group.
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
         * Listed before the ActionBar fields because a capital L has a lower character code than
         * an underscore. Its value, 8429, still comes right after the last ActionBar value: the 29
         * ActionBar fields occupy 8400 through 8428, and 8400 + 29 = 8429.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8429;
        /**
         * ActionBar holds 29 fields, from background at 8400 to titleTextStyle at 8428. Name order
         * and value order agree here, so each field is one above the field before it. Several
         * attribute parts recur in other groups under other numbers: height is 8413 here but 8434
         * under ActionMode, and popupTheme is 8422 here but 10273 under Toolbar.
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
         * This group has a single field. Its value, 8430, follows ActionBarLayout's 8429, so in
         * value order ActionBar, ActionBarLayout and ActionMenuItemView come one after another,
         * even though the listing puts ActionBarLayout first.
         */
        public static final int ActionMenuItemView_android_minWidth = 8430;
        /**
         * ActionMode takes 8431–8436 in listing order. Five of its six attribute parts
         * (background, backgroundSplit, height, subtitleTextStyle and titleTextStyle) also occur
         * under ActionBar, each with a different number there.
         */
        public static final int ActionMode_background = 8431;
        public static final int ActionMode_backgroundSplit = 8432;
        public static final int ActionMode_closeItemLayout = 8433;
        public static final int ActionMode_height = 8434;
        public static final int ActionMode_subtitleTextStyle = 8435;
        public static final int ActionMode_titleTextStyle = 8436;
        /**
         * ActivityChooserView holds 8437 and 8438, the two numbers between ActionMode's last value
         * and AlertDialog's first.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8437;
        public static final int ActivityChooserView_initialActivityCount = 8438;
        /**
         * AlertDialog spans 8439–8446. Its only android_ field, android_layout, sorts first by
         * name and also holds the group's lowest value, so listing order and value order agree
         * here.
         */
        public static final int AlertDialog_android_layout = 8439;
        public static final int AlertDialog_buttonIconDimen = 8440;
        public static final int AlertDialog_buttonPanelSideLayout = 8441;
        public static final int AlertDialog_listItemLayout = 8442;
        public static final int AlertDialog_listLayout = 8443;
        public static final int AlertDialog_multiChoiceItemLayout = 8444;
        public static final int AlertDialog_showTitle = 8445;
        public static final int AlertDialog_singleChoiceItemLayout = 8446;
        /**
         * AlphaTabView spans 8447–8454. Four of its attribute parts (tabIconNormal,
         * tabIconSelected, tabText and tabTextSize) also exist as attr fields, with the values
         * 1212, 1213, 1234 and 1237. The styleable number and the attr number for one attribute
         * name are separate constants, and the attr range 1100–1423 never meets the styleable
         * range.
         */
        public static final int AlphaTabView_badgeBackgroundColor = 8447;
        public static final int AlphaTabView_paddingTexwithIcon = 8448;
        public static final int AlphaTabView_tabIconNormal = 8449;
        public static final int AlphaTabView_tabIconSelected = 8450;
        public static final int AlphaTabView_tabText = 8451;
        public static final int AlphaTabView_tabTextSize = 8452;
        public static final int AlphaTabView_textColorNormal = 8453;
        public static final int AlphaTabView_textColorSelected = 8454;
        /**
         * The six AnimatedStateListDrawableCompat fields are listed by name but numbered in
         * another order: android_dither 8455, android_visible 8456, android_variablePadding 8457,
         * android_constantSize 8458, android_enterFadeDuration 8459 and android_exitFadeDuration
         * 8460. StateListDrawable repeats the same six attribute parts in the same relative order,
         * each exactly 1639 higher. For example, android_constantSize is 8458 here and 8458 + 1639
         * = 10097 there.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8458;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8455;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8459;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8460;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8457;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8456;
        /**
         * AnimatedStateListDrawableItem has two fields, android_id at 8461 and android_drawable at
         * 8462. The listing shows drawable first because it sorts ahead of id by name.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8462;
        public static final int AnimatedStateListDrawableItem_android_id = 8461;
        /**
         * AnimatedStateListDrawableTransition spans 8463–8466 in the value order drawable, toId,
         * fromId, reversible, while the listing places fromId before toId. Code that pairs fromId
         * with toId must use the literal values 8465 and 8464, not their listing positions.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8463;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8465;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8466;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8464;
        /**
         * The two AppBarLayout_Layout fields are listed before AppBarLayout's own fields because a
         * capital L has a lower code than a lowercase a. Their values, 8477 and 8478, come after
         * both AppBarLayout (8467–8472) and AppBarLayoutStates (8473–8476).
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8477;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8478;
        /**
         * AppBarLayout's six fields run 8467–8472. The three android_ fields take the lowest
         * values in the order background, touchscreenBlocksFocus, keyboardNavigationCluster, which
         * is not their listing order. The plain attributes elevation, expanded and liftOnScroll
         * follow at 8470–8472.
         */
        public static final int AppBarLayout_android_background = 8467;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8469;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8468;
        public static final int AppBarLayout_elevation = 8470;
        public static final int AppBarLayout_expanded = 8471;
        public static final int AppBarLayout_liftOnScroll = 8472;
        /**
         * AppBarLayoutStates spans 8473–8476, and each of its four fields equals the attr field of
         * the same attribute name plus 7292. For example, state_collapsed is 1181 + 7292 = 8473
         * and state_lifted is 1184 + 7292 = 8476.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8473;
        public static final int AppBarLayoutStates_state_collapsible = 8474;
        public static final int AppBarLayoutStates_state_liftable = 8475;
        public static final int AppBarLayoutStates_state_lifted = 8476;
        /**
         * AppCompatImageView spans 8479–8482, with android_src lowest. srcCompat, tint and
         * tintMode also exist in attr at 1177, 1307 and 1308, with no fixed distance to the
         * numbers here, so neither set can be computed from the other.
         */
        public static final int AppCompatImageView_android_src = 8479;
        public static final int AppCompatImageView_srcCompat = 8480;
        public static final int AppCompatImageView_tint = 8481;
        public static final int AppCompatImageView_tintMode = 8482;
        /**
         * AppCompatSeekBar spans 8483–8486. Its three tickMark fields sit exactly 7182 above the
         * attr fields tickMark, tickMarkTint and tickMarkTintMode (1302, 1303, 1304); for example,
         * 1303 + 7182 = 8485.
         */
        public static final int AppCompatSeekBar_android_thumb = 8483;
        public static final int AppCompatSeekBar_tickMark = 8484;
        public static final int AppCompatSeekBar_tickMarkTint = 8485;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8486;
        /**
         * AppCompatTextHelper holds seven android_ fields, numbered textAppearance 8487,
         * drawableTop 8488, drawableBottom 8489, drawableLeft 8490, drawableRight 8491,
         * drawableStart 8492 and drawableEnd 8493. That value order is unrelated to the
         * alphabetical listing.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8489;
        public static final int AppCompatTextHelper_android_drawableEnd = 8493;
        public static final int AppCompatTextHelper_android_drawableLeft = 8490;
        public static final int AppCompatTextHelper_android_drawableRight = 8491;
        public static final int AppCompatTextHelper_android_drawableStart = 8492;
        public static final int AppCompatTextHelper_android_drawableTop = 8488;
        public static final int AppCompatTextHelper_android_textAppearance = 8487;
        /**
         * AppCompatTextView spans 8494–8514 with 21 fields. android_textAppearance holds the
         * lowest value, and the other twenty follow in name order, from autoSizeMaxTextSize at
         * 8495 to textLocale at 8514.
         */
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
         * AppCompatTheme is the largest group, with 127 fields on 8515–8641. Its two android_
         * fields hold the two lowest values, 8515 and 8516, although the listing places them
         * between alertDialogTheme and autoCompleteTextViewStyle. Every other field is one above
         * the field listed before it.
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
         * windowAnimationStyle (8516) is listed above windowIsFloating (8515), because by name A
         * sorts before I, while the numbers put windowIsFloating first.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 8516;
        public static final int AppCompatTheme_android_windowIsFloating = 8515;
        /**
         * Numbering resumes here at 8554, one above alertDialogTheme's 8553. The two android_
         * fields just above took their values from the start of the group instead.
         */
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
        /**
         * selectableItemBackground and selectableItemBackgroundBorderless are 8612 and 8613 here
         * and 1122 and 1123 in attr, 7490 apart. Neighbouring fields do not keep that distance:
         * seekBarStyle is 8611 here and 1119 in attr, 7492 apart.
         */
        public static final int AppCompatTheme_selectableItemBackground = 8612;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8613;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8614;
        public static final int AppCompatTheme_spinnerStyle = 8615;
        public static final int AppCompatTheme_switchStyle = 8616;
        /**
         * textAppearanceLargePopupMenu through textAppearanceListItemSmall (8617–8620) are each
         * 7363 above their attr counterparts (1254–1257). textAppearancePopupMenuHeader at 8621 is
         * only 7362 above attr's 1259, because attr has textAppearanceOverline at 1258 and this
         * group has no such field.
         */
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
        /**
         * The ten window fields from windowActionBar (8632) to windowNoTitle (8641) each equal
         * their attr counterpart plus 7229. For example, windowFixedWidthMajor is 1408 + 7229 =
         * 8637.
         */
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
        /**
         * ArcView holds 8642–8644. Its attribute part bgColor recurs as SwitchView_bgColor at
         * 10138, so the same attribute name maps to a different number in each group.
         */
        public static final int ArcView_arcHeight = 8642;
        public static final int ArcView_bgColor = 8643;
        public static final int ArcView_lgColor = 8644;
        /**
         * BGAProgressBar spans 8645–8656 with twelve fields in name order. Every attribute part
         * carries the bga_pb_ text after the group prefix.
         */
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
        /**
         * BorderGridView spans 8657–8661. Its verticalBorderColor and verticalBorderWidth fields
         * (8660, 8661) are 7277 above the attr fields of the same names (1383, 1384).
         */
        public static final int BorderGridView_borderFlag = 8657;
        public static final int BorderGridView_horizontalBorderColor = 8658;
        public static final int BorderGridView_horizontalBorderWidth = 8659;
        public static final int BorderGridView_verticalBorderColor = 8660;
        public static final int BorderGridView_verticalBorderWidth = 8661;
        /**
         * BottomAppBar spans 8662–8667 in name order.
         */
        public static final int BottomAppBar_backgroundTint = 8662;
        public static final int BottomAppBar_fabAlignmentMode = 8663;
        public static final int BottomAppBar_fabCradleMargin = 8664;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8665;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8666;
        public static final int BottomAppBar_hideOnScroll = 8667;
        /**
         * BottomNavigationView spans 8668–8677. Its elevation field, at 8668, is one of five
         * fields in this class whose attribute part is exactly elevation, and each has a different
         * number. The other four are ActionBar 8412, AppBarLayout 8470, FloatingActionButton 9372
         * and SnackbarLayout 10085.
         */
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
        /**
         * BottomSheetBehavior_Layout spans 8678–8681, and each attribute part starts with
         * behavior_.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8678;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8679;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8680;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8681;
        /**
         * ButtonBarLayout's only field takes 8682, between BottomSheetBehavior_Layout's last value
         * and CalendarPickerView's first.
         */
        public static final int ButtonBarLayout_allowStacking = 8682;
        /**
         * CalendarPickerView spans 8683–8691, with android_background lowest. Its first seven
         * tsquare_ fields sit exactly 7326 above the attr fields of the same names, from
         * tsquare_dayBackDisground (1358 + 7326 = 8684) to tsquare_orientation_horizontal (1364 +
         * 7326 = 8690). tsquare_titleTextColor breaks the pattern: it is 1374 in attr and 8691
         * here, because attr places its tsquare_state_ fields in between.
         */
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
         * CardView spans 8692–8704. android_minHeight is listed first but holds 8693, one above
         * android_minWidth at 8692.
         */
        public static final int CardView_android_minHeight = 8693;
        public static final int CardView_android_minWidth = 8692;
        /**
         * From cardBackgroundColor at 8694 to contentPaddingTop at 8704, the values rise by one
         * per field.
         */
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
        /**
         * Carousel spans 8705–8712. Its last field holds the highest value in the first run of
         * this class.
         */
        public static final int Carousel_carousel_backwardTransition = 8705;
        public static final int Carousel_carousel_emptyViewsBehavior = 8706;
        public static final int Carousel_carousel_firstView = 8707;
        public static final int Carousel_carousel_forwardTransition = 8708;
        public static final int Carousel_carousel_infinite = 8709;
        public static final int Carousel_carousel_nextState = 8710;
        public static final int Carousel_carousel_previousState = 8711;
        public static final int Carousel_carousel_touchUpMode = 8712;
    /**
     * FlexboxLayout spans 9348–9358 with eleven fields and opens the second run of values. Its
     * showDivider, showDividerHorizontal and showDividerVertical fields (9356–9358) are 8223 above
     * the attr fields of those names (1133–1135).
     */
    public static final int FlexboxLayout_alignContent = 9348;

    public static final int FlexboxLayout_alignItems = 9349;

    public static final int FlexboxLayout_dividerDrawable = 9350;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 9351;

    public static final int FlexboxLayout_dividerDrawableVertical = 9352;

    public static final int FlexboxLayout_flexDirection = 9353;

    public static final int FlexboxLayout_flexWrap = 9354;

    public static final int FlexboxLayout_justifyContent = 9355;

    public static final int FlexboxLayout_showDivider = 9356;

    public static final int FlexboxLayout_showDividerHorizontal = 9357;

    public static final int FlexboxLayout_showDividerVertical = 9358;

    /**
     * FlexboxLayout_Layout spans 9365–9368. Its four layout_ fields are kept apart from
     * FlexboxLayout's own fields both by prefix and by value.
     */
    public static final int FlexboxLayout_Layout_layout_minHeight = 9365;

    public static final int FlexboxLayout_Layout_layout_minWidth = 9366;

    public static final int FlexboxLayout_Layout_layout_order = 9367;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 9368;

    /**
     * FloatingActionButton spans 9369–9381 with thirteen fields in name order. useCompatPadding,
     * at 9381, matches attr useCompatPadding (1379) only by name, not by number.
     */
    public static final int FloatingActionButton_backgroundTint = 9369;

    public static final int FloatingActionButton_backgroundTintMode = 9370;

    public static final int FloatingActionButton_borderWidth = 9371;

    public static final int FloatingActionButton_elevation = 9372;

    public static final int FloatingActionButton_fabCustomSize = 9373;

    public static final int FloatingActionButton_fabSize = 9374;

    public static final int FloatingActionButton_hideMotionSpec = 9375;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9376;

    public static final int FloatingActionButton_maxImageSize = 9377;

    public static final int FloatingActionButton_pressedTranslationZ = 9378;

    public static final int FloatingActionButton_rippleColor = 9379;

    public static final int FloatingActionButton_showMotionSpec = 9380;

    public static final int FloatingActionButton_useCompatPadding = 9381;

    /**
     * FloatingActionButton_Behavior_Layout has one field, 9382, which follows
     * FloatingActionButton's last value.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9382;

    /**
     * FlowLayout holds itemSpacing at 9383 and lineSpacing at 9384.
     */
    public static final int FlowLayout_itemSpacing = 9383;

    public static final int FlowLayout_lineSpacing = 9384;

    /**
     * FontFamily spans 9385–9391 with seven fontProvider fields in name order.
     */
    public static final int FontFamily_fontProviderAuthority = 9385;

    public static final int FontFamily_fontProviderCerts = 9386;

    public static final int FontFamily_fontProviderFetchStrategy = 9387;

    public static final int FontFamily_fontProviderFetchTimeout = 9388;

    public static final int FontFamily_fontProviderPackage = 9389;

    public static final int FontFamily_fontProviderQuery = 9390;

    public static final int FontFamily_fontProviderSystemFontFamily = 9391;

    /**
     * The five android_ fields of FontFamilyFont are listed in neither name order nor value order:
     * fontStyle 9394, fontWeight 9393, ttcIndex 9395, font 9392, fontVariationSettings 9396. In
     * value order they run font, fontWeight, fontStyle, ttcIndex, fontVariationSettings, from 9392
     * to 9396.
     */
    public static final int FontFamilyFont_android_fontStyle = 9394;

    public static final int FontFamilyFont_android_fontWeight = 9393;

    public static final int FontFamilyFont_android_ttcIndex = 9395;

    public static final int FontFamilyFont_android_font = 9392;

    public static final int FontFamilyFont_android_fontVariationSettings = 9396;

    /**
     * The five unprefixed FontFamilyFont fields take 9397–9401 in name order. A field and its
     * android_ twin are not a fixed distance apart: font (9397) is 5 above android_font (9392),
     * while fontStyle (9398) is 4 above android_fontStyle (9394).
     */
    public static final int FontFamilyFont_font = 9397;

    public static final int FontFamilyFont_fontStyle = 9398;

    public static final int FontFamilyFont_fontVariationSettings = 9399;

    public static final int FontFamilyFont_fontWeight = 9400;

    public static final int FontFamilyFont_ttcIndex = 9401;

    /**
     * ForegroundLinearLayout spans 9402–9404. The two android_ fields come first in both listing
     * and value.
     */
    public static final int ForegroundLinearLayout_android_foreground = 9402;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 9403;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 9404;

    /**
     * Fragment holds android_name 9405, android_id 9406 and android_tag 9407.
     * FragmentContainerView repeats android_name and android_tag at 9408 and 9409, so the same
     * attribute part has a separate number in each group.
     */
    public static final int Fragment_android_name = 9405;

    public static final int Fragment_android_id = 9406;

    public static final int Fragment_android_tag = 9407;

    public static final int FragmentContainerView_android_name = 9408;

    public static final int FragmentContainerView_android_tag = 9409;

    /**
     * GenericDraweeHierarchy spans 9410–9438 with 29 fields in name order. From progressBarImage
     * (9420) to viewAspectRatio (9438), each attribute part reappears under SimpleDraweeView
     * exactly 643 higher; for example, roundAsCircle is 9424 + 643 = 10067 there.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 9410;

    public static final int GenericDraweeHierarchy_backgroundImage = 9411;

    public static final int GenericDraweeHierarchy_fadeDuration = 9412;

    public static final int GenericDraweeHierarchy_failureImage = 9413;

    public static final int GenericDraweeHierarchy_failureImageScaleType = 9414;

    public static final int GenericDraweeHierarchy_overlayImage = 9415;

    public static final int GenericDraweeHierarchy_placeholderImage = 9416;

    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 9417;

    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 9418;

    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 9419;

    public static final int GenericDraweeHierarchy_progressBarImage = 9420;

    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 9421;

    public static final int GenericDraweeHierarchy_retryImage = 9422;

    public static final int GenericDraweeHierarchy_retryImageScaleType = 9423;

    public static final int GenericDraweeHierarchy_roundAsCircle = 9424;

    public static final int GenericDraweeHierarchy_roundBottomEnd = 9425;

    public static final int GenericDraweeHierarchy_roundBottomLeft = 9426;

    public static final int GenericDraweeHierarchy_roundBottomRight = 9427;

    public static final int GenericDraweeHierarchy_roundBottomStart = 9428;

    public static final int GenericDraweeHierarchy_roundTopEnd = 9429;

    public static final int GenericDraweeHierarchy_roundTopLeft = 9430;

    public static final int GenericDraweeHierarchy_roundTopRight = 9431;

    public static final int GenericDraweeHierarchy_roundTopStart = 9432;

    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 9433;

    public static final int GenericDraweeHierarchy_roundedCornerRadius = 9434;

    public static final int GenericDraweeHierarchy_roundingBorderColor = 9435;

    public static final int GenericDraweeHierarchy_roundingBorderPadding = 9436;

    public static final int GenericDraweeHierarchy_roundingBorderWidth = 9437;

    /**
     * viewAspectRatio closes GenericDraweeHierarchy at 9438. attr viewAspectRatio is 1385, a
     * separate constant.
     */
    public static final int GenericDraweeHierarchy_viewAspectRatio = 9438;

    /**
     * GifView holds gif at 9439 and paused at 9440.
     */
    public static final int GifView_gif = 9439;

    public static final int GifView_paused = 9440;

    /**
     * GlobalSearch spans 9441–9446. Its searchEnabled, searchLabel and settingsDescription parts
     * also exist in attr at 1106, 1109 and 1131. The distances differ (8338, 8336 and 8315), so no
     * single offset links the two classes here.
     */
    public static final int GlobalSearch_defaultIntentAction = 9441;

    public static final int GlobalSearch_defaultIntentActivity = 9442;

    public static final int GlobalSearch_defaultIntentData = 9443;

    public static final int GlobalSearch_searchEnabled = 9444;

    public static final int GlobalSearch_searchLabel = 9445;

    public static final int GlobalSearch_settingsDescription = 9446;

    /**
     * GlobalSearchCorpus has one field, 9447. GlobalSearchSection follows with 9448 and 9449.
     */
    public static final int GlobalSearchCorpus_allowShortcuts = 9447;

    public static final int GlobalSearchSection_sectionContent = 9448;

    public static final int GlobalSearchSection_sectionType = 9449;

    /**
     * GradientColor spans 9450–9461 and is listed in value order, not name order: startColor 9450,
     * endColor 9451, type 9452, and so on up to endY at 9461.
     */
    public static final int GradientColor_android_startColor = 9450;

    public static final int GradientColor_android_endColor = 9451;

    public static final int GradientColor_android_type = 9452;

    public static final int GradientColor_android_centerX = 9453;

    public static final int GradientColor_android_centerY = 9454;

    public static final int GradientColor_android_gradientRadius = 9455;

    public static final int GradientColor_android_tileMode = 9456;

    public static final int GradientColor_android_centerColor = 9457;

    public static final int GradientColor_android_startX = 9458;

    public static final int GradientColor_android_startY = 9459;

    public static final int GradientColor_android_endX = 9460;

    public static final int GradientColor_android_endY = 9461;

    /**
     * GradientColorItem holds android_color at 9462 and android_offset at 9463.
     */
    public static final int GradientColorItem_android_color = 9462;

    public static final int GradientColorItem_android_offset = 9463;

    /**
     * ILopWheelView spans 9464–9477 with fourteen fields in name order.
     * selectedItemBackgroundColor, selectedTextColor and selectedTextSize (9474–9476) are 8350
     * above their attr counterparts (1124–1126). WheelView_selectedTextColor, at 10385, is a
     * different field again.
     */
    public static final int ILopWheelView_autoAdjustTextSize = 9464;

    public static final int ILopWheelView_cyclic = 9465;

    public static final int ILopWheelView_decimalDigitsNumber = 9466;

    public static final int ILopWheelView_dividerColor = 9467;

    public static final int ILopWheelView_dividerHeight = 9468;

    public static final int ILopWheelView_fixSpringBack = 9469;

    public static final int ILopWheelView_friction = 9470;

    public static final int ILopWheelView_integerFormat = 9471;

    public static final int ILopWheelView_normalTextColor = 9472;

    public static final int ILopWheelView_normalTextSize = 9473;

    public static final int ILopWheelView_selectedItemBackgroundColor = 9474;

    public static final int ILopWheelView_selectedTextColor = 9475;

    public static final int ILopWheelView_selectedTextSize = 9476;

    public static final int ILopWheelView_visibleItemNum = 9477;

    /**
     * IMECorpus spans 9478–9483. Its userInputSection, userInputTag and userInputValue fields
     * (9481–9483) are 8101 above the attr fields of those names (1380–1382).
     */
    public static final int IMECorpus_inputEnabled = 9478;

    public static final int IMECorpus_sourceClass = 9479;

    public static final int IMECorpus_toAddressesSection = 9480;

    public static final int IMECorpus_userInputSection = 9481;

    public static final int IMECorpus_userInputTag = 9482;

    public static final int IMECorpus_userInputValue = 9483;

    /**
     * ImageFilterView spans 9484–9497 with fourteen fields in name order. warmth, at 9497, pairs
     * by name with attr warmth at 1396.
     */
    public static final int ImageFilterView_altSrc = 9484;

    public static final int ImageFilterView_blendSrc = 9485;

    public static final int ImageFilterView_brightness = 9486;

    public static final int ImageFilterView_contrast = 9487;

    public static final int ImageFilterView_crossfade = 9488;

    public static final int ImageFilterView_imagePanX = 9489;

    public static final int ImageFilterView_imagePanY = 9490;

    public static final int ImageFilterView_imageRotate = 9491;

    public static final int ImageFilterView_imageZoom = 9492;

    public static final int ImageFilterView_overlay = 9493;

    public static final int ImageFilterView_round = 9494;

    public static final int ImageFilterView_roundPercent = 9495;

    public static final int ImageFilterView_saturation = 9496;

    public static final int ImageFilterView_warmth = 9497;

    /**
     * KeyAttribute spans 9498–9516. Its twelve android_ fields take 9498–9509 and are listed in
     * that value order, alpha first and elevation last, not alphabetically. The seven unprefixed
     * fields then follow in name order, from curveFit at 9510 to transitionPathRotate at 9516.
     */
    public static final int KeyAttribute_android_alpha = 9498;

    public static final int KeyAttribute_android_transformPivotX = 9499;

    public static final int KeyAttribute_android_transformPivotY = 9500;

    public static final int KeyAttribute_android_translationX = 9501;

    public static final int KeyAttribute_android_translationY = 9502;

    public static final int KeyAttribute_android_scaleX = 9503;

    public static final int KeyAttribute_android_scaleY = 9504;

    public static final int KeyAttribute_android_rotation = 9505;

    public static final int KeyAttribute_android_rotationX = 9506;

    public static final int KeyAttribute_android_rotationY = 9507;

    public static final int KeyAttribute_android_translationZ = 9508;

    public static final int KeyAttribute_android_elevation = 9509;

    public static final int KeyAttribute_curveFit = 9510;

    public static final int KeyAttribute_framePosition = 9511;

    public static final int KeyAttribute_motionProgress = 9512;

    public static final int KeyAttribute_motionTarget = 9513;

    public static final int KeyAttribute_transformPivotTarget = 9514;

    public static final int KeyAttribute_transitionEasing = 9515;

    public static final int KeyAttribute_transitionPathRotate = 9516;

    /**
     * KeyCycle spans 9517–9537. It has ten android_ fields in value order, which are
     * KeyAttribute's set without transformPivotX and transformPivotY, followed by eleven fields in
     * name order. Its waveOffset to waveVariesBy fields (9533–9537) are 8135 above the attr fields
     * waveOffset to waveVariesBy (1398–1402).
     */
    public static final int KeyCycle_android_alpha = 9517;

    public static final int KeyCycle_android_translationX = 9518;

    public static final int KeyCycle_android_translationY = 9519;

    public static final int KeyCycle_android_scaleX = 9520;

    public static final int KeyCycle_android_scaleY = 9521;

    public static final int KeyCycle_android_rotation = 9522;

    public static final int KeyCycle_android_rotationX = 9523;

    public static final int KeyCycle_android_rotationY = 9524;

    public static final int KeyCycle_android_translationZ = 9525;

    public static final int KeyCycle_android_elevation = 9526;

    public static final int KeyCycle_curveFit = 9527;

    public static final int KeyCycle_framePosition = 9528;

    public static final int KeyCycle_motionProgress = 9529;

    public static final int KeyCycle_motionTarget = 9530;

    public static final int KeyCycle_transitionEasing = 9531;

    public static final int KeyCycle_transitionPathRotate = 9532;

    public static final int KeyCycle_waveOffset = 9533;

    public static final int KeyCycle_wavePeriod = 9534;

    public static final int KeyCycle_wavePhase = 9535;

    public static final int KeyCycle_waveShape = 9536;

    public static final int KeyCycle_waveVariesBy = 9537;

    /**
     * KeyPosition spans 9538–9549 with twelve fields in name order and no android_ fields.
     */
    public static final int KeyPosition_curveFit = 9538;

    public static final int KeyPosition_drawPath = 9539;

    public static final int KeyPosition_framePosition = 9540;

    public static final int KeyPosition_keyPositionType = 9541;

    public static final int KeyPosition_motionTarget = 9542;

    public static final int KeyPosition_pathMotionArc = 9543;

    public static final int KeyPosition_percentHeight = 9544;

    public static final int KeyPosition_percentWidth = 9545;

    public static final int KeyPosition_percentX = 9546;

    public static final int KeyPosition_percentY = 9547;

    public static final int KeyPosition_sizePercent = 9548;

    public static final int KeyPosition_transitionEasing = 9549;

    /**
     * KeyTimeCycle spans 9550–9570. It has the same ten android_ attribute parts as KeyCycle, each
     * 33 higher (alpha is 9517 there and 9550 here), followed by eleven named fields. Its
     * waveDecay to waveShape fields (9566–9570) are 8169 above the attr fields waveDecay to
     * waveShape (1397–1401), a different distance from KeyCycle's 8135.
     */
    public static final int KeyTimeCycle_android_alpha = 9550;

    public static final int KeyTimeCycle_android_translationX = 9551;

    public static final int KeyTimeCycle_android_translationY = 9552;

    public static final int KeyTimeCycle_android_scaleX = 9553;

    public static final int KeyTimeCycle_android_scaleY = 9554;

    public static final int KeyTimeCycle_android_rotation = 9555;

    public static final int KeyTimeCycle_android_rotationX = 9556;

    public static final int KeyTimeCycle_android_rotationY = 9557;

    public static final int KeyTimeCycle_android_translationZ = 9558;

    public static final int KeyTimeCycle_android_elevation = 9559;

    public static final int KeyTimeCycle_curveFit = 9560;

    public static final int KeyTimeCycle_framePosition = 9561;

    public static final int KeyTimeCycle_motionProgress = 9562;

    public static final int KeyTimeCycle_motionTarget = 9563;

    public static final int KeyTimeCycle_transitionEasing = 9564;

    public static final int KeyTimeCycle_transitionPathRotate = 9565;

    public static final int KeyTimeCycle_waveDecay = 9566;

    public static final int KeyTimeCycle_waveOffset = 9567;

    public static final int KeyTimeCycle_wavePeriod = 9568;

    public static final int KeyTimeCycle_wavePhase = 9569;

    public static final int KeyTimeCycle_waveShape = 9570;

    /**
     * KeyTrigger spans 9571–9583. triggerId, triggerReceiver and triggerSlack (9578–9580) are 8235
     * above attr's 1343–1345. The three viewTransitionOn fields (9581–9583) are 8192 above attr's
     * 1389–1391.
     */
    public static final int KeyTrigger_framePosition = 9571;

    public static final int KeyTrigger_motionTarget = 9572;

    public static final int KeyTrigger_motion_postLayoutCollision = 9573;

    public static final int KeyTrigger_motion_triggerOnCollision = 9574;

    public static final int KeyTrigger_onCross = 9575;

    public static final int KeyTrigger_onNegativeCross = 9576;

    public static final int KeyTrigger_onPositiveCross = 9577;

    public static final int KeyTrigger_triggerId = 9578;

    public static final int KeyTrigger_triggerReceiver = 9579;

    public static final int KeyTrigger_triggerSlack = 9580;

    public static final int KeyTrigger_viewTransitionOnCross = 9581;

    public static final int KeyTrigger_viewTransitionOnNegativeCross = 9582;

    public static final int KeyTrigger_viewTransitionOnPositiveCross = 9583;

    /**
     * Layout is the second-largest group, with 76 fields on 9584–9659. Its nine android_ fields
     * take 9584–9592 and are listed in that value order, orientation first. The rest follow in
     * name order, from barrierAllowsGoneWidgets at 9593 to minWidth at 9659.
     */
    public static final int Layout_android_orientation = 9584;

    public static final int Layout_android_layout_width = 9585;

    public static final int Layout_android_layout_height = 9586;

    public static final int Layout_android_layout_marginLeft = 9587;

    public static final int Layout_android_layout_marginTop = 9588;

    public static final int Layout_android_layout_marginRight = 9589;

    public static final int Layout_android_layout_marginBottom = 9590;

    public static final int Layout_android_layout_marginStart = 9591;

    public static final int Layout_android_layout_marginEnd = 9592;

    public static final int Layout_barrierAllowsGoneWidgets = 9593;

    public static final int Layout_barrierDirection = 9594;

    public static final int Layout_barrierMargin = 9595;

    public static final int Layout_chainUseRtl = 9596;

    public static final int Layout_constraint_referenced_ids = 9597;

    public static final int Layout_constraint_referenced_tags = 9598;

    public static final int Layout_guidelineUseRtl = 9599;

    public static final int Layout_layout_constrainedHeight = 9600;

    public static final int Layout_layout_constrainedWidth = 9601;

    /**
     * The 43 layout_constraint fields occupy 9602–9644 and are listed by the character order of
     * their names. For example, constraintBaseline_creator (9602) comes before
     * constraintBottom_creator (9606).
     */
    public static final int Layout_layout_constraintBaseline_creator = 9602;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9603;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 9604;

    public static final int Layout_layout_constraintBaseline_toTopOf = 9605;

    public static final int Layout_layout_constraintBottom_creator = 9606;

    public static final int Layout_layout_constraintBottom_toBottomOf = 9607;

    public static final int Layout_layout_constraintBottom_toTopOf = 9608;

    public static final int Layout_layout_constraintCircle = 9609;

    public static final int Layout_layout_constraintCircleAngle = 9610;

    public static final int Layout_layout_constraintCircleRadius = 9611;

    public static final int Layout_layout_constraintDimensionRatio = 9612;

    public static final int Layout_layout_constraintEnd_toEndOf = 9613;

    public static final int Layout_layout_constraintEnd_toStartOf = 9614;

    public static final int Layout_layout_constraintGuide_begin = 9615;

    public static final int Layout_layout_constraintGuide_end = 9616;

    public static final int Layout_layout_constraintGuide_percent = 9617;

    public static final int Layout_layout_constraintHeight = 9618;

    public static final int Layout_layout_constraintHeight_default = 9619;

    public static final int Layout_layout_constraintHeight_max = 9620;

    public static final int Layout_layout_constraintHeight_min = 9621;

    public static final int Layout_layout_constraintHeight_percent = 9622;

    public static final int Layout_layout_constraintHorizontal_bias = 9623;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 9624;

    public static final int Layout_layout_constraintHorizontal_weight = 9625;

    public static final int Layout_layout_constraintLeft_creator = 9626;

    public static final int Layout_layout_constraintLeft_toLeftOf = 9627;

    public static final int Layout_layout_constraintLeft_toRightOf = 9628;

    public static final int Layout_layout_constraintRight_creator = 9629;

    public static final int Layout_layout_constraintRight_toLeftOf = 9630;

    public static final int Layout_layout_constraintRight_toRightOf = 9631;

    public static final int Layout_layout_constraintStart_toEndOf = 9632;

    public static final int Layout_layout_constraintStart_toStartOf = 9633;

    public static final int Layout_layout_constraintTop_creator = 9634;

    public static final int Layout_layout_constraintTop_toBottomOf = 9635;

    public static final int Layout_layout_constraintTop_toTopOf = 9636;

    public static final int Layout_layout_constraintVertical_bias = 9637;

    public static final int Layout_layout_constraintVertical_chainStyle = 9638;

    public static final int Layout_layout_constraintVertical_weight = 9639;

    public static final int Layout_layout_constraintWidth = 9640;

    public static final int Layout_layout_constraintWidth_default = 9641;

    public static final int Layout_layout_constraintWidth_max = 9642;

    public static final int Layout_layout_constraintWidth_min = 9643;

    public static final int Layout_layout_constraintWidth_percent = 9644;

    /**
     * layout_editor_absoluteX and layout_editor_absoluteY follow at 9645 and 9646, and the seven
     * layout_goneMargin fields take 9647–9653.
     */
    public static final int Layout_layout_editor_absoluteX = 9645;

    public static final int Layout_layout_editor_absoluteY = 9646;

    public static final int Layout_layout_goneMarginBaseline = 9647;

    public static final int Layout_layout_goneMarginBottom = 9648;

    public static final int Layout_layout_goneMarginEnd = 9649;

    public static final int Layout_layout_goneMarginLeft = 9650;

    public static final int Layout_layout_goneMarginRight = 9651;

    public static final int Layout_layout_goneMarginStart = 9652;

    public static final int Layout_layout_goneMarginTop = 9653;

    public static final int Layout_layout_marginBaseline = 9654;

    public static final int Layout_layout_wrapBehaviorInParent = 9655;

    /**
     * The last four Layout fields, maxHeight (9656) through minWidth (9659), sort after every
     * layout_ field by name and also take the group's highest values.
     */
    public static final int Layout_maxHeight = 9656;

    public static final int Layout_maxWidth = 9657;

    public static final int Layout_minHeight = 9658;

    public static final int Layout_minWidth = 9659;

    /**
     * Line_TextView holds 9660–9662. underLine is 9662 here, while attr underLine is 1376.
     */
    public static final int Line_TextView_lineColor = 9660;

    public static final int Line_TextView_lineHeight = 9661;

    public static final int Line_TextView_underLine = 9662;

    /**
     * LinearLayoutCompat spans 9663–9671. Its five android_ fields are listed in value order
     * (gravity 9663 to weightSum 9667), then divider, dividerPadding, measureWithLargestChild and
     * showDividers follow by name. showDividers, at 9671, is 8535 above attr showDividers at 1136.
     */
    public static final int LinearLayoutCompat_android_gravity = 9663;

    public static final int LinearLayoutCompat_android_orientation = 9664;

    public static final int LinearLayoutCompat_android_baselineAligned = 9665;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9666;

    public static final int LinearLayoutCompat_android_weightSum = 9667;

    public static final int LinearLayoutCompat_divider = 9668;

    public static final int LinearLayoutCompat_dividerPadding = 9669;

    public static final int LinearLayoutCompat_measureWithLargestChild = 9670;

    public static final int LinearLayoutCompat_showDividers = 9671;

    /**
     * LinearLayoutCompat_Layout spans 9672–9675 with four android_ fields in value order:
     * layout_gravity, layout_width, layout_height, layout_weight.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9672;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 9673;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 9674;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9675;

    /**
     * LinkSimpleLoadView spans 9676–9691 with sixteen slv_ fields in name order. Each is exactly
     * 8531 above the attr field with the same slv_ name, from slv_infoarea_loading_background
     * (1145 + 8531 = 9676) to slv_tipview_location (1160 + 8531 = 9691). This holds because both
     * classes list the same sixteen names in the same order with consecutive numbers.
     */
    public static final int LinkSimpleLoadView_slv_infoarea_loading_background = 9676;

    public static final int LinkSimpleLoadView_slv_infoarea_loading_height = 9677;

    public static final int LinkSimpleLoadView_slv_infoarea_loading_size = 9678;

    public static final int LinkSimpleLoadView_slv_infoarea_tip_background = 9679;

    public static final int LinkSimpleLoadView_slv_infoarea_tip_size = 9680;

    public static final int LinkSimpleLoadView_slv_loading_icon = 9681;

    public static final int LinkSimpleLoadView_slv_loading_icon_size = 9682;

    public static final int LinkSimpleLoadView_slv_loadtip_icon = 9683;

    public static final int LinkSimpleLoadView_slv_loadtip_icon_roate_duration = 9684;

    public static final int LinkSimpleLoadView_slv_loadtip_icon_size = 9685;

    public static final int LinkSimpleLoadView_slv_loadview_location = 9686;

    public static final int LinkSimpleLoadView_slv_tip2icon_space = 9687;

    public static final int LinkSimpleLoadView_slv_tip_color = 9688;

    public static final int LinkSimpleLoadView_slv_tip_text = 9689;

    public static final int LinkSimpleLoadView_slv_tip_textsize = 9690;

    public static final int LinkSimpleLoadView_slv_tipview_location = 9691;

    /**
     * LinkSwitchButton spans 9692–9695, but its attr counterparts are not evenly spaced.
     * switchAnimationDuration and switchBackground are 1201 and 1202 in attr, a distance of 8491.
     * switchThumb and switchThumbPadding are 1207 and 1208, a distance of 8487.
     */
    public static final int LinkSwitchButton_switchAnimationDuration = 9692;

    public static final int LinkSwitchButton_switchBackground = 9693;

    public static final int LinkSwitchButton_switchThumb = 9694;

    public static final int LinkSwitchButton_switchThumbPadding = 9695;

    /**
     * ListPopupWindow holds two android_ fields, at 9696 and 9697.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9696;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9697;

    /**
     * LoadingImageView spans 9698–9700.
     */
    public static final int LoadingImageView_circleCrop = 9698;

    public static final int LoadingImageView_imageAspectRatio = 9699;

    public static final int LoadingImageView_imageAspectRatioAdjust = 9700;

    /**
     * LottieAnimationView's three fields, 9701–9703, end the second run of values in this class.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 9701;

    public static final int LottieAnimationView_lottie_colorFilter = 9702;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9703;

		/**
		 * SimpleDraweeView starts the third run of values at 10063. Each field here shares its
		 * attribute part with a GenericDraweeHierarchy field, but the two numbers are distinct and
		 * not interchangeable; for roundAsCircle they are 9424 and 10067.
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
		/**
		 * Snackbar holds snackbarButtonStyle at 10082 and snackbarStyle at 10083, each 8919 above
		 * the attr field of the same name (1163, 1164).
		 */
		public static final int Snackbar_snackbarButtonStyle = 10082;
		public static final int Snackbar_snackbarStyle = 10083;
		/**
		 * SnackbarLayout spans 10084–10086, with android_maxWidth taking the lowest value.
		 */
		public static final int SnackbarLayout_android_maxWidth = 10084;
		public static final int SnackbarLayout_elevation = 10085;
		public static final int SnackbarLayout_maxActionInlineWidth = 10086;
		/**
		 * Spinner spans 10087–10091. Its four android_ fields are listed in value order (entries,
		 * popupBackground, prompt, dropDownWidth), not by name. popupTheme follows at 10091, a
		 * third popupTheme number after ActionBar's 8422 and Toolbar's 10273.
		 */
		public static final int Spinner_android_entries = 10087;
		public static final int Spinner_android_popupBackground = 10088;
		public static final int Spinner_android_prompt = 10089;
		public static final int Spinner_android_dropDownWidth = 10090;
		public static final int Spinner_popupTheme = 10091;
		/**
		 * State holds android_id at 10092 and constraints at 10093. Variant_constraints, at 10325,
		 * is a separate number for the same attribute part.
		 */
		public static final int State_android_id = 10092;
		public static final int State_constraints = 10093;
		/**
		 * StateListDrawable spans 10094–10099 and has the same six attribute parts as
		 * AnimatedStateListDrawableCompat. StateListDrawableItem below keeps only android_drawable
		 * (10100), while the animated item group also has android_id.
		 */
		public static final int StateListDrawable_android_constantSize = 10097;
		public static final int StateListDrawable_android_dither = 10094;
		public static final int StateListDrawable_android_enterFadeDuration = 10098;
		public static final int StateListDrawable_android_exitFadeDuration = 10099;
		public static final int StateListDrawable_android_variablePadding = 10096;
		public static final int StateListDrawable_android_visible = 10095;
		public static final int StateListDrawableItem_android_drawable = 10100;
		/**
		 * StateSet has one field, defaultState at 10101.
		 */
		public static final int StateSet_defaultState = 10101;
		/**
		 * SwitchButton spans 10102–10123 with 22 fields in name order, each attribute part
		 * beginning with ksw.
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
		 * SwitchCompat spans 10124–10137. android_textOn (10124) is one lower than android_textOff
		 * (10125), even though the listing shows textOff first. thumbTextPadding, thumbTint and
		 * thumbTintMode (10132–10134) are 8833 above attr's 1299–1301. track, trackTint and
		 * trackTintMode (10135–10137) are 8800 above attr's 1335–1337.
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
		 * SwitchView spans 10138–10149 with twelve fields in name order. setChecked, textLeft and
		 * time share names with the attr fields at 1129, 1278 and 1306, but not their numbers.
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
		/**
		 * TabItem holds three android_ fields, 10150–10152.
		 */
		public static final int TabItem_android_icon = 10150;
		public static final int TabItem_android_layout = 10151;
		public static final int TabItem_android_text = 10152;
		/**
		 * TabLayout spans 10153–10177 with 25 fields in name order. tabBackground, tabContentStart
		 * and tabGravity are 8944 above attr's 1209–1211. From tabIconTint to tabSelectedTextColor
		 * the distance is 8942, because attr holds tabIconNormal and tabIconSelected between
		 * tabGravity and tabIconTint.
		 */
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
		 * TextAppearance spans 10178–10193. Its twelve android_ fields take 10178–10189 but are
		 * listed by name, so the values jump: android_fontFamily, listed first, is 10188, while
		 * android_textSize, listed tenth, is 10178. The four plain fields fontFamily,
		 * fontVariationSettings, textAllCaps and textLocale follow at 10190–10193.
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
		 * TextEffects spans 10194–10207. Its nine android_ fields come first in value
		 * (10194–10202), then borderRound, borderRoundPercent, textFillColor, textOutlineColor and
		 * textOutlineThickness take 10203–10207. textFillColor is attr 1276 + 8929, while
		 * textOutlineColor is attr 1282 + 8924.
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
		/**
		 * TextInputLayout spans 10208–10235 with 28 fields. android_textColorHint holds 10208 and
		 * android_hint holds 10209, the reverse of their listing order.
		 */
		public static final int TextInputLayout_android_hint = 10209;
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
		/**
		 * TextProgressBar spans 10236–10241 in name order.
		 */
		public static final int TextProgressBar_backgroundColor = 10236;
		public static final int TextProgressBar_max = 10237;
		public static final int TextProgressBar_progress = 10238;
		public static final int TextProgressBar_progressColor = 10239;
		public static final int TextProgressBar_progress_barHeight = 10240;
		public static final int TextProgressBar_textColor = 10241;
		/**
		 * ThemeEnforcement spans 10242–10244, with android_textAppearance lowest.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 10242;
		public static final int ThemeEnforcement_enforceMaterialTheme = 10243;
		public static final int ThemeEnforcement_enforceTextAppearance = 10244;
		/**
		 * TimeRulerView spans 10245–10255 with eleven fields whose attribute parts all begin with
		 * ipc_.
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
		/**
		 * Toolbar spans 10256–10285 with 30 fields, and its two android_ fields take 10256 and
		 * 10257. The six titleMargin fields (10278–10283) are 8966 above attr's 1312–1317.
		 * titleTextAppearance, at 10284, is 8965 above attr's 1319, because attr has titleText at
		 * 1318 in between.
		 */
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
		 * Transform spans 10286–10297 and is listed by name. It is numbered transformPivotX 10286,
		 * transformPivotY 10287, translationX 10288, translationY 10289, scaleX 10290, scaleY
		 * 10291, rotation 10292 to rotationY 10294, translationZ 10295, elevation 10296, then
		 * transformPivotTarget 10297. This is the same relative order KeyAttribute uses for its
		 * android_ fields.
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
		/**
		 * Transition spans 10298–10308: android_id first, then ten fields in name order.
		 */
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
		/**
		 * UINavigationBar spans 10309–10315. Its attribute parts navigationIcon and title recur in
		 * Toolbar with other numbers, 10272 and 10277.
		 */
		public static final int UINavigationBar_actionImageTintList = 10309;
		public static final int UINavigationBar_actionTextTintList = 10310;
		public static final int UINavigationBar_divider = 10311;
		public static final int UINavigationBar_navigationIcon = 10312;
		public static final int UINavigationBar_navigationText = 10313;
		public static final int UINavigationBar_title = 10314;
		public static final int UINavigationBar_titleTextStyle = 10315;
		/**
		 * UserItem spans 10316–10324 in name order.
		 */
		public static final int UserItem_leftContent = 10316;
		public static final int UserItem_leftImgGone = 10317;
		public static final int UserItem_leftImgIcon = 10318;
		public static final int UserItem_leftTextColor = 10319;
		public static final int UserItem_rightCheckGone = 10320;
		public static final int UserItem_rightImgGone = 10321;
		public static final int UserItem_rightImgIcon = 10322;
		public static final int UserItem_rightText = 10323;
		public static final int UserItem_rootBackground = 10324;
		/**
		 * Variant spans 10325–10329 in name order.
		 */
		public static final int Variant_constraints = 10325;
		public static final int Variant_region_heightLessThan = 10326;
		public static final int Variant_region_heightMoreThan = 10327;
		public static final int Variant_region_widthLessThan = 10328;
		public static final int Variant_region_widthMoreThan = 10329;
		/**
		 * ViewBackgroundHelper is listed before View because a capital B has a lower code than an
		 * underscore. Its values, 10335–10337, still follow View's 10330–10334.
		 */
		public static final int ViewBackgroundHelper_android_background = 10335;
		public static final int ViewBackgroundHelper_backgroundTint = 10336;
		public static final int ViewBackgroundHelper_backgroundTintMode = 10337;
		/**
		 * View spans 10330–10334. android_theme (10330) and android_focusable (10331) come first
		 * in value, the reverse of their listing, followed by paddingEnd, paddingStart and theme.
		 * View_theme (10334) and View_android_theme (10330) are different fields.
		 */
		public static final int View_android_focusable = 10331;
		public static final int View_android_theme = 10330;
		public static final int View_paddingEnd = 10332;
		public static final int View_paddingStart = 10333;
		public static final int View_theme = 10334;
		/**
		 * ViewPager2 has one field, at 10338.
		 */
		public static final int ViewPager2_android_orientation = 10338;
		/**
		 * ViewStubCompat spans 10339–10341. android_inflatedId holds 10341 and android_layout
		 * holds 10340, the reverse of their listing order.
		 */
		public static final int ViewStubCompat_android_id = 10339;
		public static final int ViewStubCompat_android_inflatedId = 10341;
		public static final int ViewStubCompat_android_layout = 10340;
		/**
		 * ViewTransition spans 10342–10356. SharedValue and SharedValueId are listed first because
		 * capital letters have lower codes than lowercase ones. android_id holds the lowest value,
		 * 10342, and SharedValue follows at 10343.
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
		 * ViewfinderView spans 10357–10375 with nineteen scankit_ fields in name order. It is
		 * listed after ViewTransition because a lowercase f has a higher code than a capital T.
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
		 * WheelView spans 10376–10389 with fourteen fields. normalTextColor, normalTextSize,
		 * selectedTextColor and selectedTextSize share attribute parts with ILopWheelView (9472,
		 * 9473, 9475, 9476), but have their own numbers here.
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
		/**
		 * XEditText spans 10390–10395. Each field is 8977 above the attr field with the same x_
		 * name, from x_clearDrawable (1413 + 8977 = 10390) to x_showPwdDrawable (1418 + 8977 =
		 * 10395).
		 */
		public static final int XEditText_x_clearDrawable = 10390;
		public static final int XEditText_x_disableClear = 10391;
		public static final int XEditText_x_disableEmoji = 10392;
		public static final int XEditText_x_hidePwdDrawable = 10393;
		public static final int XEditText_x_separator = 10394;
		public static final int XEditText_x_showPwdDrawable = 10395;
		/**
		 * The groups from here on have lowercase prefixes and are listed after every capitalized
		 * group. calendar_cell spans 10396–10404, and each tsquare_state_ field is 9031 above the
		 * attr field of the same name; for example, tsquare_state_today is 1372 + 9031 = 10403.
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
		/**
		 * circle_view_style holds color at 10405 and radius at 10406.
		 */
		public static final int circle_view_style_color = 10405;
		public static final int circle_view_style_radius = 10406;
		/**
		 * customAttrs spans 10407–10428 with 22 fields in name order, each attribute part
		 * beginning with ali_sdk_openaccount_attrs_.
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
      public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_title = 10427;
      public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility = 10428;
      /**
       * wheelview_gravity sits between customAttrs and include in the listing and holds 10453, the
       * highest value in this class. The fields around it continue from 10428 to 10429.
       */
      public static final int wheelview_gravity = 10453;
      /**
       * include_constraintSet takes 10429, directly after customAttrs' last value, 10428.
       */
      public static final int include_constraintSet = 10429;
      /**
       * inputBox spans 10430–10433 and inputHistory spans 10434–10439. Four attribute parts appear
       * in both (hint, inputType, input_maxLength and leftIconText). The numbers differ by four
       * for hint (10430 and 10434) and by five for the other three, because historyViewId sits at
       * 10435 in between.
       */
      public static final int inputBox_ali_sdk_openaccount_attrs_hint = 10430;
      public static final int inputBox_ali_sdk_openaccount_attrs_inputType = 10431;
      public static final int inputBox_ali_sdk_openaccount_attrs_input_maxLength = 10432;
      public static final int inputBox_ali_sdk_openaccount_attrs_leftIconText = 10433;
      public static final int inputHistory_ali_sdk_openaccount_attrs_hint = 10434;
      public static final int inputHistory_ali_sdk_openaccount_attrs_historyViewId = 10435;
      public static final int inputHistory_ali_sdk_openaccount_attrs_inputType = 10436;
      public static final int inputHistory_ali_sdk_openaccount_attrs_input_maxLength = 10437;
      public static final int inputHistory_ali_sdk_openaccount_attrs_leftIconText = 10438;
      public static final int inputHistory_ali_sdk_openaccount_attrs_storeKey = 10439;
      /**
       * voiceView spans 10440–10448 in name order.
       */
      public static final int voiceView_maxVolume = 10440;
      public static final int voiceView_middleLine = 10441;
      public static final int voiceView_middleLineHeight = 10442;
      public static final int voiceView_rectInitHeight = 10443;
      public static final int voiceView_rectSpace = 10444;
      public static final int voiceView_rectWidth = 10445;
      public static final int voiceView_sensibility = 10446;
      public static final int voiceView_viewMode = 10447;
      public static final int voiceView_voiceLine = 10448;
      /**
       * voisePlayingIconAttr spans 10449–10452, the last values before wheelview_gravity's 10453.
       */
      public static final int voisePlayingIconAttr_pointer_color = 10449;
      public static final int voisePlayingIconAttr_pointer_num = 10450;
      public static final int voisePlayingIconAttr_pointer_speed = 10451;
      public static final int voisePlayingIconAttr_pointer_width = 10452;
    }
  /**
   * Holds 592 fields on the 592 numbers from 7733 to 8324, each number used once. The first part
   * writes values in decimal and the rest in hexadecimal. Java gives both notations the same int,
   * so 0x1f57 equals 8023 and the two parts form one sequence. Most entries are listed by name,
   * but the value order differs in places, so neighbours in the listing are not always neighbours
   * in number.
   */
  public static final class style {
      /**
       * Numbering in the listing starts at 7738, not 7733. The values 7733 to 7737 belong to
       * APIClientSwitch, ASlideDialog, About_Info_TextView, About_Info_Value_TextView and
       * AccountDevice, which are placed further down.
       */
      public static final int ActionSheetDialogAnimation=7738;
      /**
       * AliUserMaterialAppThemeBase holds 7741. The skipped 7739 and 7740 belong to
       * AlertDialog_AppCompat and AlertDialog_AppCompat_Light further down.
       */
      public static final int AliUserMaterialAppThemeBase=7741;
      /**
       * From AnimBottom at 7742 through Base_TextAppearance_Widget_AppCompat_Toolbar_Title at
       * 7813, each field is one above the field listed before it.
       */
      public static final int AnimBottom=7742;
      public static final int AnimTop=7743;
      public static final int AnimTopLeft=7744;
      public static final int AnimTopMiddle=7745;
      public static final int AnimTopRight=7746;
      public static final int Animation_AppCompat_Dialog=7747;
      public static final int Animation_AppCompat_DropDownUp=7748;
      public static final int Animation_AppCompat_Tooltip=7749;
      public static final int Animation_Catalyst_RedBox=7750;
      public static final int Animation_Design_BottomSheetDialog=7751;
      public static final int AppMainTheme=7752;
      public static final int AppStartTheme=7753;
      public static final int AppTheme=7754;
      public static final int AppTheme_AppBarOverlay=7755;
      public static final int AppTheme_NoActionBar=7756;
      public static final int AppTheme_PopupOverlay=7757;
      public static final int Base_AlertDialog_AppCompat=7758;
      public static final int Base_AlertDialog_AppCompat_Light=7759;
      public static final int Base_Animation_AppCompat_Dialog=7760;
      public static final int Base_Animation_AppCompat_DropDownUp=7761;
      public static final int Base_Animation_AppCompat_Tooltip=7762;
      public static final int Base_CardView=7763;
      public static final int Base_DialogWindowTitle_AppCompat=7764;
      public static final int Base_DialogWindowTitleBackground_AppCompat=7765;
      public static final int Base_TextAppearance_AppCompat=7766;
      public static final int Base_TextAppearance_AppCompat_Body1=7767;
      public static final int Base_TextAppearance_AppCompat_Body2=7768;
      public static final int Base_TextAppearance_AppCompat_Button=7769;
      public static final int Base_TextAppearance_AppCompat_Caption=7770;
      public static final int Base_TextAppearance_AppCompat_Display1=7771;
      public static final int Base_TextAppearance_AppCompat_Display2=7772;
      public static final int Base_TextAppearance_AppCompat_Display3=7773;
      public static final int Base_TextAppearance_AppCompat_Display4=7774;
      public static final int Base_TextAppearance_AppCompat_Headline=7775;
      public static final int Base_TextAppearance_AppCompat_Inverse=7776;
      public static final int Base_TextAppearance_AppCompat_Large=7777;
      public static final int Base_TextAppearance_AppCompat_Large_Inverse=7778;
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7779;
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7780;
      public static final int Base_TextAppearance_AppCompat_Medium=7781;
      public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7782;
      public static final int Base_TextAppearance_AppCompat_Menu=7783;
      public static final int Base_TextAppearance_AppCompat_SearchResult=7784;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7785;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7786;
      public static final int Base_TextAppearance_AppCompat_Small=7787;
      public static final int Base_TextAppearance_AppCompat_Small_Inverse=7788;
      public static final int Base_TextAppearance_AppCompat_Subhead=7789;
      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=7790;
      public static final int Base_TextAppearance_AppCompat_Title=7791;
      public static final int Base_TextAppearance_AppCompat_Title_Inverse=7792;
      public static final int Base_TextAppearance_AppCompat_Tooltip=7793;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=7794;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7795;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7796;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=7797;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7798;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7799;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=7800;
      public static final int Base_TextAppearance_AppCompat_Widget_Button=7801;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7802;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=7803;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=7804;
      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=7805;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=7806;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=7807;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=7808;
      public static final int Base_TextAppearance_AppCompat_Widget_Switch=7809;
      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7810;
      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7811;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7812;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7813;
      /**
       * The nine Base_ThemeOverlay fields are listed before the Base_Theme_ fields because a
       * capital O has a lower code than an underscore. Their values, 7846–7854, come after the
       * Base_Theme_ block of 7814–7845.
       */
      public static final int Base_ThemeOverlay_AppCompat=7846;
      public static final int Base_ThemeOverlay_AppCompat_ActionBar=7847;
      public static final int Base_ThemeOverlay_AppCompat_Dark=7848;
      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=7849;
      public static final int Base_ThemeOverlay_AppCompat_Dialog=7850;
      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=7851;
      public static final int Base_ThemeOverlay_AppCompat_Light=7852;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog=7853;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=7854;
      /**
       * The 32 Base_Theme_ fields take 7814–7845. Within each AppCompat dialog family, the
       * DialogWhenLarge field holds the last number but is listed before Dialog_Alert. For
       * example, Base_Theme_AppCompat_DialogWhenLarge is 7820, while Dialog_Alert,
       * Dialog_FixedSize and Dialog_MinWidth are 7817–7819.
       */
      public static final int Base_Theme_AppCompat=7814;
      public static final int Base_Theme_AppCompat_CompactMenu=7815;
      public static final int Base_Theme_AppCompat_Dialog=7816;
      public static final int Base_Theme_AppCompat_DialogWhenLarge=7820;
      public static final int Base_Theme_AppCompat_Dialog_Alert=7817;
      public static final int Base_Theme_AppCompat_Dialog_FixedSize=7818;
      public static final int Base_Theme_AppCompat_Dialog_MinWidth=7819;
      public static final int Base_Theme_AppCompat_Light=7821;
      public static final int Base_Theme_AppCompat_Light_DarkActionBar=7822;
      public static final int Base_Theme_AppCompat_Light_Dialog=7823;
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=7827;
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert=7824;
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=7825;
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=7826;
      /**
       * The MaterialComponents themes follow the same pattern: the base theme is 7828, and
       * Base_Theme_MaterialComponents_DialogWhenLarge is 7835, after Dialog_Alert,
       * Dialog_FixedSize and Dialog_MinWidth at 7832–7834.
       */
      public static final int Base_Theme_MaterialComponents=7828;
      public static final int Base_Theme_MaterialComponents_Bridge=7829;
      public static final int Base_Theme_MaterialComponents_CompactMenu=7830;
      public static final int Base_Theme_MaterialComponents_Dialog=7831;
      public static final int Base_Theme_MaterialComponents_DialogWhenLarge=7835;
      public static final int Base_Theme_MaterialComponents_Dialog_Alert=7832;
      public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=7833;
      public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=7834;
      public static final int Base_Theme_MaterialComponents_Light=7836;
      public static final int Base_Theme_MaterialComponents_Light_Bridge=7837;
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=7838;
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=7839;
      public static final int Base_Theme_MaterialComponents_Light_Dialog=7840;
      public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=7844;
      public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=7841;
      public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=7842;
      public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=7843;
      public static final int Base_Theme_NoActionBar=7845;
      /**
       * The two Base_V14 ThemeOverlay fields (7862, 7863) are listed first but numbered after the
       * seven Base_V14_Theme fields (7855–7861).
       */
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=7862;
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=7863;
      public static final int Base_V14_Theme_MaterialComponents=7855;
      public static final int Base_V14_Theme_MaterialComponents_Bridge=7856;
      public static final int Base_V14_Theme_MaterialComponents_Dialog=7857;
      public static final int Base_V14_Theme_MaterialComponents_Light=7858;
      public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=7859;
      public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=7860;
      public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=7861;
      /**
       * Base_V21_ThemeOverlay_AppCompat_Dialog, at 7868, likewise follows the four Base_V21_Theme
       * fields at 7864–7867. Base_V22 through Base_V28 then run 7869–7877 in listing order.
       */
      public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=7868;
      public static final int Base_V21_Theme_AppCompat=7864;
      public static final int Base_V21_Theme_AppCompat_Dialog=7865;
      public static final int Base_V21_Theme_AppCompat_Light=7866;
      public static final int Base_V21_Theme_AppCompat_Light_Dialog=7867;
      public static final int Base_V22_Theme_AppCompat=7869;
      public static final int Base_V22_Theme_AppCompat_Light=7870;
      public static final int Base_V23_Theme_AppCompat=7871;
      public static final int Base_V23_Theme_AppCompat_Light=7872;
      public static final int Base_V26_Theme_AppCompat=7873;
      public static final int Base_V26_Theme_AppCompat_Light=7874;
      public static final int Base_V26_Widget_AppCompat_Toolbar=7875;
      public static final int Base_V28_Theme_AppCompat=7876;
      public static final int Base_V28_Theme_AppCompat_Light=7877;
      /**
       * Base_V7_ThemeOverlay_AppCompat_Dialog holds 7882, after the four Base_V7_Theme fields at
       * 7878–7881. The Base_V7_Widget fields continue at 7883–7885.
       */
      public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=7882;
      public static final int Base_V7_Theme_AppCompat=7878;
      public static final int Base_V7_Theme_AppCompat_Dialog=7879;
      public static final int Base_V7_Theme_AppCompat_Light=7880;
      public static final int Base_V7_Theme_AppCompat_Light_Dialog=7881;
      public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=7883;
      public static final int Base_V7_Widget_AppCompat_EditText=7884;
      public static final int Base_V7_Widget_AppCompat_Toolbar=7885;
      /**
       * The Base_Widget fields from 7886 to 7947 rise by one per field. Base_Translucent then
       * takes 7948, even though its name has a lower character code than Base_Widget.
       */
      public static final int Base_Widget_AppCompat_ActionBar=7886;
      public static final int Base_Widget_AppCompat_ActionBar_Solid=7887;
      public static final int Base_Widget_AppCompat_ActionBar_TabBar=7888;
      public static final int Base_Widget_AppCompat_ActionBar_TabText=7889;
      public static final int Base_Widget_AppCompat_ActionBar_TabView=7890;
      public static final int Base_Widget_AppCompat_ActionButton=7891;
      public static final int Base_Widget_AppCompat_ActionButton_CloseMode=7892;
      public static final int Base_Widget_AppCompat_ActionButton_Overflow=7893;
      public static final int Base_Widget_AppCompat_ActionMode=7894;
      public static final int Base_Widget_AppCompat_ActivityChooserView=7895;
      public static final int Base_Widget_AppCompat_AutoCompleteTextView=7896;
      public static final int Base_Widget_AppCompat_Button=7897;
      public static final int Base_Widget_AppCompat_Button_Borderless=7898;
      public static final int Base_Widget_AppCompat_Button_Borderless_Colored=7899;
      public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=7900;
      public static final int Base_Widget_AppCompat_Button_Colored=7901;
      public static final int Base_Widget_AppCompat_Button_Small=7902;
      public static final int Base_Widget_AppCompat_ButtonBar=7903;
      public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=7904;
      public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=7905;
      public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=7906;
      public static final int Base_Widget_AppCompat_CompoundButton_Switch=7907;
      public static final int Base_Widget_AppCompat_DrawerArrowToggle=7908;
      public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=7909;
      public static final int Base_Widget_AppCompat_DropDownItem_Spinner=7910;
      public static final int Base_Widget_AppCompat_EditText=7911;
      public static final int Base_Widget_AppCompat_ImageButton=7912;
      public static final int Base_Widget_AppCompat_Light_ActionBar=7913;
      public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=7914;
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=7915;
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=7916;
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=7917;
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=7918;
      public static final int Base_Widget_AppCompat_Light_PopupMenu=7919;
      public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=7920;
      public static final int Base_Widget_AppCompat_ListMenuView=7921;
      public static final int Base_Widget_AppCompat_ListPopupWindow=7922;
      public static final int Base_Widget_AppCompat_ListView=7923;
      public static final int Base_Widget_AppCompat_ListView_DropDown=7924;
      public static final int Base_Widget_AppCompat_ListView_Menu=7925;
      public static final int Base_Widget_AppCompat_PopupMenu=7926;
      public static final int Base_Widget_AppCompat_PopupMenu_Overflow=7927;
      public static final int Base_Widget_AppCompat_PopupWindow=7928;
      public static final int Base_Widget_AppCompat_ProgressBar=7929;
      public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=7930;
      public static final int Base_Widget_AppCompat_RatingBar=7931;
      public static final int Base_Widget_AppCompat_RatingBar_Indicator=7932;
      public static final int Base_Widget_AppCompat_RatingBar_Small=7933;
      public static final int Base_Widget_AppCompat_SearchView=7934;
      public static final int Base_Widget_AppCompat_SearchView_ActionBar=7935;
      public static final int Base_Widget_AppCompat_SeekBar=7936;
      public static final int Base_Widget_AppCompat_SeekBar_Discrete=7937;
      public static final int Base_Widget_AppCompat_Spinner=7938;
      public static final int Base_Widget_AppCompat_Spinner_Underlined=7939;
      public static final int Base_Widget_AppCompat_TextView=7940;
      public static final int Base_Widget_AppCompat_TextView_SpinnerItem=7941;
      public static final int Base_Widget_AppCompat_Toolbar=7942;
      public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=7943;
      public static final int Base_Widget_Design_TabLayout=7944;
      public static final int Base_Widget_MaterialComponents_Chip=7945;
      public static final int Base_Widget_MaterialComponents_TextInputEditText=7946;
      public static final int Base_Widget_MaterialComponents_TextInputLayout=7947;
      public static final int Base_Translucent=7948;
      /**
       * BottomFullDialogStyle holds 7949.
       */
      public static final int BottomFullDialogStyle=7949;
      /**
       * CalendarTitle is listed first but holds 7956, after the six CalendarCell and
       * CalendarDatePicker fields at 7950–7955.
       */
      public static final int CalendarTitle=7956;
      public static final int CalendarCell=7950;
      public static final int CalendarCell_CalendarDate=7951;
      public static final int CalendarCell_DayHeader=7952;
      public static final int CalendarCell_SubTitle=7953;
      public static final int CalendarDatePickerDialog=7954;
      public static final int CalendarDatePickerStyle=7955;
      /**
       * CardView, CardView_Dark and CardView_Light take 7957–7959. The next number, 7960, belongs
       * to ChangeMobile further down, so ChannelDebug_EditTextStyle starts at 7961.
       */
      public static final int CardView=7957;
      public static final int CardView_Dark=7958;
      public static final int CardView_Light=7959;
      public static final int ChannelDebug_EditTextStyle=7961;
      public static final int ChannelDebug_SubTitle=7962;
      /**
       * From ClockTimePickerDialog at 7963 to EasyPermissions_Transparent at 7970, the values rise
       * by one per field.
       */
      public static final int ClockTimePickerDialog=7963;
      public static final int ClockTimePickerStyle=7964;
      public static final int CustomCheckboxTheme=7965;
      public static final int DialogAnimation=7966;
      public static final int DialogAnimationFade=7967;
      public static final int DialogAnimationSlide=7968;
      public static final int EasyPermissions=7969;
      public static final int EasyPermissions_Transparent=7970;
      /**
       * EventCheckboxTheme holds 7973. The numbers 7971 and 7972 belong to EmailRegister and
       * EmailResetPassword, and 7974 belongs to FillPassword, all placed further down.
       */
      public static final int EventCheckboxTheme=7973;
      /**
       * LinkSwitch (7975) and LoadingDialog (7976) are followed by MineDialog at 7979, because
       * Login and LoginWithSmsCode hold 7977 and 7978 further down.
       */
      public static final int LinkSwitch=7975;
      public static final int LoadingDialog=7976;
      public static final int MineDialog=7979;
      /**
       * NumberProgressBar_Default holds 7982, after MineDialog's 7979. MobileCountrySelector
       * (7980) and NoPasswordLogin (7981) are placed further down.
       */
      public static final int NumberProgressBar_Default=7982;
      public static final int OTALoadingStyle=7983;
      /**
       * OnePixelActivity takes 7984 and PageRnTheme takes 7988. The three OpenAccount entries
       * between them, 7985–7987, are placed further down.
       */
      public static final int OnePixelActivity=7984;
      public static final int PageRnTheme=7988;
      /**
       * From Picture_Theme_AlertDialog at 7989 to ProgressBar at 8013, the values rise by one per
       * field, covering the Picture, Platform and PopWindow families.
       */
      public static final int Picture_Theme_AlertDialog=7989;
      public static final int Picture_Theme_Dialog=7990;
      public static final int Picture_Theme_Dialog_AudioStyle=7991;
      public static final int Picture_Theme_Translucent=7992;
      public static final int PictureThemeDialogFragmentAnim=7993;
      public static final int PictureThemeDialogWindowStyle=7994;
      public static final int PictureThemeWindowStyle=7995;
      public static final int Platform_AppCompat=7996;
      public static final int Platform_AppCompat_Light=7997;
      public static final int Platform_MaterialComponents=7998;
      public static final int Platform_MaterialComponents_Dialog=7999;
      public static final int Platform_MaterialComponents_Light=8000;
      public static final int Platform_MaterialComponents_Light_Dialog=8001;
      public static final int Platform_ThemeOverlay_AppCompat=8002;
      public static final int Platform_ThemeOverlay_AppCompat_Dark=8003;
      public static final int Platform_ThemeOverlay_AppCompat_Light=8004;
      public static final int Platform_V21_AppCompat=8005;
      public static final int Platform_V21_AppCompat_Light=8006;
      public static final int Platform_V25_AppCompat=8007;
      public static final int Platform_V25_AppCompat_Light=8008;
      public static final int Platform_Widget_AppCompat_Spinner=8009;
      public static final int PopDownWindow=8010;
      public static final int PopWindowAnimation=8011;
      public static final int PopWindowStyle=8012;
      public static final int ProgressBar=8013;
      /**
       * RightTop2PopAnim holds 8019. The numbers 8014 to 8018 belong to Register,
       * RegisterFillPassword, ResetOATaoPassword, ResetPassword and ResetPasswordFillPassword,
       * placed further down.
       */
      public static final int RightTop2PopAnim=8019;
      /**
       * These three RtlOverlay fields take 8020–8022, the last decimal values. The RtlOverlay
       * names continue in hexadecimal further down, starting at 8023.
       */
      public static final int RtlOverlay_DialogWindowTitle_AppCompat=8020;
      public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8021;
      public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8022;
      /**
       * The 23 entries from APIClientSwitch to MobileCountrySelector are not in name order. Their
       * values are exactly the numbers skipped above: 7733–7737, 7739–7740, 7960, 7971–7972, 7974,
       * 7977–7978, 7980–7981, 7985–7987 and 8014–8018. Together with the decimal entries above,
       * they give every number from 7733 to 8022 to exactly one field.
       */
      public static final int APIClientSwitch=7733;
      public static final int About_Info_TextView=7735;
      public static final int About_Info_Value_TextView=7736;
      public static final int AccountDevice=7737;
      public static final int ASlideDialog=7734;
      public static final int Register=8014;
      public static final int ResetPassword=8017;
      public static final int OpenAccountDefault=7985;
      public static final int OpenAccountGeneralEditText=7986;
      public static final int OpenAccountQrLogin=7987;
      public static final int Login=7977;
      public static final int LoginWithSmsCode=7978;
      public static final int AlertDialog_AppCompat=7739;
      public static final int AlertDialog_AppCompat_Light=7740;
      public static final int EmailRegister=7971;
      public static final int FillPassword=7974;
      public static final int ChangeMobile=7960;
      public static final int RegisterFillPassword=8015;
      public static final int ResetOATaoPassword=8016;
      public static final int ResetPasswordFillPassword=8018;
      public static final int EmailResetPassword=7972;
      public static final int NoPasswordLogin=7981;
      public static final int MobileCountrySelector=7980;
        /**
         * Hexadecimal starts here. 0x1f57 is 7936 + 87 = 8023, one above the 8022 of
         * RtlOverlay_Widget_AppCompat_DialogTitle_Icon. From here to Theme, the values rise by one
         * per field, ending at 0x1fc8, which is 8136.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x1f57;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x1f58;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x1f59;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x1f5a;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x1f5b;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x1f5c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x1f5d;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x1f5e;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x1f5f;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x1f60;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x1f61;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x1f62;
        /**
         * The RtlUnderlay fields, 0x1f63 and 0x1f64, are 8035 and 8036.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x1f63;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x1f64;
        /**
         * Scankit_OnClick through TabTextAppearance take 0x1f65–0x1f70, which is 8037–8048.
         */
        public static final int Scankit_OnClick = 0x1f65;
        public static final int SendSmsCode = 0x1f66;
        public static final int SettingsTheme = 0x1f67;
        public static final int SimpleLoadViewStyle = 0x1f68;
        public static final int SpinnerDatePickerDialog = 0x1f69;
        public static final int SpinnerDatePickerStyle = 0x1f6a;
        public static final int SpinnerTimePickerDialog = 0x1f6b;
        public static final int SpinnerTimePickerStyle = 0x1f6c;
        public static final int Style_Transparent = 0x1f6d;
        public static final int SwitchButtonCommonStyle = 0x1f6e;
        public static final int SwitchButtonStyle = 0x1f6f;
        public static final int TabTextAppearance = 0x1f70;
        /**
         * TextAppearance_AppCompat is 0x1f71, or 8049. The TextAppearance families run one per
         * field up to TextAppearance_Widget_AppCompat_Toolbar_Title at 0x1fc7, or 8135.
         */
        public static final int TextAppearance_AppCompat = 0x1f71;
        public static final int TextAppearance_AppCompat_Body1 = 0x1f72;
        public static final int TextAppearance_AppCompat_Body2 = 0x1f73;
        public static final int TextAppearance_AppCompat_Button = 0x1f74;
        public static final int TextAppearance_AppCompat_Caption = 0x1f75;
        public static final int TextAppearance_AppCompat_Display1 = 0x1f76;
        public static final int TextAppearance_AppCompat_Display2 = 0x1f77;
        public static final int TextAppearance_AppCompat_Display3 = 0x1f78;
        public static final int TextAppearance_AppCompat_Display4 = 0x1f79;
        public static final int TextAppearance_AppCompat_Headline = 0x1f7a;
        public static final int TextAppearance_AppCompat_Inverse = 0x1f7b;
        public static final int TextAppearance_AppCompat_Large = 0x1f7c;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x1f7d;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x1f7e;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x1f7f;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1f80;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1f81;
        public static final int TextAppearance_AppCompat_Medium = 0x1f82;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x1f83;
        public static final int TextAppearance_AppCompat_Menu = 0x1f84;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x1f85;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x1f86;
        public static final int TextAppearance_AppCompat_Small = 0x1f87;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x1f88;
        public static final int TextAppearance_AppCompat_Subhead = 0x1f89;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x1f8a;
        public static final int TextAppearance_AppCompat_Title = 0x1f8b;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x1f8c;
        public static final int TextAppearance_AppCompat_Tooltip = 0x1f8d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x1f8e;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1f8f;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1f90;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x1f91;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x1f92;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1f93;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x1f94;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1f95;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x1f96;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x1f97;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1f98;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x1f99;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x1f9a;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x1f9b;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1f9c;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x1f9d;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x1f9e;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x1f9f;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x1fa0;
        /**
         * The Compat_Notification entries take 0x1fa1–0x1faa, which is 8097–8106.
         */
        public static final int TextAppearance_Compat_Notification = 0x1fa1;
        public static final int TextAppearance_Compat_Notification_Info = 0x1fa2;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x1fa3;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x1fa4;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x1fa5;
        public static final int TextAppearance_Compat_Notification_Media = 0x1fa6;
        public static final int TextAppearance_Compat_Notification_Time = 0x1fa7;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x1fa8;
        public static final int TextAppearance_Compat_Notification_Title = 0x1fa9;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x1faa;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x1fab;
        public static final int TextAppearance_Design_Counter = 0x1fac;
        public static final int TextAppearance_Design_Counter_Overflow = 0x1fad;
        public static final int TextAppearance_Design_Error = 0x1fae;
        public static final int TextAppearance_Design_HelperText = 0x1faf;
        public static final int TextAppearance_Design_Hint = 0x1fb0;
        public static final int TextAppearance_Design_Snackbar_Message = 0x1fb1;
        public static final int TextAppearance_Design_Tab = 0x1fb2;
        public static final int TextAppearance_MaterialCalendarWidget_Date = 0x1fb3;
        public static final int TextAppearance_MaterialCalendarWidget_Header = 0x1fb4;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 0x1fb5;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x1fb6;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x1fb7;
        public static final int TextAppearance_MaterialComponents_Button = 0x1fb8;
        public static final int TextAppearance_MaterialComponents_Caption = 0x1fb9;
        public static final int TextAppearance_MaterialComponents_Chip = 0x1fba;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x1fbb;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x1fbc;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x1fbd;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x1fbe;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x1fbf;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x1fc0;
        public static final int TextAppearance_MaterialComponents_Overline = 0x1fc1;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x1fc2;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x1fc3;
        public static final int TextAppearance_MaterialComponents_Tab = 0x1fc4;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1fc5;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1fc6;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1fc7;
        /**
         * Theme, with no suffix, holds 0x1fc8 = 8136, the last value of the one-per-field run that
         * began at 0x1f57.
         */
        public static final int Theme = 0x1fc8;
        /**
         * The 21 ThemeOverlay fields are listed ahead of the Theme_ fields because a capital O has
         * a lower code than an underscore. In number they come after them, at 0x2001–0x2015, which
         * is 8193–8213.
         */
        public static final int ThemeOverlay_AppCompat = 0x2001;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x2002;
        public static final int ThemeOverlay_AppCompat_Dark = 0x2003;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x2004;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x2005;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x2006;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x2007;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x2008;
        public static final int ThemeOverlay_AppCompat_Light = 0x2009;
        public static final int ThemeOverlay_MaterialComponents = 0x200a;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x200b;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x200c;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x200d;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x200e;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x200f;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x2010;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x2011;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x2012;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2013;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x2014;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2015;
        /**
         * The 56 Theme_ fields take 0x1fc9–0x2000, which is 8137–8192. As in the Base_ families,
         * each DialogWhenLarge field holds the highest number of its dialog family but is listed
         * before Dialog_Alert. Theme_AppCompat_DialogWhenLarge is 0x1fd5 = 8149, against
         * Dialog_Alert at 0x1fd3 = 8147.
         */
        public static final int Theme_AppCompat = 0x1fc9;
        public static final int Theme_AppCompat_CompactMenu = 0x1fca;
        public static final int Theme_AppCompat_DayNight = 0x1fcb;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1fcc;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1fcd;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge is 0x1fd0 = 8144, above Dialog_Alert (0x1fce =
         * 8142) and Dialog_MinWidth (0x1fcf = 8143). NoActionBar resumes the sequence at 0x1fd1.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1fd0;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1fce;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1fcf;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1fd1;
        public static final int Theme_AppCompat_Dialog = 0x1fd2;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1fd5;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1fd3;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1fd4;
        public static final int Theme_AppCompat_Empty = 0x1fd6;
        public static final int Theme_AppCompat_Light = 0x1fd7;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1fd8;
        public static final int Theme_AppCompat_Light_Dialog = 0x1fd9;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x1fdc;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x1fda;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x1fdb;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x1fdd;
        public static final int Theme_AppCompat_NoActionBar = 0x1fde;
        public static final int Theme_Catalyst = 0x1fdf;
        public static final int Theme_Catalyst_RedBox = 0x1fe0;
        public static final int Theme_Design = 0x1fe1;
        public static final int Theme_Design_BottomSheetDialog = 0x1fe2;
        public static final int Theme_Design_Light = 0x1fe3;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x1fe4;
        public static final int Theme_Design_Light_NoActionBar = 0x1fe5;
        public static final int Theme_Design_NoActionBar = 0x1fe6;
        public static final int Theme_FullScreenDialog = 0x1fe7;
        public static final int Theme_FullScreenDialogAnimatedFade = 0x1fe8;
        public static final int Theme_FullScreenDialogAnimatedSlide = 0x1fe9;
        public static final int Theme_MaterialComponents = 0x1fea;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1feb;
        public static final int Theme_MaterialComponents_Bridge = 0x1fec;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1fed;
        public static final int Theme_MaterialComponents_Dialog = 0x1fee;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x1ff1;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x1fef;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x1ff0;
        public static final int Theme_MaterialComponents_Light = 0x1ff2;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x1ff3;
        public static final int Theme_MaterialComponents_Light_Bridge = 0x1ff4;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x1ff5;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1ff6;
        public static final int Theme_MaterialComponents_Light_Dialog = 0x1ff7;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x1ffa;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x1ff8;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1ff9;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x1ffb;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x1ffc;
        public static final int Theme_MaterialComponents_NoActionBar = 0x1ffd;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x1ffe;
        /**
         * Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen is 0x2000 = 8192, the last
         * Theme_ value. The next number, 0x2001, belongs to ThemeOverlay_AppCompat, listed above.
         */
        public static final int Theme_ReactNative_AppCompat_Light = 0x1fff;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x2000;
        /**
         * TopPopAnim is 0x2016 = 8214, one above the last ThemeOverlay value (0x2015 = 8213). It
         * precedes the Widget run both in number and in name.
         */
        public static final int TopPopAnim = 0x2016;
        /**
         * The 110 Widget fields run from 0x2017 = 8215 to 0x2084 = 8324, mostly one per field.
         */
        public static final int Widget_AppCompat_ActionBar = 0x2017;
        public static final int Widget_AppCompat_ActionBar_Solid = 0x2018;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x2019;
        public static final int Widget_AppCompat_ActionBar_TabText = 0x201a;
        public static final int Widget_AppCompat_ActionBar_TabView = 0x201b;
        public static final int Widget_AppCompat_ActionButton = 0x201c;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x201d;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x201e;
        public static final int Widget_AppCompat_ActionMode = 0x201f;
        public static final int Widget_AppCompat_ActivityChooserView = 0x2020;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x2021;
        public static final int Widget_AppCompat_Button = 0x2022;
        /**
         * Widget_AppCompat_ButtonBar (0x2028 = 8232) and ButtonBar_AlertDialog (0x2029) are listed
         * before the Button_ variants but numbered after them. Button_Borderless through
         * Button_Small hold 0x2023–0x2027, which is 8227–8231.
         */
        public static final int Widget_AppCompat_ButtonBar = 0x2028;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x2029;
        public static final int Widget_AppCompat_Button_Borderless = 0x2023;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x2024;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x2025;
        public static final int Widget_AppCompat_Button_Colored = 0x2026;
        public static final int Widget_AppCompat_Button_Small = 0x2027;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x202a;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x202b;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x202c;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x202d;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x202e;
        public static final int Widget_AppCompat_EditText = 0x202f;
        public static final int Widget_AppCompat_ImageButton = 0x2030;
        public static final int Widget_AppCompat_Light_ActionBar = 0x2031;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x2032;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x2033;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x2034;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x2035;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x2036;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x2037;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x2038;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x2039;
        public static final int Widget_AppCompat_Light_ActionButton = 0x203a;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x203b;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x203c;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x203d;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x203e;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x203f;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x2040;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x2041;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x2042;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x2043;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x2044;
        public static final int Widget_AppCompat_Light_SearchView = 0x2045;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x2046;
        public static final int Widget_AppCompat_ListMenuView = 0x2047;
        public static final int Widget_AppCompat_ListPopupWindow = 0x2048;
        public static final int Widget_AppCompat_ListView = 0x2049;
        public static final int Widget_AppCompat_ListView_DropDown = 0x204a;
        public static final int Widget_AppCompat_ListView_Menu = 0x204b;
        public static final int Widget_AppCompat_PopupMenu = 0x204c;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x204d;
        public static final int Widget_AppCompat_PopupWindow = 0x204e;
        public static final int Widget_AppCompat_ProgressBar = 0x204f;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x2050;
        public static final int Widget_AppCompat_RatingBar = 0x2051;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x2052;
        public static final int Widget_AppCompat_RatingBar_Small = 0x2053;
        public static final int Widget_AppCompat_SearchView = 0x2054;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x2055;
        public static final int Widget_AppCompat_SeekBar = 0x2056;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x2057;
        public static final int Widget_AppCompat_Spinner = 0x2058;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x2059;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x205a;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x205b;
        public static final int Widget_AppCompat_TextView = 0x205c;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x205d;
        public static final int Widget_AppCompat_Toolbar = 0x205e;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x205f;
        public static final int Widget_Compat_NotificationActionContainer = 0x2060;
        public static final int Widget_Compat_NotificationActionText = 0x2061;
        public static final int Widget_Design_AppBarLayout = 0x2062;
        public static final int Widget_Design_BottomNavigationView = 0x2063;
        public static final int Widget_Design_BottomSheet_Modal = 0x2064;
        public static final int Widget_Design_CollapsingToolbar = 0x2065;
        public static final int Widget_Design_FloatingActionButton = 0x2066;
        public static final int Widget_Design_NavigationView = 0x2067;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x2068;
        public static final int Widget_Design_Snackbar = 0x2069;
        public static final int Widget_Design_TabLayout = 0x206a;
        public static final int Widget_Design_TextInputLayout = 0x206b;
        public static final int Widget_GifView = 0x206c;
        public static final int Widget_MaterialComponents_BottomAppBar = 0x206d;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x206e;
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x206f;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x2070;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x2071;
        public static final int Widget_MaterialComponents_Button = 0x2072;
        public static final int Widget_MaterialComponents_Button_Icon = 0x2073;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x2074;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x2075;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x2076;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x2077;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x2078;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x2079;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x207a;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x207b;
        public static final int Widget_MaterialComponents_CardView = 0x207c;
        /**
         * Widget_MaterialComponents_ChipGroup is 0x2081 = 8321. It is listed before the four Chip_
         * fields at 0x207d–0x2080 (8317–8320) but numbered after them.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 0x2081;
        public static final int Widget_MaterialComponents_Chip_Action = 0x207d;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x207e;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x207f;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x2080;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x2082;
        public static final int Widget_MaterialComponents_NavigationView = 0x2083;
        /**
         * Widget_MaterialComponents_Snackbar holds 0x2084 = 8324, the highest style value.
         * Styleable values begin at 8384.
         */
        public static final int Widget_MaterialComponents_Snackbar = 0x2084;
  }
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
        /**
         * The two switch entries hold 2386 and 2387. Names ending in digit strings are ordered
         * character by character, so _00001 comes before _00012.
         */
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
        /**
         * abc_item_background_holo_dark and abc_item_background_holo_light close the drawable
         * fields at 2407 and 2408.
         */
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2407;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2408;
    }
    /**
     * Holds 448 view identifiers on 4970–5417. The listing follows the character codes of the
     * names, and each field is one above the field before it, so the field at zero-based position
     * k holds 4970 + k. For example, toolbar is the 72nd field and holds 4970 + 71 = 5041.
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
         * tabMode (4980) comes before tab_indicator (4981) because a capital M has a lower
         * character code than an underscore. The same rule puts tvCamera before tv_4g further
         * down.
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
        /**
         * The thirteen tag_ fields take 4985–4997 in name order.
         */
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
        /**
         * taobao takes 4998, and text, text1 and text2 hold 4999–5001. A name that is a prefix of
         * another sorts first, so text comes before text1.
         */
        @IdRes
        public static final int taobao = 4998;
        @IdRes
        public static final int text = 4999;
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
        /**
         * text_input_password_toggle (5014) follows textVisiblePassword (5013), because a capital
         * V has a lower code than an underscore. textinput_counter (5018) follows text_right_time
         * (5017), because a lowercase i has a higher code than an underscore.
         */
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
        /**
         * thing_proto, three and thursday take 5022–5024, ordered by their third letter.
         */
        @IdRes
        public static final int thing_proto = 5022;
        @IdRes
        public static final int three = 5023;
        @IdRes
        public static final int thursday = 5024;
        @IdRes
        public static final int tick_tock = 5025;
        /**
         * time, time_lst, time_rule_main_view and time_rule_view_ take 5026–5029. The trailing
         * underscore is part of the last name.
         */
        @IdRes
        public static final int time = 5026;
        @IdRes
        public static final int time_lst = 5027;
        @IdRes
        public static final int time_rule_main_view = 5028;
        @IdRes
        public static final int time_rule_view_ = 5029;
        /**
         * title, titleDividerNoCustom and the title_ fields take 5030–5039.
         */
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
        /**
         * top (5047), topPanel (5048) and the top_ fields (5049–5052) come before
         * topbar_back_imageview (5053), because an underscore has a lower code than a lowercase b.
         */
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
        /**
         * transitionToEnd and transitionToStart (5058, 5059) come before the five transition_
         * fields (5060–5064).
         */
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
        /**
         * tvCamera through tvTitle take 5067–5070, ahead of every tv_ field.
         */
        @IdRes
        public static final int tvCamera = 5067;
        @IdRes
        public static final int tvCheck = 5068;
        @IdRes
        public static final int tvReminder = 5069;
        @IdRes
        public static final int tvTitle = 5070;
        /**
         * The tv_ fields run from tv_4g at 5071 to tv_warn at 5282, 212 fields in all. tv_4g comes
         * first because the digit 4 has a lower code than any letter.
         */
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
        /**
         * tv_noSupport (5206) comes before tv_no_cloud (5207), because a capital S has a lower
         * code than an underscore.
         */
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
         * tv_scan_msg_ (5237) differs from tv_scan_msg (5236) only by the trailing underscore, and
         * it is a distinct id.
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
        /**
         * tv_share_num (5262) comes before tv_shared_by_friend (5263), because an underscore has a
         * lower code than a lowercase d.
         */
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
        /**
         * The four ui_nav_bar_ ids take 5284–5287. dimen also has ui_nav_bar_ names, with values
         * 2330–2334 in its own range.
         */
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
         * The six upload ids take 5297–5302. uploadFileProgress comes before uploadFilesLL because
         * a capital P has a lower code than a lowercase s.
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
        /**
         * useLogo (5304) comes before userDefined (5305) because L is below r. userDefined comes
         * before user_rootView (5306) because D is below an underscore. usercenter_bind_ilegal
         * (5307) follows because c is above an underscore.
         */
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
        /**
         * The nine uv_ ids take 5309–5317.
         */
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
        /**
         * The eighteen video_ ids take 5326–5343.
         */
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
        /**
         * viewBorder (5344) comes before the view_ ids (5345–5354), and viewfinderView (5355)
         * comes after them, because an underscore lies between capital and lowercase letters in
         * character code.
         */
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
        /**
         * The three view_tree_ ids take 5352–5354.
         */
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
        /**
         * The five vp_ ids take 5358–5362.
         */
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
        /**
         * web_buy_4g, web_progress_bar and web_view (5364–5366) come before webview (5367),
         * because an underscore is below a lowercase v.
         */
        @IdRes
        public static final int web_buy_4g = 5364;
        @IdRes
        public static final int web_progress_bar = 5365;
        @IdRes
        public static final int web_view = 5366;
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
        /**
         * The four xxbtn_ ids take 5388–5391, and the twelve xxf_ ids take 5392–5403.
         */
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
        /**
         * The zoom ids take 5407–5415. The zoom_ names come first, then the zoomin_ names, because
         * an underscore is below a lowercase i. zoomin_auto_down comes before zoomin_autoup for
         * the same reason.
         */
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
        @IdRes
        public static final int zoomin_auto_down = 5414;
        @IdRes
        public static final int zoomin_autoup = 5415;
        @IdRes
        public static final int zt_play_double_textureview = 5416;
        /**
         * zt_play_double_textureview_two holds 5417, the highest id value.
         */
        @IdRes
        public static final int zt_play_double_textureview_two = 5417;
    }
    /**
     * Holds three color identifiers, 1428–1430, in name order. They fall between attr's last
     * value, 1423, and dimen's first, 1929.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1428;
        public static final int abc_background_cache_hint_selector_material_light = 1429;
        public static final int abc_btn_colored_borderless_text_material = 1430;
    }
    /**
     * Holds 444 dimension identifiers on 1929–2372, each one above the field before it. The number
     * is an identifier, not a size: height_100 holds 2103 and dp_10 holds 2091, so arithmetic on
     * these values says nothing about lengths.
     */
    public static final class dimen {
        /**
         * The 81 abc_ fields take 1929–2009.
         */
        public static final int abc_action_bar_content_inset_material = 1929;
        public static final int abc_action_bar_content_inset_with_nav = 1930;
        public static final int abc_action_bar_default_height_material = 1931;
        public static final int abc_action_bar_default_padding_end_material = 1932;
        public static final int abc_action_bar_default_padding_start_material = 1933;
        public static final int abc_action_bar_elevation_material = 1934;
        public static final int abc_action_bar_icon_vertical_padding_material = 1935;
        public static final int abc_action_bar_overflow_padding_end_material = 1936;
        public static final int abc_action_bar_overflow_padding_start_material = 1937;
        public static final int abc_action_bar_stacked_max_height = 1938;
        public static final int abc_action_bar_stacked_tab_max_width = 1939;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1940;
        public static final int abc_action_bar_subtitle_top_margin_material = 1941;
        public static final int abc_action_button_min_height_material = 1942;
        public static final int abc_action_button_min_width_material = 1943;
        public static final int abc_action_button_min_width_overflow_material = 1944;
        public static final int abc_alert_dialog_button_bar_height = 1945;
        public static final int abc_alert_dialog_button_dimen = 1946;
        public static final int abc_button_inset_horizontal_material = 1947;
        public static final int abc_button_inset_vertical_material = 1948;
        public static final int abc_button_padding_horizontal_material = 1949;
        public static final int abc_button_padding_vertical_material = 1950;
        public static final int abc_cascading_menus_min_smallest_width = 1951;
        public static final int abc_config_prefDialogWidth = 1952;
        public static final int abc_control_corner_material = 1953;
        public static final int abc_control_inset_material = 1954;
        public static final int abc_control_padding_material = 1955;
        public static final int abc_dialog_corner_radius_material = 1956;
        public static final int abc_dialog_fixed_height_major = 1957;
        public static final int abc_dialog_fixed_height_minor = 1958;
        public static final int abc_dialog_fixed_width_major = 1959;
        public static final int abc_dialog_fixed_width_minor = 1960;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1961;
        public static final int abc_dialog_list_padding_top_no_title = 1962;
        public static final int abc_dialog_min_width_major = 1963;
        public static final int abc_dialog_min_width_minor = 1964;
        public static final int abc_dialog_padding_material = 1965;
        public static final int abc_dialog_padding_top_material = 1966;
        public static final int abc_dialog_title_divider_material = 1967;
        public static final int abc_disabled_alpha_material_dark = 1968;
        public static final int abc_disabled_alpha_material_light = 1969;
        public static final int abc_dropdownitem_icon_width = 1970;
        public static final int abc_dropdownitem_text_padding_left = 1971;
        public static final int abc_dropdownitem_text_padding_right = 1972;
        public static final int abc_edit_text_inset_bottom_material = 1973;
        public static final int abc_edit_text_inset_horizontal_material = 1974;
        public static final int abc_edit_text_inset_top_material = 1975;
        public static final int abc_floating_window_z = 1976;
        public static final int abc_list_item_height_large_material = 1977;
        public static final int abc_list_item_height_material = 1978;
        public static final int abc_list_item_height_small_material = 1979;
        public static final int abc_list_item_padding_horizontal_material = 1980;
        public static final int abc_panel_menu_list_width = 1981;
        public static final int abc_progress_bar_height_material = 1982;
        public static final int abc_search_view_preferred_height = 1983;
        public static final int abc_search_view_preferred_width = 1984;
        public static final int abc_seekbar_track_background_height_material = 1985;
        public static final int abc_seekbar_track_progress_height_material = 1986;
        public static final int abc_select_dialog_padding_start_material = 1987;
        public static final int abc_star_big = 1988;
        public static final int abc_star_medium = 1989;
        public static final int abc_star_small = 1990;
        public static final int abc_switch_padding = 1991;
        public static final int abc_text_size_body_1_material = 1992;
        public static final int abc_text_size_body_2_material = 1993;
        public static final int abc_text_size_button_material = 1994;
        public static final int abc_text_size_caption_material = 1995;
        public static final int abc_text_size_display_1_material = 1996;
        public static final int abc_text_size_display_2_material = 1997;
        public static final int abc_text_size_display_3_material = 1998;
        public static final int abc_text_size_display_4_material = 1999;
        public static final int abc_text_size_headline_material = 2000;
        public static final int abc_text_size_large_material = 2001;
        public static final int abc_text_size_medium_material = 2002;
        public static final int abc_text_size_menu_header_material = 2003;
        public static final int abc_text_size_menu_material = 2004;
        public static final int abc_text_size_small_material = 2005;
        public static final int abc_text_size_subhead_material = 2006;
        public static final int abc_text_size_subtitle_material_toolbar = 2007;
        public static final int abc_text_size_title_material = 2008;
        public static final int abc_text_size_title_material_toolbar = 2009;
        /**
         * The activity_ and ali_sdk_openaccount_ fields take 2010–2014, followed by the
         * bottom_menu_ fields at 2015–2019.
         */
        public static final int activity_horizontal_margin = 2010;
        public static final int activity_vertical_margin = 2011;
        public static final int ali_sdk_openaccount_status_bar_height = 2012;
        public static final int ali_sdk_openaccount_swipe_delete_button_width = 2013;
        public static final int ali_sdk_openaccount_title_bar_height = 2014;
        public static final int bottom_menu_btn_height = 2015;
        public static final int bottom_menu_btn_margin = 2016;
        public static final int bottom_menu_btn_text_size = 2017;
        public static final int bottom_menu_corner = 2018;
        public static final int bottom_menu_layout_margin = 2019;
        public static final int btn_width = 2020;
        /**
         * The calendar_ fields take 2021–2027.
         */
        public static final int calendar_day_headers_paddingbottom = 2021;
        public static final int calendar_month_title_bottommargin = 2022;
        public static final int calendar_month_topmargin = 2023;
        public static final int calendar_text_large = 2024;
        public static final int calendar_text_medium = 2025;
        public static final int calendar_text_small = 2026;
        public static final int calendar_text_tiny = 2027;
        public static final int cardview_compat_inset_shadow = 2028;
        public static final int cardview_default_elevation = 2029;
        public static final int cardview_default_radius = 2030;
        public static final int common_dialog_title_margin_top = 2031;
        public static final int compat_button_inset_horizontal_material = 2032;
        public static final int compat_button_inset_vertical_material = 2033;
        public static final int compat_button_padding_horizontal_material = 2034;
        public static final int compat_button_padding_vertical_material = 2035;
        public static final int compat_control_corner_material = 2036;
        public static final int compat_notification_large_icon_max_height = 2037;
        public static final int compat_notification_large_icon_max_width = 2038;
        public static final int corner_angle = 2039;
        public static final int corner_btn = 2040;
        public static final int corner_dialog = 2041;
        public static final int decoration = 2042;
        public static final int def_height = 2043;
        /**
         * The 44 design_ fields take 2044–2087.
         */
        public static final int design_appbar_elevation = 2044;
        public static final int design_bottom_navigation_active_item_max_width = 2045;
        public static final int design_bottom_navigation_active_item_min_width = 2046;
        public static final int design_bottom_navigation_active_text_size = 2047;
        public static final int design_bottom_navigation_elevation = 2048;
        public static final int design_bottom_navigation_height = 2049;
        public static final int design_bottom_navigation_icon_size = 2050;
        public static final int design_bottom_navigation_item_max_width = 2051;
        public static final int design_bottom_navigation_item_min_width = 2052;
        public static final int design_bottom_navigation_margin = 2053;
        public static final int design_bottom_navigation_shadow_height = 2054;
        public static final int design_bottom_navigation_text_size = 2055;
        public static final int design_bottom_sheet_modal_elevation = 2056;
        public static final int design_bottom_sheet_peek_height_min = 2057;
        public static final int design_fab_border_width = 2058;
        public static final int design_fab_elevation = 2059;
        public static final int design_fab_image_size = 2060;
        public static final int design_fab_size_mini = 2061;
        public static final int design_fab_size_normal = 2062;
        public static final int design_fab_translation_z_hovered_focused = 2063;
        public static final int design_fab_translation_z_pressed = 2064;
        public static final int design_navigation_elevation = 2065;
        public static final int design_navigation_icon_padding = 2066;
        public static final int design_navigation_icon_size = 2067;
        public static final int design_navigation_item_horizontal_padding = 2068;
        public static final int design_navigation_item_icon_padding = 2069;
        public static final int design_navigation_max_width = 2070;
        public static final int design_navigation_padding_bottom = 2071;
        public static final int design_navigation_separator_vertical_padding = 2072;
        public static final int design_snackbar_action_inline_max_width = 2073;
        public static final int design_snackbar_background_corner_radius = 2074;
        public static final int design_snackbar_elevation = 2075;
        public static final int design_snackbar_extra_spacing_horizontal = 2076;
        public static final int design_snackbar_max_width = 2077;
        public static final int design_snackbar_min_width = 2078;
        public static final int design_snackbar_padding_horizontal = 2079;
        public static final int design_snackbar_padding_vertical = 2080;
        public static final int design_snackbar_padding_vertical_2lines = 2081;
        public static final int design_snackbar_text_size = 2082;
        public static final int design_tab_max_width = 2083;
        public static final int design_tab_scrollable_min_width = 2084;
        public static final int design_tab_text_size = 2085;
        public static final int design_tab_text_size_2line = 2086;
        public static final int design_textinput_caption_translate_y = 2087;
        public static final int disabled_alpha_material_dark = 2088;
        public static final int disabled_alpha_material_light = 2089;
        public static final int divide_line_height = 2090;
        /**
         * dp_10 (2091) comes before dp_4 (2092) and dp_40 (2093). Names are ordered character by
         * character, so 1 sorts before 4 regardless of the number the digits spell.
         */
        public static final int dp_10 = 2091;
        public static final int dp_4 = 2092;
        public static final int dp_40 = 2093;
        public static final int dp_70 = 2094;
        public static final int dp_80 = 2095;
        public static final int fab_margin = 2096;
        public static final int fastscroll_default_thickness = 2097;
        public static final int fastscroll_margin = 2098;
        public static final int fastscroll_minimum_range = 2099;
        public static final int gif_progress_loading = 2100;
        public static final int head_border = 2101;
        /**
         * The 38 height_ fields take 2102–2139 in character order, which places height_2 (2114)
         * between height_195 (2113) and height_20 (2115).
         */
        public static final int height_10 = 2102;
        public static final int height_100 = 2103;
        public static final int height_105 = 2104;
        public static final int height_120 = 2105;
        public static final int height_135 = 2106;
        public static final int height_137 = 2107;
        public static final int height_140 = 2108;
        public static final int height_150 = 2109;
        public static final int height_160 = 2110;
        public static final int height_180 = 2111;
        public static final int height_190 = 2112;
        public static final int height_195 = 2113;
        public static final int height_2 = 2114;
        public static final int height_20 = 2115;
        public static final int height_200 = 2116;
        public static final int height_220 = 2117;
        public static final int height_24 = 2118;
        public static final int height_25 = 2119;
        public static final int height_250 = 2120;
        public static final int height_30 = 2121;
        public static final int height_33 = 2122;
        public static final int height_35 = 2123;
        public static final int height_38 = 2124;
        public static final int height_40 = 2125;
        public static final int height_400 = 2126;
        public static final int height_45 = 2127;
        public static final int height_450 = 2128;
        public static final int height_48 = 2129;
        public static final int height_5 = 2130;
        public static final int height_50 = 2131;
        public static final int height_55 = 2132;
        public static final int height_550 = 2133;
        public static final int height_60 = 2134;
        public static final int height_7 = 2135;
        public static final int height_70 = 2136;
        public static final int height_75 = 2137;
        public static final int height_85 = 2138;
        public static final int height_90 = 2139;
        public static final int highlight_alpha_material_colored = 2140;
        public static final int highlight_alpha_material_dark = 2141;
        public static final int highlight_alpha_material_light = 2142;
        public static final int hint_alpha_material_dark = 2143;
        public static final int hint_alpha_material_light = 2144;
        public static final int hint_pressed_alpha_material_dark = 2145;
        public static final int hint_pressed_alpha_material_light = 2146;
        public static final int index_left_icon_size = 2147;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2148;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2149;
        public static final int item_touch_helper_swipe_escape_velocity = 2150;
        public static final int link__loading_view_icon_size = 2151;
        public static final int link__loading_view_size = 2152;
        public static final int link_toast_bottom_margin = 2153;
        public static final int list_item_spacing = 2154;
        public static final int list_item_spacing_half = 2155;
        /**
         * The 59 margin_ fields take 2156–2214. margin_2_px (2183) sits between margin_28 and
         * margin_3 because an underscore has a higher code than the digit 8.
         */
        public static final int margin_1 = 2156;
        public static final int margin_10 = 2157;
        public static final int margin_100 = 2158;
        public static final int margin_11 = 2159;
        public static final int margin_110 = 2160;
        public static final int margin_12 = 2161;
        public static final int margin_120 = 2162;
        public static final int margin_125 = 2163;
        public static final int margin_13 = 2164;
        public static final int margin_130 = 2165;
        public static final int margin_14 = 2166;
        public static final int margin_15 = 2167;
        public static final int margin_150 = 2168;
        public static final int margin_16 = 2169;
        public static final int margin_17 = 2170;
        public static final int margin_18 = 2171;
        public static final int margin_19 = 2172;
        public static final int margin_2 = 2173;
        public static final int margin_20 = 2174;
        public static final int margin_200 = 2175;
        public static final int margin_22 = 2176;
        public static final int margin_23 = 2177;
        public static final int margin_24 = 2178;
        public static final int margin_25 = 2179;
        public static final int margin_26 = 2180;
        public static final int margin_27 = 2181;
        public static final int margin_28 = 2182;
        public static final int margin_2_px = 2183;
        public static final int margin_3 = 2184;
        public static final int margin_30 = 2185;
        public static final int margin_32 = 2186;
        public static final int margin_34 = 2187;
        public static final int margin_35 = 2188;
        public static final int margin_36 = 2189;
        public static final int margin_39 = 2190;
        public static final int margin_4 = 2191;
        public static final int margin_40 = 2192;
        public static final int margin_42 = 2193;
        public static final int margin_45 = 2194;
        public static final int margin_48 = 2195;
        public static final int margin_5 = 2196;
        public static final int margin_50 = 2197;
        public static final int margin_52 = 2198;
        public static final int margin_55 = 2199;
        public static final int margin_57 = 2200;
        public static final int margin_6 = 2201;
        public static final int margin_60 = 2202;
        public static final int margin_65 = 2203;
        public static final int margin_7 = 2204;
        public static final int margin_75 = 2205;
        public static final int margin_8 = 2206;
        public static final int margin_80 = 2207;
        public static final int margin_9 = 2208;
        /**
         * The six margin__ names with a double underscore (2209–2214) come after every margin_
         * name that starts with a digit, because an underscore has a higher code than any digit.
         */
        public static final int margin__1 = 2209;
        public static final int margin__12 = 2210;
        public static final int margin__2 = 2211;
        public static final int margin__3 = 2212;
        public static final int margin__30 = 2213;
        public static final int margin__4 = 2214;
        /**
         * The 48 mtrl_ fields take 2215–2262.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2215;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2216;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2217;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2218;
        public static final int mtrl_bottomappbar_height = 2219;
        public static final int mtrl_btn_corner_radius = 2220;
        public static final int mtrl_btn_dialog_btn_min_width = 2221;
        public static final int mtrl_btn_disabled_elevation = 2222;
        public static final int mtrl_btn_disabled_z = 2223;
        public static final int mtrl_btn_elevation = 2224;
        public static final int mtrl_btn_focused_z = 2225;
        public static final int mtrl_btn_hovered_z = 2226;
        public static final int mtrl_btn_icon_btn_padding_left = 2227;
        public static final int mtrl_btn_icon_padding = 2228;
        public static final int mtrl_btn_inset = 2229;
        public static final int mtrl_btn_letter_spacing = 2230;
        public static final int mtrl_btn_padding_bottom = 2231;
        public static final int mtrl_btn_padding_left = 2232;
        public static final int mtrl_btn_padding_right = 2233;
        public static final int mtrl_btn_padding_top = 2234;
        public static final int mtrl_btn_pressed_z = 2235;
        public static final int mtrl_btn_stroke_size = 2236;
        public static final int mtrl_btn_text_btn_icon_padding = 2237;
        public static final int mtrl_btn_text_btn_padding_left = 2238;
        public static final int mtrl_btn_text_btn_padding_right = 2239;
        public static final int mtrl_btn_text_size = 2240;
        public static final int mtrl_btn_z = 2241;
        public static final int mtrl_card_elevation = 2242;
        public static final int mtrl_card_spacing = 2243;
        public static final int mtrl_chip_pressed_translation_z = 2244;
        public static final int mtrl_chip_text_size = 2245;
        public static final int mtrl_fab_elevation = 2246;
        public static final int mtrl_fab_translation_z_hovered_focused = 2247;
        public static final int mtrl_fab_translation_z_pressed = 2248;
        public static final int mtrl_navigation_elevation = 2249;
        public static final int mtrl_navigation_item_horizontal_padding = 2250;
        public static final int mtrl_navigation_item_icon_padding = 2251;
        public static final int mtrl_snackbar_background_corner_radius = 2252;
        public static final int mtrl_snackbar_margin = 2253;
        public static final int mtrl_textinput_box_bottom_offset = 2254;
        public static final int mtrl_textinput_box_corner_radius_medium = 2255;
        public static final int mtrl_textinput_box_corner_radius_small = 2256;
        public static final int mtrl_textinput_box_label_cutout_padding = 2257;
        public static final int mtrl_textinput_box_padding_end = 2258;
        public static final int mtrl_textinput_box_stroke_width_default = 2259;
        public static final int mtrl_textinput_box_stroke_width_focused = 2260;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2261;
        public static final int mtrl_toolbar_default_height = 2262;
        public static final int nav_header_height = 2263;
        public static final int nav_header_vertical_spacing = 2264;
        /**
         * The 15 notification_ fields take 2265–2279.
         */
        public static final int notification_action_icon_size = 2265;
        public static final int notification_action_text_size = 2266;
        public static final int notification_big_circle_margin = 2267;
        public static final int notification_content_margin_start = 2268;
        public static final int notification_large_icon_height = 2269;
        public static final int notification_large_icon_width = 2270;
        public static final int notification_main_column_padding_top = 2271;
        public static final int notification_media_narrow_margin = 2272;
        public static final int notification_right_icon_size = 2273;
        public static final int notification_right_side_padding_top = 2274;
        public static final int notification_small_icon_background_padding = 2275;
        public static final int notification_small_icon_size_as_large = 2276;
        public static final int notification_subtext_size = 2277;
        public static final int notification_top_pad = 2278;
        public static final int notification_top_pad_large_text = 2279;
        public static final int play_ptz_size = 2280;
        public static final int playback_dot = 2281;
        public static final int playback_dot_radius = 2282;
        public static final int pop_action_sheet_text_size_message = 2283;
        public static final int pop_action_sheet_text_size_title = 2284;
        public static final int pop_item_padding = 2285;
        public static final int pop_item_text_size = 2286;
        public static final int pop_line_height = 2287;
        public static final int pop_radius = 2288;
        public static final int push_text_rmb = 2289;
        public static final int rn_tab_radius = 2290;
        /**
         * The six simpletooltip_ fields take 2291–2296, separate from the eight tooltip_ fields at
         * 2321–2328.
         */
        public static final int simpletooltip_animation_padding = 2291;
        public static final int simpletooltip_arrow_height = 2292;
        public static final int simpletooltip_arrow_width = 2293;
        public static final int simpletooltip_margin = 2294;
        public static final int simpletooltip_overlay_offset = 2295;
        public static final int simpletooltip_padding = 2296;
        public static final int sp_14 = 2297;
        public static final int subtitle_corner_radius = 2298;
        public static final int subtitle_outline_width = 2299;
        public static final int subtitle_shadow_offset = 2300;
        public static final int subtitle_shadow_radius = 2301;
        public static final int system_status_bar_height = 2302;
        /**
         * The 18 text_size_ fields take 2303–2320. text_size_5 (2318), text_size_8 and text_size_9
         * come last because 5, 8 and 9 sort after every leading 1, 2 or 3.
         */
        public static final int text_size_10 = 2303;
        public static final int text_size_11 = 2304;
        public static final int text_size_12 = 2305;
        public static final int text_size_13 = 2306;
        public static final int text_size_14 = 2307;
        public static final int text_size_15 = 2308;
        public static final int text_size_16 = 2309;
        public static final int text_size_17 = 2310;
        public static final int text_size_18 = 2311;
        public static final int text_size_20 = 2312;
        public static final int text_size_21 = 2313;
        public static final int text_size_23 = 2314;
        public static final int text_size_24 = 2315;
        public static final int text_size_28 = 2316;
        public static final int text_size_31 = 2317;
        public static final int text_size_5 = 2318;
        public static final int text_size_8 = 2319;
        public static final int text_size_9 = 2320;
        public static final int tooltip_corner_radius = 2321;
        public static final int tooltip_horizontal_padding = 2322;
        public static final int tooltip_margin = 2323;
        public static final int tooltip_precise_anchor_extra_offset = 2324;
        public static final int tooltip_precise_anchor_threshold = 2325;
        public static final int tooltip_vertical_padding = 2326;
        public static final int tooltip_y_offset_non_touch = 2327;
        public static final int tooltip_y_offset_touch = 2328;
        public static final int topbar_btn_width = 2329;
        /**
         * The ui_nav_bar_ and ui_nav_menu_view_ fields take 2330–2338.
         */
        public static final int ui_nav_bar_control_size = 2330;
        public static final int ui_nav_bar_height = 2331;
        public static final int ui_nav_bar_image_control_margins = 2332;
        public static final int ui_nav_bar_nav_back_size = 2333;
        public static final int ui_nav_bar_title_size = 2334;
        public static final int ui_nav_menu_view_inset_end_icon = 2335;
        public static final int ui_nav_menu_view_inset_end_text = 2336;
        public static final int ui_nav_menu_view_inset_start_icon = 2337;
        public static final int ui_nav_menu_view_inset_start_text = 2338;
        /**
         * The 34 width_ fields take 2339–2372, ending at the highest dimen value. width_2 (2347)
         * follows width_180 (2346) by character order.
         */
        public static final int width_1 = 2339;
        public static final int width_100 = 2340;
        public static final int width_110 = 2341;
        public static final int width_115 = 2342;
        public static final int width_125 = 2343;
        public static final int width_150 = 2344;
        public static final int width_170 = 2345;
        public static final int width_180 = 2346;
        public static final int width_2 = 2347;
        public static final int width_20 = 2348;
        public static final int width_230 = 2349;
        public static final int width_240 = 2350;
        public static final int width_25 = 2351;
        public static final int width_250 = 2352;
        public static final int width_255 = 2353;
        public static final int width_280 = 2354;
        public static final int width_30 = 2355;
        public static final int width_300 = 2356;
        public static final int width_320 = 2357;
        public static final int width_35 = 2358;
        public static final int width_350 = 2359;
        public static final int width_40 = 2360;
        public static final int width_44 = 2361;
        public static final int width_45 = 2362;
        public static final int width_50 = 2363;
        public static final int width_55 = 2364;
        public static final int width_60 = 2365;
        public static final int width_65 = 2366;
        public static final int width_70 = 2367;
        public static final int width_78 = 2368;
        public static final int width_80 = 2369;
        public static final int width_84 = 2370;
        public static final int width_87 = 2371;
        public static final int width_90 = 2372;
    }
  /**
   * Holds 29 array identifiers on 135–163, right after anim's last value, 134. The eighteen
   * capitalized names come first, in nine pairs where a name and the same name with Value appended
   * sit on consecutive numbers, such as AlarmFrequencyLevel 135 and AlarmFrequencyLevelValue 136.
   * The eleven lowercase names follow at 153–163.
   */
  public static final class array {
    public static final int AlarmFrequencyLevel = 135;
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
    /**
     * StreamVideoQuality and SubStreamVideoQuality are separate pairs, at 147/148 and 149/150.
     */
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
    public static final int mouth_array = 163;
  }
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
    public static final int zoomEnabled = 1423;
  }
  public static final class anim {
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
    public static final int v_fragment_pop_exit = 134;
  }
}
