package app.feature.ui.wallpaper

import app.R

/** The layouts that the wallpaper module's DataBinderMapperImpl binds, by name (it calls its layout holder so). */
object BaseDialogFragment {
    @JvmField val wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani
    @JvmField val wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip
    @JvmField val wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail
    @JvmField val wallpaper_fragment_main = R.layout.wallpaper_fragment_main
    @JvmField val wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab
    @JvmField val wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error
}
