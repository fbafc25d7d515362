package app.text.lookup

/*
 * Stand-in (the live-wallpaper SDK's table of ROM-specific names: picker components, content
 * addresses, event actions): a stock Android device has none, so the table stays empty and the
 * actions are empty. Called by app.export.sdk.wallpaper.WallpaperSdkProvider on the ROMs that
 * AppState detects.
 */
object StringTable {
    /** The ROM's names by key. */
    val entries: MutableMap<String, String> = HashMap()

    /** Fills [entries] for this ROM (nothing on stock Android). */
    fun initEntries() {}

    /** The ROM's own wallpaper event action. */
    fun alternateAction(): String = entries[ALTERNATE_ACTION].orEmpty()

    /** The ROM picker's event action. */
    fun pickerAction(): String = entries[PICKER_ACTION].orEmpty()

    private const val ALTERNATE_ACTION = "alternateAction"
    private const val PICKER_ACTION = "pickerAction"
}
