/*
 * Holds int constants for colour resources, one fixed number per name. Every field except
 * colorPrimary is a compile-time constant, so code that reads one gets the literal value built in.
 * colorPrimary gets its value in the static block at the end, so it is read at run time. The
 * values rise in the order the fields are declared, and runs of consecutive numbers are broken by
 * gaps. Nothing in this class reads or changes them.
 */
package app.ads.view;

public final class ResourceIds {

    /**
     * This is the smallest value in the class, and every value after it is larger.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099689;

    public static final int abc_background_cache_hint_selector_material_light = 2131099690;

    public static final int abc_btn_colored_borderless_text_material = 2131099691;

    public static final int abc_btn_colored_text_material = 2131099692;

    public static final int abc_color_highlight_material = 2131099693;

    public static final int abc_decor_view_status_guard = 2131099694;

    public static final int abc_decor_view_status_guard_light = 2131099695;

    public static final int abc_hint_foreground_material_dark = 2131099696;

    public static final int abc_hint_foreground_material_light = 2131099697;

    public static final int abc_primary_text_disable_only_material_dark = 2131099698;

    public static final int abc_primary_text_disable_only_material_light = 2131099699;

    public static final int abc_primary_text_material_dark = 2131099700;

    public static final int abc_primary_text_material_light = 2131099701;

    public static final int abc_search_url_text = 2131099702;

    public static final int abc_search_url_text_normal = 2131099703;

    public static final int abc_search_url_text_pressed = 2131099704;

    public static final int abc_search_url_text_selected = 2131099705;

    public static final int abc_secondary_text_material_dark = 2131099706;

    public static final int abc_secondary_text_material_light = 2131099707;

    public static final int abc_tint_btn_checkable = 2131099708;

    public static final int abc_tint_default = 2131099709;

    public static final int abc_tint_edittext = 2131099710;

    public static final int abc_tint_seek_thumb = 2131099711;

    public static final int abc_tint_spinner = 2131099712;

    public static final int abc_tint_switch_track = 2131099713;

    /**
     * The value 2131099714 is skipped between abc_tint_switch_track and this field, so the numbers
     * are not strictly consecutive.
     */
    public static final int accent_material_dark = 2131099715;

    public static final int accent_material_light = 2131099716;

    public static final int androidx_core_ripple_material_light = 2131099721;

    public static final int androidx_core_secondary_text_default_material_light = 2131099722;

    /**
     * The five api_ colours take consecutive values from 2131099723 to 2131099727.
     */
    public static final int api_black = 2131099723;

    public static final int api_text = 2131099724;

    public static final int api_text_black = 2131099725;

    public static final int api_text_hint = 2131099726;

    public static final int api_white = 2131099727;

    public static final int background_floating_material_dark = 2131099730;

    public static final int background_floating_material_light = 2131099731;

    public static final int background_material_dark = 2131099732;

    public static final int background_material_light = 2131099733;

    /**
     * Each "50" variant sits directly after its base colour, as here: 2131099744 and then
     * 2131099745.
     */
    public static final int black = 2131099744;

    public static final int black50 = 2131099745;

    public static final int bright_foreground_disabled_material_dark = 2131099757;

    public static final int bright_foreground_disabled_material_light = 2131099758;

    public static final int bright_foreground_inverse_material_dark = 2131099759;

    public static final int bright_foreground_inverse_material_light = 2131099760;

    public static final int bright_foreground_material_dark = 2131099761;

    public static final int bright_foreground_material_light = 2131099762;

    public static final int button_material_dark = 2131099766;

    public static final int button_material_light = 2131099767;

    public static final int cardview_dark_background = 2131099773;

    public static final int cardview_light_background = 2131099774;

    public static final int cardview_shadow_end_color = 2131099775;

    public static final int cardview_shadow_start_color = 2131099776;

    public static final int checkbox_themeable_attribute_color = 2131099777;

    /**
     * This is a blank final, assigned exactly once in the static block. Because it is not a
     * constant expression, it cannot serve as a switch case label, and other classes read the
     * field instead of an inlined literal.
     */
    public static final int colorPrimary;

    /**
     * The value jumps from colorPrimary's 2131099785 to 2131099862, so the order holds with
     * colorPrimary counted in its place.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099862;

    public static final int design_box_stroke_color = 2131099863;

    public static final int design_dark_default_color_background = 2131099864;

    public static final int design_dark_default_color_error = 2131099865;

    public static final int design_dark_default_color_on_background = 2131099866;

    public static final int design_dark_default_color_on_error = 2131099867;

    public static final int design_dark_default_color_on_primary = 2131099868;

    public static final int design_dark_default_color_on_secondary = 2131099869;

    public static final int design_dark_default_color_on_surface = 2131099870;

    public static final int design_dark_default_color_primary = 2131099871;

    public static final int design_dark_default_color_primary_dark = 2131099872;

    public static final int design_dark_default_color_primary_variant = 2131099873;

    public static final int design_dark_default_color_secondary = 2131099874;

    public static final int design_dark_default_color_secondary_variant = 2131099875;

    public static final int design_dark_default_color_surface = 2131099876;

    /**
     * The thirteen design_default_color_ fields run consecutively from 2131099877 to 2131099889.
     */
    public static final int design_default_color_background = 2131099877;

    public static final int design_default_color_error = 2131099878;

    public static final int design_default_color_on_background = 2131099879;

    public static final int design_default_color_on_error = 2131099880;

    public static final int design_default_color_on_primary = 2131099881;

    public static final int design_default_color_on_secondary = 2131099882;

    public static final int design_default_color_on_surface = 2131099883;

    public static final int design_default_color_primary = 2131099884;

    public static final int design_default_color_primary_dark = 2131099885;

    public static final int design_default_color_primary_variant = 2131099886;

    public static final int design_default_color_secondary = 2131099887;

    public static final int design_default_color_secondary_variant = 2131099888;

    public static final int design_default_color_surface = 2131099889;

    public static final int design_error = 2131099890;

    public static final int design_fab_shadow_end_color = 2131099891;

    public static final int design_fab_shadow_mid_color = 2131099892;

    public static final int design_fab_shadow_start_color = 2131099893;

    public static final int design_fab_stroke_end_inner_color = 2131099894;

    public static final int design_fab_stroke_end_outer_color = 2131099895;

    public static final int design_fab_stroke_top_inner_color = 2131099896;

    public static final int design_fab_stroke_top_outer_color = 2131099897;

    public static final int design_icon_tint = 2131099898;

    public static final int design_snackbar_background_color = 2131099899;

    public static final int dim_foreground_disabled_material_dark = 2131099904;

    public static final int dim_foreground_disabled_material_light = 2131099905;

    public static final int dim_foreground_material_dark = 2131099906;

    public static final int dim_foreground_material_light = 2131099907;

    public static final int error_color_material_dark = 2131099911;

    public static final int error_color_material_light = 2131099912;

    public static final int foreground_material_dark = 2131099922;

    public static final int foreground_material_light = 2131099923;

    public static final int highlighted_text_material_dark = 2131099937;

    public static final int highlighted_text_material_light = 2131099938;

    /**
     * 2131099986 is skipped between material_blue_grey_950 and material_deep_teal_200.
     */
    public static final int material_blue_grey_800 = 2131099983;

    public static final int material_blue_grey_900 = 2131099984;

    public static final int material_blue_grey_950 = 2131099985;

    public static final int material_deep_teal_200 = 2131099987;

    public static final int material_deep_teal_500 = 2131099988;

    public static final int material_grey_100 = 2131099989;

    public static final int material_grey_300 = 2131099990;

    public static final int material_grey_50 = 2131099991;

    public static final int material_grey_600 = 2131099992;

    public static final int material_grey_800 = 2131099993;

    public static final int material_grey_850 = 2131099994;

    public static final int material_grey_900 = 2131099995;

    public static final int material_on_background_disabled = 2131099996;

    public static final int material_on_background_emphasis_high_type = 2131099997;

    public static final int material_on_background_emphasis_medium = 2131099998;

    public static final int material_on_primary_disabled = 2131099999;

    /**
     * The material_on_ emphasis and disabled fields run consecutively from 2131099996 to
     * 2131100005.
     */
    public static final int material_on_primary_emphasis_high_type = 2131100000;

    public static final int material_on_primary_emphasis_medium = 2131100001;

    public static final int material_on_surface_disabled = 2131100002;

    public static final int material_on_surface_emphasis_high_type = 2131100003;

    public static final int material_on_surface_emphasis_medium = 2131100004;

    public static final int material_on_surface_stroke = 2131100005;

    public static final int material_slider_active_tick_marks_color = 2131100006;

    public static final int material_slider_active_track_color = 2131100007;

    public static final int material_slider_halo_color = 2131100008;

    public static final int material_slider_inactive_tick_marks_color = 2131100009;

    public static final int material_slider_inactive_track_color = 2131100010;

    public static final int material_slider_thumb_color = 2131100011;

    /**
     * The mtrl_ fields start here at 2131100027 and climb by one, except for one gap further down.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100027;

    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100028;

    public static final int mtrl_bottom_nav_item_tint = 2131100029;

    public static final int mtrl_bottom_nav_ripple_color = 2131100030;

    public static final int mtrl_btn_bg_color_selector = 2131100031;

    public static final int mtrl_btn_ripple_color = 2131100032;

    public static final int mtrl_btn_stroke_color_selector = 2131100033;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100034;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100035;

    public static final int mtrl_btn_text_color_disabled = 2131100036;

    public static final int mtrl_btn_text_color_selector = 2131100037;

    public static final int mtrl_btn_transparent_bg_color = 2131100038;

    public static final int mtrl_calendar_item_stroke_color = 2131100039;

    public static final int mtrl_calendar_selected_range = 2131100040;

    public static final int mtrl_card_view_foreground = 2131100041;

    public static final int mtrl_card_view_ripple = 2131100042;

    public static final int mtrl_chip_background_color = 2131100043;

    public static final int mtrl_chip_close_icon_tint = 2131100044;

    public static final int mtrl_chip_surface_color = 2131100045;

    public static final int mtrl_chip_text_color = 2131100046;

    public static final int mtrl_choice_chip_background_color = 2131100047;

    public static final int mtrl_choice_chip_ripple_color = 2131100048;

    public static final int mtrl_choice_chip_text_color = 2131100049;

    public static final int mtrl_error = 2131100050;

    public static final int mtrl_fab_bg_color_selector = 2131100051;

    public static final int mtrl_fab_icon_text_color_selector = 2131100052;

    public static final int mtrl_fab_ripple_color = 2131100053;

    public static final int mtrl_filled_background_color = 2131100054;

    public static final int mtrl_filled_icon_tint = 2131100055;

    public static final int mtrl_filled_stroke_color = 2131100056;

    public static final int mtrl_indicator_text_color = 2131100057;

    public static final int mtrl_navigation_item_background_color = 2131100058;

    public static final int mtrl_navigation_item_icon_tint = 2131100059;

    public static final int mtrl_navigation_item_text_color = 2131100060;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100061;

    /**
     * 2131100062 is skipped after mtrl_on_primary_text_btn_text_color_selector, the only gap in
     * the mtrl_ run.
     */
    public static final int mtrl_outlined_icon_tint = 2131100063;

    public static final int mtrl_outlined_stroke_color = 2131100064;

    public static final int mtrl_popupmenu_overlay_color = 2131100065;

    public static final int mtrl_scrim_color = 2131100066;

    public static final int mtrl_tabs_colored_ripple_color = 2131100067;

    public static final int mtrl_tabs_icon_color_selector = 2131100068;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100069;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100070;

    public static final int mtrl_tabs_ripple_color = 2131100071;

    public static final int mtrl_text_btn_text_color_selector = 2131100072;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100073;

    public static final int mtrl_textinput_disabled_color = 2131100074;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100075;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100076;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100077;

    /**
     * The two notification colours are consecutive, at 2131100102 and 2131100103.
     */
    public static final int notification_action_color_filter = 2131100102;

    public static final int notification_icon_bg_color = 2131100103;

    /**
     * The primary_ pairs run from 2131100131 to 2131100138, with each dark variant directly before
     * its light one.
     */
    public static final int primary_dark_material_dark = 2131100131;

    public static final int primary_dark_material_light = 2131100132;

    public static final int primary_material_dark = 2131100133;

    public static final int primary_material_light = 2131100134;

    public static final int primary_text_default_material_dark = 2131100135;

    public static final int primary_text_default_material_light = 2131100136;

    public static final int primary_text_disabled_material_dark = 2131100137;

    public static final int primary_text_disabled_material_light = 2131100138;

    public static final int radiobutton_themeable_attribute_color = 2131100144;

    public static final int ripple_material_dark = 2131100157;

    public static final int ripple_material_light = 2131100158;

    public static final int secondary_text_default_material_dark = 2131100167;

    public static final int secondary_text_default_material_light = 2131100168;

    public static final int secondary_text_disabled_material_dark = 2131100169;

    public static final int secondary_text_disabled_material_light = 2131100170;

    public static final int switch_thumb_disabled_material_dark = 2131100179;

    public static final int switch_thumb_disabled_material_light = 2131100180;

    public static final int switch_thumb_material_dark = 2131100181;

    public static final int switch_thumb_material_light = 2131100182;

    public static final int switch_thumb_normal_material_dark = 2131100183;

    public static final int switch_thumb_normal_material_light = 2131100184;

    /**
     * The test_ entries use the adjacent pair 2131100199 and 2131100200.
     */
    public static final int test_mtrl_calendar_day = 2131100199;

    public static final int test_mtrl_calendar_day_selected = 2131100200;

    /**
     * The text colours and their "50" and hint variants take six consecutive values, 2131100201 to
     * 2131100206.
     */
    public static final int text = 2131100201;

    public static final int text50 = 2131100202;

    public static final int textBlack = 2131100203;

    public static final int textBlack50 = 2131100204;

    public static final int textHint = 2131100205;

    public static final int textHint50 = 2131100206;

    public static final int tooltip_background_dark = 2131100217;

    public static final int tooltip_background_light = 2131100218;

    /**
     * The value jumps by 72 from tooltip_background_light's 2131100218. The largest value,
     * 2131100291, is still 16,383,356 below Integer.MAX_VALUE, so every constant fits in an int.
     */
    public static final int white = 2131100290;

    public static final int white50 = 2131100291;

    static {
        // This runs once, when the class is initialized. Reading colorPrimary from elsewhere
        // triggers that initialization, while reading any of the constant fields does not.
        colorPrimary = 2131099785;
    }
}
