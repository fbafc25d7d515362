package ooOOOOo0.o0oo00Oo.o00oOooO.oOo00ooO

import app.reader.config.FontSizeConfig

/** The news font setting that Settings2 and the article page read: level 0-2 and its scale. */
object o0oo00Oo {
    @JvmField
    val o0oo00Oo_3: o0oo00Oo = this

    @JvmStatic
    fun o0oo00Oo(): o0oo00Oo = this

    /** The font size level, 0 (regular) to 2 (extra large). */
    fun OOOO0o(): Int = FontSizeConfig.getInstance().level - 1

    val OOOO0o_4: Float get() = FontSizeConfig.getInstance().fontScale.value ?: 1f
}
