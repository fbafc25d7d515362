package app.reader.config

import ooOOOOo0.oooOO0Oo.OOOO0o.oooOO0Oo.OOOO0o

class FontSizeMapper(private val owner: FontSizeConfig) : OOOO0o<Int, Float> {
    override fun apply(t: Int): Float {
        return when (t) {
            1 -> 1f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
