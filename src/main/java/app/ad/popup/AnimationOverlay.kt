/*
 * Holds a name, tag and fragment with mutable flags and integer layout values, all starting at
 * false or zero, none read here.
 */
package app.ad.popup

import androidx.fragment.app.Fragment

class AnimationOverlay(
    val name: String,
    val tag: String,
    val fragment: Fragment,
) {
    var enabled: Boolean = false
    var duration: Int = 0
    var isActive: Boolean = false
    var visible: Boolean = false
    var rowCount: Int = 0
    var columnCount: Int = 0
    var maxWidth: Int = 0
    var itemIndex: Int = 0
    var offsetX: Int = 0
    var offsetY: Int = 0
}
