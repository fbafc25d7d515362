package app.cleanup.databinding2

import app.R

/** The views of the large home tile that its style sizes and places, by name. */
object IdResources {
    val item_iv = R.id.item_iv
    val menu_iv = R.id.menu_iv
    val menu_desc_tv = R.id.menu_desc_tv
}
