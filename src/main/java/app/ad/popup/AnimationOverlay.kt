package app.ad.popup

import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2

class AnimationOverlay(
    val name: String,
    val tag: String,
    val fragment: O00O0O_2,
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
