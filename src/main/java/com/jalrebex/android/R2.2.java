package com.jalrebex.android;

/**
 * Every field in this class is static final and set from an int literal, so each one is a
 * compile-time constant. The Java compiler copies such values into every class that reads them. A
 * changed value therefore reaches a using class only when that class is recompiled too.
 */
public final class R2 {
  /**
   * Because these are constant expressions, the names can be used as annotation arguments and
   * switch case labels, where a non-constant field would not compile. Values must stay unique: two
   * names with the same value, used as case labels in one switch, would be a duplicate-label
   * compile error.
   */
  public static final class styleable {
    /**
     * Fields that share a name prefix sit in one block of consecutive values. This block runs from
     * 9348 to 9358, each value one more than the one before.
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
     * The numbering skips here. No field in this class uses 9359 through 9364. Code that steps
     * through a value range and expects every number to belong to a field would misread at this
     * gap.
     */
    public static final int FlexboxLayout_Layout_layout_minHeight = 9365;

    public static final int FlexboxLayout_Layout_layout_minWidth = 9366;

    public static final int FlexboxLayout_Layout_layout_order = 9367;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 9368;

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
     * The group part of this name has several underscore-separated words. Cutting a field name at
     * its first underscore therefore does not give its group. This block follows straight on from
     * the FloatingActionButton values, with 9381 then 9382.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9382;

    public static final int FlowLayout_itemSpacing = 9383;

    public static final int FlowLayout_lineSpacing = 9384;

    public static final int FontFamily_fontProviderAuthority = 9385;

    public static final int FontFamily_fontProviderCerts = 9386;

    public static final int FontFamily_fontProviderFetchStrategy = 9387;

    public static final int FontFamily_fontProviderFetchTimeout = 9388;

    public static final int FontFamily_fontProviderPackage = 9389;

    public static final int FontFamily_fontProviderQuery = 9390;

    public static final int FontFamily_fontProviderSystemFontFamily = 9391;

    /**
     * In this group, declaration order and value order differ. The values are declared as 9394,
     * 9393, 9395, 9392, 9396, and the group's lowest value appears fourth. Anything that assumes
     * source order equals ascending value would order these fields wrongly.
     */
    public static final int FontFamilyFont_android_fontStyle = 9394;

    public static final int FontFamilyFont_android_fontWeight = 9393;

    public static final int FontFamilyFont_android_ttcIndex = 9395;

    /**
     * This is the lowest value of the FontFamilyFont group, at 9392, even though it is declared
     * after three larger ones. The fields without the android_ part that follow pick up the plain
     * ascending run at 9397.
     */
    public static final int FontFamilyFont_android_font = 9392;

    public static final int FontFamilyFont_android_fontVariationSettings = 9396;

    public static final int FontFamilyFont_font = 9397;

    public static final int FontFamilyFont_fontStyle = 9398;

    public static final int FontFamilyFont_fontVariationSettings = 9399;

    public static final int FontFamilyFont_fontWeight = 9400;

    public static final int FontFamilyFont_ttcIndex = 9401;

    public static final int ForegroundLinearLayout_android_foreground = 9402;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 9403;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 9404;

    /**
     * Values in this block rise in declaration order, 9405 to 9407, with no gap after the previous
     * group ending at 9404.
     */
    public static final int Fragment_android_name = 9405;

    public static final int Fragment_android_id = 9406;

    public static final int Fragment_android_tag = 9407;

    public static final int FragmentContainerView_android_name = 9408;

    public static final int FragmentContainerView_android_tag = 9409;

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

    public static final int GenericDraweeHierarchy_viewAspectRatio = 9438;

    public static final int GifView_gif = 9439;

    public static final int GifView_paused = 9440;

    public static final int GlobalSearch_defaultIntentAction = 9441;

    public static final int GlobalSearch_defaultIntentActivity = 9442;

    public static final int GlobalSearch_defaultIntentData = 9443;

    public static final int GlobalSearch_searchEnabled = 9444;

    public static final int GlobalSearch_searchLabel = 9445;

    public static final int GlobalSearch_settingsDescription = 9446;

    public static final int GlobalSearchCorpus_allowShortcuts = 9447;

    public static final int GlobalSearchSection_sectionContent = 9448;

    public static final int GlobalSearchSection_sectionType = 9449;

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

    public static final int GradientColorItem_android_color = 9462;

    public static final int GradientColorItem_android_offset = 9463;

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

    public static final int IMECorpus_inputEnabled = 9478;

    public static final int IMECorpus_sourceClass = 9479;

    public static final int IMECorpus_toAddressesSection = 9480;

    public static final int IMECorpus_userInputSection = 9481;

    public static final int IMECorpus_userInputTag = 9482;

    public static final int IMECorpus_userInputValue = 9483;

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

    public static final int Layout_maxHeight = 9656;

    public static final int Layout_maxWidth = 9657;

    public static final int Layout_minHeight = 9658;

    public static final int Layout_minWidth = 9659;

    /**
     * As with other multi-word group names, the first underscore here does not separate the group
     * from the attribute.
     */
    public static final int Line_TextView_lineColor = 9660;

    public static final int Line_TextView_lineHeight = 9661;

    public static final int Line_TextView_underLine = 9662;

    public static final int LinearLayoutCompat_android_gravity = 9663;

    public static final int LinearLayoutCompat_android_orientation = 9664;

    public static final int LinearLayoutCompat_android_baselineAligned = 9665;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9666;

    public static final int LinearLayoutCompat_android_weightSum = 9667;

    public static final int LinearLayoutCompat_divider = 9668;

    public static final int LinearLayoutCompat_dividerPadding = 9669;

    public static final int LinearLayoutCompat_measureWithLargestChild = 9670;

    public static final int LinearLayoutCompat_showDividers = 9671;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9672;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 9673;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 9674;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9675;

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

    public static final int LinkSwitchButton_switchAnimationDuration = 9692;

    public static final int LinkSwitchButton_switchBackground = 9693;

    public static final int LinkSwitchButton_switchThumb = 9694;

    public static final int LinkSwitchButton_switchThumbPadding = 9695;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9696;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9697;

    public static final int LoadingImageView_circleCrop = 9698;

    public static final int LoadingImageView_imageAspectRatio = 9699;

    public static final int LoadingImageView_imageAspectRatioAdjust = 9700;

    public static final int LottieAnimationView_lottie_autoPlay = 9701;

    public static final int LottieAnimationView_lottie_colorFilter = 9702;

    /**
     * At 9703 this is the highest value in the class. Across the class, every value from 9348 to
     * 9703 is used exactly once, except 9359 through 9364, which are unused.
     */
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9703;

  }
}
