package com.jalrebex.android;

/**
 * Holds only int constants grouped in nested classes. Every field is static final with a literal
 * value, so each one is a compile-time constant. Java copies such values into every class that
 * reads them, so a class compiled against an older value keeps the old number until it is rebuilt
 * as well. Because they are constants, they can also be used as switch case labels and annotation
 * element values, which a non-final field could not.
 */
public final class R2 {

    /**
     * Three entries, numbered 1428 to 1430 in name order. None of them falls in the dimen range of
     * 1929 to 2372, so within this file no value is shared between the two groups.
     */
    public static final class color {
        /**
         * Values go up by exactly one per entry in name order. Keeping that rule means a new name
         * inserted in its sorted place pushes every later value in the group up by one.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1428;
        public static final int abc_background_cache_hint_selector_material_light = 1429;
        public static final int abc_btn_colored_borderless_text_material = 1430;
    }

    /**
     * 444 entries with no gaps, from 1929 through 2372 (2372 - 1929 + 1 = 444). Names run in
     * plain, case-sensitive character order, not by any number inside them, and each value is one
     * more than the entry before it.
     */
    public static final class dimen {
        /**
         * The value is only an identifier. It is not a size in any unit.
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
         * The number in a name is not the value: dp_10 is 2091, dp_4 is 2092 and dp_40 is 2093.
         * Character order puts dp_4 between dp_10 and dp_40, and the values follow that order.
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
         * The same character order applies here: height_10 (2102) comes just before height_100
         * (2103), while height_2 only appears at 2114, after height_195 (2113). Look each constant
         * up by its name. Never work it out from the digits in the name or from a neighbouring
         * value.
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
         * margin_ entries follow the same order: margin_1 is 2156, margin_10 is 2157, margin_100
         * is 2158, and margin_2 comes only at 2173.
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
        /**
         * '_' sorts after every digit, so this name comes after margin_28 (2182) and before
         * margin_3 (2184), taking 2183.
         */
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
         * For the same reason, names with a doubled underscore sort after every single-underscore
         * margin name. So margin__1 follows margin_9 (2208) at 2209.
         */
        public static final int margin__1 = 2209;
        public static final int margin__12 = 2210;
        public static final int margin__2 = 2211;
        public static final int margin__3 = 2212;
        public static final int margin__30 = 2213;
        public static final int margin__4 = 2214;
        /**
         * Upper-case letters sort before '_', so fabOffsetEndMode (2215) comes before
         * fab_cradle_margin (2216). Ignoring case when placing a new entry would put it in the
         * wrong position.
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
        public static final int simpletooltip_animation_padding = 2291;
        public static final int simpletooltip_arrow_height = 2292;
        public static final int simpletooltip_arrow_width = 2293;
        public static final int simpletooltip_margin = 2294;
        public static final int simpletooltip_overlay_offset = 2295;
        public static final int simpletooltip_padding = 2296;
        /**
         * sp_14 (2297) and text_size_14 (2307) are separate entries with different values, even
         * though their names look alike.
         */
        public static final int sp_14 = 2297;
        public static final int subtitle_corner_radius = 2298;
        public static final int subtitle_outline_width = 2299;
        public static final int subtitle_shadow_offset = 2300;
        public static final int subtitle_shadow_radius = 2301;
        public static final int system_status_bar_height = 2302;
        /**
         * text_size_5, text_size_8 and text_size_9 come at the end of this run (2318 to 2320)
         * because they sort after text_size_31 (2317).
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
         * width_ runs to the end of the group: width_1 is 2339 and width_90 closes it at 2372.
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
        /**
         * Last dimen value. Under the consecutive numbering, a new entry sorted after this one
         * would take 2373.
         */
        public static final int width_90 = 2372;
    }
}
