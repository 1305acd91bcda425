package com.jalrebex.android;

/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies such values into each class that reads them, which lets them appear in
 * annotation arguments and switch case labels. It also means changing a value here has no effect
 * on a referencing class until that class is recompiled as well.
 */
public final class R2 {
    /**
     * Declaration order is alphabetical by plain character comparison, but the numbers follow a
     * different order, so neighbouring lines are not always neighbouring numbers. Together the
     * fields form one unbroken run from 0x1f57 to 0x2084. That is 0x2084 - 0x1f57 + 1 = 302
     * distinct values, one per field, with no gaps and no repeats. Any value added or changed must
     * stay unique within this class. Two constants used as labels in the same switch cannot share
     * a value, or the switch will not compile.
     */
    public static final class style {
        /**
         * The lowest value in the class starts here. Every later value is this one plus its
         * position in the numeric order, not its position in the text.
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
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x1f63;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x1f64;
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
         * Theme takes 0x1fc8. Its nearest numeric neighbour is Theme_AppCompat at 0x1fc9, declared
         * further down, not the ThemeOverlay line that follows it in the text.
         */
        public static final int Theme = 0x1fc8;
        /**
         * The ThemeOverlay block is declared before the Theme_ block because 'O' sorts before '_'.
         * Its numbers, 0x2001 to 0x2015, come only after the whole Theme_ block ends at 0x2000.
         * For example, Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x2000 and
         * ThemeOverlay_AppCompat = 0x2001.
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
         * The Theme_ block resumes the count right after Theme. Theme_AppCompat = 0x1fc8 + 1 =
         * 0x1fc9.
         */
        public static final int Theme_AppCompat = 0x1fc9;
        public static final int Theme_AppCompat_CompactMenu = 0x1fca;
        public static final int Theme_AppCompat_DayNight = 0x1fcb;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1fcc;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1fcd;
        /**
         * In the numbering, names that continue with '_' come before names that continue with a
         * letter at the same point. DialogWhenLarge = 0x1fd0 therefore follows Dialog_Alert =
         * 0x1fce and Dialog_MinWidth = 0x1fcf, though it is declared above them.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1fd0;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1fce;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1fcf;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1fd1;
        public static final int Theme_AppCompat_Dialog = 0x1fd2;
        /**
         * The same rule applies here. Dialog_Alert = 0x1fd3 and Dialog_MinWidth = 0x1fd4 come
         * before DialogWhenLarge = 0x1fd5.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1fd5;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1fd3;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1fd4;
        public static final int Theme_AppCompat_Empty = 0x1fd6;
        public static final int Theme_AppCompat_Light = 0x1fd7;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1fd8;
        public static final int Theme_AppCompat_Light_Dialog = 0x1fd9;
        /**
         * The same rule applies here. DialogWhenLarge = 0x1fdc follows Dialog_Alert = 0x1fda and
         * Dialog_MinWidth = 0x1fdb.
         */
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
        /**
         * The same rule applies here. DialogWhenLarge = 0x1ff1 follows Dialog_Alert = 0x1fef and
         * Dialog_MinWidth = 0x1ff0.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x1ff1;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x1fef;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x1ff0;
        public static final int Theme_MaterialComponents_Light = 0x1ff2;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x1ff3;
        public static final int Theme_MaterialComponents_Light_Bridge = 0x1ff4;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x1ff5;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1ff6;
        public static final int Theme_MaterialComponents_Light_Dialog = 0x1ff7;
        /**
         * The same rule applies here. DialogWhenLarge = 0x1ffa follows Dialog_Alert = 0x1ff8 and
         * Dialog_MinWidth = 0x1ff9.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x1ffa;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x1ff8;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1ff9;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x1ffb;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x1ffc;
        public static final int Theme_MaterialComponents_NoActionBar = 0x1ffd;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x1ffe;
        /**
         * These two entries close the Theme_ block at 0x1fff and 0x2000. The count then continues
         * into the ThemeOverlay block declared above.
         */
        public static final int Theme_ReactNative_AppCompat_Light = 0x1fff;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x2000;
        /**
         * TopPopAnim picks up directly after the last ThemeOverlay value, 0x2015 + 1 = 0x2016.
         * Widget_ values then continue upward from 0x2017.
         */
        public static final int TopPopAnim = 0x2016;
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
         * ButtonBar is declared before the Button_ entries, but its value, 0x2028, comes after all
         * of them. Button_Borderless through Button_Small take 0x2023 to 0x2027, and
         * ButtonBar_AlertDialog follows at 0x2029.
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
         * ChipGroup is declared before the Chip_ entries because 'G' sorts before '_'. Its value,
         * 0x2081, comes after them. Chip_Action through Chip_Filter take 0x207d to 0x2080.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 0x2081;
        public static final int Widget_MaterialComponents_Chip_Action = 0x207d;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x207e;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x207f;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x2080;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x2082;
        public static final int Widget_MaterialComponents_NavigationView = 0x2083;
        /**
         * This is the highest value in the class, 0x2084. A new entry that extends the run without
         * colliding with an existing one would need a number above it.
         */
        public static final int Widget_MaterialComponents_Snackbar = 0x2084;
    }
}
