package com.jalrebex.android;

/**
 * Holds only compile-time constants, so javac copies each value into every class that reads it.
 * After any number here changes, every user must be recompiled, or it keeps the old number.
 * Because these fields are constant expressions, they can also serve as switch case labels and
 * annotation arguments, which non-final fields could not.
 */
public final class R2 {
  /**
   * Attribute ids run from 10427 to 10453, and each number is used once across these 27 fields, so
   * two of them can never collide as switch cases. This range sits well above the style ids (7733
   * to 8022), so a value from one group never equals a value from the other.
   */
  public static final class styleable {
      /**
       * The number identifies each attribute, not its position in the listing, so reordering these
       * lines changes nothing for callers.
       */
      public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_title = 10427;
      public static final int customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility = 10428;
      /**
       * Listed third, but it holds the highest attribute value, 10453, one above
       * voisePlayingIconAttr_pointer_width at 10452. Callers depend only on the number, so the
       * line can move without effect.
       */
      public static final int wheelview_gravity = 10453;
      /**
       * Takes 10429, directly after customAttrs_ali_sdk_openaccount_attrs_title_bar_visibility at
       * 10428, and picks up the sequence that the line above interrupts.
       */
      public static final int include_constraintSet = 10429;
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
      public static final int voiceView_maxVolume = 10440;
      public static final int voiceView_middleLine = 10441;
      public static final int voiceView_middleLineHeight = 10442;
      public static final int voiceView_rectInitHeight = 10443;
      public static final int voiceView_rectSpace = 10444;
      public static final int voiceView_rectWidth = 10445;
      public static final int voiceView_sensibility = 10446;
      public static final int voiceView_viewMode = 10447;
      public static final int voiceView_voiceLine = 10448;
      public static final int voisePlayingIconAttr_pointer_color = 10449;
      public static final int voisePlayingIconAttr_pointer_num = 10450;
      public static final int voisePlayingIconAttr_pointer_speed = 10451;
      public static final int voisePlayingIconAttr_pointer_width = 10452;
}
  /**
   * Style ids fill 7733 to 8022: 290 fields take 290 numbers, with none skipped and none repeated.
   * Each is a plain int, like the styleable ones, so the compiler accepts a style id where an
   * attribute id is expected. Only the separate numeric ranges tell the two groups apart.
   */
  public static final class style {
      public static final int ActionSheetDialogAnimation=7738;
      public static final int AliUserMaterialAppThemeBase=7741;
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
       * These ThemeOverlay entries (7846 to 7854) are listed before the Base_Theme block but are
       * numbered after it (7814 to 7845). Line order carries no meaning here.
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
      public static final int Base_Theme_AppCompat=7814;
      public static final int Base_Theme_AppCompat_CompactMenu=7815;
      public static final int Base_Theme_AppCompat_Dialog=7816;
      /**
       * DialogWhenLarge is 7820, which comes after Dialog_Alert, Dialog_FixedSize and
       * Dialog_MinWidth (7817 to 7819) on the following lines. The Light and MaterialComponents
       * variants below repeat this pattern at 7827, 7835 and 7844.
       */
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
       * As with the unversioned block, each ThemeOverlay entry here is listed first but numbered
       * after its Theme siblings: V14 at 7862 to 7863 against 7855 to 7861, V21 at 7868 against
       * 7864 to 7867, and V7 at 7882 against 7878 to 7881.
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
      public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=7882;
      public static final int Base_V7_Theme_AppCompat=7878;
      public static final int Base_V7_Theme_AppCompat_Dialog=7879;
      public static final int Base_V7_Theme_AppCompat_Light=7880;
      public static final int Base_V7_Theme_AppCompat_Light_Dialog=7881;
      public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=7883;
      public static final int Base_V7_Widget_AppCompat_EditText=7884;
      public static final int Base_V7_Widget_AppCompat_Toolbar=7885;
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
      public static final int BottomFullDialogStyle=7949;
      /**
       * CalendarTitle (7956) is listed before CalendarCell (7950), yet it comes after all five
       * calendar entries numerically.
       */
      public static final int CalendarTitle=7956;
      public static final int CalendarCell=7950;
      public static final int CalendarCell_CalendarDate=7951;
      public static final int CalendarCell_DayHeader=7952;
      public static final int CalendarCell_SubTitle=7953;
      public static final int CalendarDatePickerDialog=7954;
      public static final int CalendarDatePickerStyle=7955;
      public static final int CardView=7957;
      public static final int CardView_Dark=7958;
      public static final int CardView_Light=7959;
      public static final int ChannelDebug_EditTextStyle=7961;
      public static final int ChannelDebug_SubTitle=7962;
      public static final int ClockTimePickerDialog=7963;
      public static final int ClockTimePickerStyle=7964;
      public static final int CustomCheckboxTheme=7965;
      public static final int DialogAnimation=7966;
      public static final int DialogAnimationFade=7967;
      public static final int DialogAnimationSlide=7968;
      public static final int EasyPermissions=7969;
      public static final int EasyPermissions_Transparent=7970;
      public static final int EventCheckboxTheme=7973;
      public static final int LinkSwitch=7975;
      public static final int LoadingDialog=7976;
      public static final int MineDialog=7979;
      public static final int NumberProgressBar_Default=7982;
      public static final int OTALoadingStyle=7983;
      public static final int OnePixelActivity=7984;
      public static final int PageRnTheme=7988;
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
      public static final int RightTop2PopAnim=8019;
      public static final int RtlOverlay_DialogWindowTitle_AppCompat=8020;
      public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8021;
      public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8022;
      /**
       * From here to the end, the entries fill the numbers left out above. APIClientSwitch holds
       * the lowest style value, 7733. Others close gaps such as 7739 and 7740, which fall between
       * ActionSheetDialogAnimation (7738) and AliUserMaterialAppThemeBase (7741).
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
  }
}
