package app.kits.tabs.library.widget.style

/**
 * Text style of the tab items: a text size (negative: the layout's own) and a colour
 * state list resource (0: the layout's own).
 */
object StyleValues {
    @JvmStatic
    var textSize: Float = -1f

    @JvmStatic
    var textColorResId: Int = 0
}
