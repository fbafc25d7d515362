package app.clean.dialog

/**
 * The scene cards by type: each card registers itself; the scene host looks its card up by the
 * type that the card's launchCleaner hands it.
 */
class CacheManager {

    /** How deep the recommended cleaning goes; getExcludedIds leaves out more cards at NORMAL. */
    enum class CleanLevel { NORMAL, DEEP }

    private val panels = LinkedHashMap<Int, CleanupPanel>()

    var cleanLevel = CleanLevel.NORMAL

    /** Whether a cleaning result leads with the speed-up header rather than the clean one. */
    var speedHeader = false

    fun register(panel: CleanupPanel) {
        panels[panel.getInfo().type] = panel
    }

    fun getPanels(): Map<Int, CleanupPanel> = panels

    fun getExecutor(type: Int): CleanupPanel? = panels[type]

    /** The card of a type, as the home screen's tiles look it up. */
    fun getPanel(type: Int): CleanupPanel? = panels[type]

    fun prefersSpeedHeader(): Boolean = speedHeader

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance

        /** The registry as the home screen's tiles reach it (`holder.get()`). */
        @JvmStatic
        val holder = java.util.function.Supplier { instance }
    }
}
