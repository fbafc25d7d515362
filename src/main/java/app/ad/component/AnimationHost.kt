package app.ad.component

import app.main.ui.R

/** The layout that AdComponentRegistry binds (the ad item, app.ui.binding4.AdItemBinding), by name. */
object AnimationHost {
    @JvmField
    val data__hard_code_ad = R.layout.data__hard_code_ad
}
