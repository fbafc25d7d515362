package app.cache.dao

class PromptOption(
    val type: Int,
    val key: String,
    var title: CharSequence,
    var summary: CharSequence,
    var hint: CharSequence,
    var body: CharSequence,
    var label: CharSequence,
    var detail: CharSequence,
    var caption: CharSequence,
    var result: Boolean = true,
    /** Display flags that a scene may pass (the Wi-Fi scene gives 512); no page reads them. */
    val flags: Int = 0,
) {
    var state: Int = -1
    var footer: CharSequence = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 217)

    // The fields under the names the battery pop-up page reads them: its kind is the scene's
    // state (17, 23), then its description, button, value and second button in the order the
    // scenes fill them (a scene clears footer to hide the second button).
    val descType: Int get() = state
    val description: CharSequence get() = hint
    val dismissText: CharSequence get() = body
    val valueText: CharSequence get() = label
    val actionText: CharSequence get() = footer

    /** [description] and the main button's text ([dismissText]) as the pre-install and unused-APK pages read them. */
    val message: CharSequence get() = hint
    val buttonText: CharSequence get() = body

    /** The scene's key ([state]) under the name the pop-up route's factory reads it. */
    val sceneId: Int get() = state

    /** The scene's key ([state]) under the name the memory scene sets it. */
    var level: Int
        get() = state
        set(value) {
            state = value
        }

    /** The body's text size in sp that a scene asks for (0: the page's own). */
    var textSize: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromptOption) return false
        return type == other.type && key == other.key && 
               title == other.title && summary == other.summary &&
               hint == other.hint && body == other.body &&
               label == other.label && detail == other.detail &&
               caption == other.caption && result == other.result
    }

    override fun hashCode(): Int {
        var res = type
        res = 31 * res + key.hashCode()
        res = 31 * res + title.hashCode()
        res = 31 * res + summary.hashCode()
        res = 31 * res + hint.hashCode()
        res = 31 * res + body.hashCode()
        res = 31 * res + label.hashCode()
        res = 31 * res + detail.hashCode()
        res = 31 * res + caption.hashCode()
        res = 31 * res + (if (result) 1 else 0)
        return res
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 237)).append(type)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 40)).append(key)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 127)).append(title)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 48)).append(summary)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 45)).append(hint)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 78)).append(body)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 114)).append(label)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 136)).append(detail)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 86)).append(caption)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 109)).append(result)
        return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 72, builder)
    }
}
