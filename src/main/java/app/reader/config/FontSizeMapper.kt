/*
 * Maps font size level 1 to scale 1, level 2 to 1.2 and level 3 to 1.3; any other level gets 1.2.
 */
package app.reader.config

import androidx.arch.core.util.Function

class FontSizeMapper(private val owner: FontSizeConfig) : Function<Int, Float> {
    override fun apply(t: Int): Float {
        return when (t) {
            1 -> 1f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
