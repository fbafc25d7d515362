/*
 * Gathers twelve layout ids of the open module as static fields the Java mapper can read by name;
 * they come from common.module.open.R rather than app.R.
 */
package app.databinding3

import common.module.open.R

/** The open_* layouts that DataBinderMapperImpl binds, by name. */
object BaseAdapter {
    /**
     * Each field takes the int id the module's R class gives that layout and keeps the layout's
     * exact name, double underscore included.
     */
    @JvmField val open__item_permissions = R.layout.open__item_permissions
    @JvmField val open__layout_splash_ad = R.layout.open__layout_splash_ad
    @JvmField val open__layout_welcome1 = R.layout.open__layout_welcome1
    @JvmField val open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm
    @JvmField val open_activity_ad = R.layout.open_activity_ad
    @JvmField val open_activity_container_title = R.layout.open_activity_container_title
    @JvmField val open_dialog_ad = R.layout.open_dialog_ad
    @JvmField val open_dialog_web = R.layout.open_dialog_web
    @JvmField val open_fragment_about = R.layout.open_fragment_about
    @JvmField val open_fragment_tab_container = R.layout.open_fragment_tab_container
    @JvmField val open_include_header = R.layout.open_include_header
    @JvmField val open_item_about_opt2 = R.layout.open_item_about_opt2
}
