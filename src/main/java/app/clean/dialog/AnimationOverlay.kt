/*
 * Holds one shared, lazily created instance whose enabled flag cards read.
 */
package app.clean.dialog

class AnimationOverlay {
    private val typeToId by lazy { LinkedHashMap<String, Int>() }

    // 增强模式开关
    var enabled = false

    companion object {
        val instance by lazy { AnimationOverlay() }
    }
}
