package app.ui.theme

import app.R

/** The large home tile's title and subtitle colours, by name. */
object ColorResources {
    val color_333841 = R.color.color_333841
    val color_3083eb = R.color.color_3083eb
}
