package app.background.picker

/**
 * Hub of the values that the background editor hands to the photo picker (its source and second
 * text). No caller tells them, so they are the picker's own defaults: empty.
 */
object PickerDefaults {
    const val SOURCE: String = ""
    const val SECONDARY_TEXT: String = ""
}
