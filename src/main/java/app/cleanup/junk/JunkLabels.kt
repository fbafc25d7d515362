package app.cleanup.junk

/**
 * The names of a WeChat/QQ scan's junk categories (1, 4, the rest), which CleanObserver gives the
 * groups of CleanupJunkView; written from that caller. No file sets them: the groups go unnamed.
 */
data class JunkLabels(val primaryLabel: String, val secondaryLabel: String, val defaultLabel: String)
