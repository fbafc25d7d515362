package app.cleanup.databinding2

import app.R

/** The tiles' default title and subtitle colours, by name. */
object ColorResources {
    val color_333333 = R.color.color_333333
    val color_999999 = R.color.color_999999
    val primaryTextColor = R.color.scan_primary_text
    val scan_warn = R.color.scan_warn
    val color_FE523E = R.color.color_FE523E
}
