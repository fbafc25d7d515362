package core.display.text.scale

import app.reader.config.FontSizeConfig
import app.reader.config.FontSizeMapper

/** The text size dialog's levels 0-2 over the app's font size levels 1-3 ([FontSizeConfig]). */
class TextScaleManager private constructor(private val config: FontSizeConfig) {

    val scaleState = ScaleState()

    fun scaleFor(mode: Int): Float = FontSizeMapper(config).apply(mode + 1)

    fun currentLevel(): Int = config.level - 1

    /** Sets the font size level whose scale is the given one. */
    inner class ScaleState {
        fun setScale(scale: Float) {
            (1..3).firstOrNull { FontSizeMapper(config).apply(it) == scale }?.let { config.setLevel(it) }
        }
    }

    companion object {
        private val manager by lazy { TextScaleManager(FontSizeConfig.getInstance()) }

        fun getInstance(): TextScaleManager = manager
    }
}
