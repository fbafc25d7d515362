package shared.ui.display.settings

import app.connection.Settings2

/** The news display settings: [fontSize] is the news font level 0-2 (FontSizeConfig's). */
class Appearance {
    val fontSize: Int
        get() = Settings2.getInstance().getFontSizeLevel()

    companion object {
        @JvmStatic
        fun newInstance(): Appearance = Appearance()
    }
}
