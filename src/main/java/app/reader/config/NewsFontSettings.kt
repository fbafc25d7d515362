package app.reader.config

/** The news font setting that Settings2 and the article page read: level 0-2 and its scale. */
object NewsFontSettings {
    @JvmField
    val shared: NewsFontSettings = this

    @JvmStatic
    fun getInstance(): NewsFontSettings = this

    /** The font size level, 0 (regular) to 2 (extra large). */
    fun fontSizeLevel(): Int = FontSizeConfig.getInstance().level - 1

    val fontScale: Float get() = FontSizeConfig.getInstance().fontScale.value ?: 1f
}
