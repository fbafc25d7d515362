/*
 * Layout ids from R, exposed as static fields with @JvmField so Java callers read them without
 * INSTANCE, unlike ColorResources, IdResources and FuncIcons. The ids fall into groups: the
 * section container, header layouts in image and Lottie styles, the day counter and fragment
 * frames, and tile layouts in plus, style and template variants. Choosing a style by number means
 * choosing one of these named fields.
 */
package app.cleanup.databinding2

import app.R

/** The layout of a section of home tiles, and those that CleanApkContinuation binds, by name. */
object LayoutBinder {
    @JvmField val cleanup_menu_view = R.layout.cleanup_menu_view
    @JvmField val vest_clean_header = R.layout.vest_clean_header
    /**
     * Seventeen image header styles, 01 to 17 with no gap, so every header style number from 1 to
     * 17 has a layout here.
     */
    @JvmField val clean_img_header_style_01 = R.layout.clean_img_header_style_01
    @JvmField val clean_img_header_style_02 = R.layout.clean_img_header_style_02
    @JvmField val clean_img_header_style_03 = R.layout.clean_img_header_style_03
    @JvmField val clean_img_header_style_04 = R.layout.clean_img_header_style_04
    @JvmField val clean_img_header_style_05 = R.layout.clean_img_header_style_05
    @JvmField val clean_img_header_style_06 = R.layout.clean_img_header_style_06
    @JvmField val clean_img_header_style_07 = R.layout.clean_img_header_style_07
    @JvmField val clean_img_header_style_08 = R.layout.clean_img_header_style_08
    @JvmField val clean_img_header_style_09 = R.layout.clean_img_header_style_09
    @JvmField val clean_img_header_style_10 = R.layout.clean_img_header_style_10
    @JvmField val clean_img_header_style_11 = R.layout.clean_img_header_style_11
    @JvmField val clean_img_header_style_12 = R.layout.clean_img_header_style_12
    @JvmField val clean_img_header_style_13 = R.layout.clean_img_header_style_13
    @JvmField val clean_img_header_style_14 = R.layout.clean_img_header_style_14
    @JvmField val clean_img_header_style_15 = R.layout.clean_img_header_style_15
    @JvmField val clean_img_header_style_16 = R.layout.clean_img_header_style_16
    @JvmField val clean_img_header_style_17 = R.layout.clean_img_header_style_17
    /**
     * Only two Lottie header styles exist, so a Lottie style number above 2 has no layout here.
     */
    @JvmField val clean_lottie_header_style_01 = R.layout.clean_lottie_header_style_01
    @JvmField val clean_lottie_header_style_02 = R.layout.clean_lottie_header_style_02
    /**
     * The day-used layout; DialogNewUserRecommandBinding appends the home sections to the
     * container after the children it already holds.
     */
    @JvmField val cleanup_day_used = R.layout.cleanup_day_used
    @JvmField val cleanup_fragment_header_container = R.layout.cleanup_fragment_header_container
    @JvmField val cleanup_fragment_home_base_header = R.layout.cleanup_fragment_home_base_header
    @JvmField val cleanup_fragment_home_os = R.layout.cleanup_fragment_home_os
    @JvmField val cleanup_header_lotties = R.layout.cleanup_header_lotties
    /**
     * Tile layouts: a plain one, a plus one and plus variants 01 to 05.
     */
    @JvmField val cleanup_menu_item = R.layout.cleanup_menu_item
    @JvmField val cleanup_menu_item_plus = R.layout.cleanup_menu_item_plus
    @JvmField val cleanup_menu_item_plus_01 = R.layout.cleanup_menu_item_plus_01
    @JvmField val cleanup_menu_item_plus_02 = R.layout.cleanup_menu_item_plus_02
    @JvmField val cleanup_menu_item_plus_03 = R.layout.cleanup_menu_item_plus_03
    @JvmField val cleanup_menu_item_plus_04 = R.layout.cleanup_menu_item_plus_04
    @JvmField val cleanup_menu_item_plus_05 = R.layout.cleanup_menu_item_plus_05
    /**
     * Style tiles run from 01 to 17 but skip 07, sixteen layouts in all, so a tile style of 7 has
     * no field here, unlike the header styles.
     */
    @JvmField val cleanup_menu_item_style_01 = R.layout.cleanup_menu_item_style_01
    @JvmField val cleanup_menu_item_style_02 = R.layout.cleanup_menu_item_style_02
    @JvmField val cleanup_menu_item_style_03 = R.layout.cleanup_menu_item_style_03
    @JvmField val cleanup_menu_item_style_04 = R.layout.cleanup_menu_item_style_04
    @JvmField val cleanup_menu_item_style_05 = R.layout.cleanup_menu_item_style_05
    @JvmField val cleanup_menu_item_style_06 = R.layout.cleanup_menu_item_style_06
    @JvmField val cleanup_menu_item_style_08 = R.layout.cleanup_menu_item_style_08
    @JvmField val cleanup_menu_item_style_09 = R.layout.cleanup_menu_item_style_09
    @JvmField val cleanup_menu_item_style_10 = R.layout.cleanup_menu_item_style_10
    @JvmField val cleanup_menu_item_style_11 = R.layout.cleanup_menu_item_style_11
    @JvmField val cleanup_menu_item_style_12 = R.layout.cleanup_menu_item_style_12
    @JvmField val cleanup_menu_item_style_13 = R.layout.cleanup_menu_item_style_13
    @JvmField val cleanup_menu_item_style_14 = R.layout.cleanup_menu_item_style_14
    @JvmField val cleanup_menu_item_style_15 = R.layout.cleanup_menu_item_style_15
    @JvmField val cleanup_menu_item_style_16 = R.layout.cleanup_menu_item_style_16
    @JvmField val cleanup_menu_item_style_17 = R.layout.cleanup_menu_item_style_17
    /**
     * One plus template and a shadow layout close the list; neither belongs to the numbered style
     * series.
     */
    @JvmField val cleanup_menu_plus_template_01 = R.layout.cleanup_menu_plus_template_01
    @JvmField val cleanup_menu_shadow_view = R.layout.cleanup_menu_shadow_view
}
