package app.clean.fragment

/** How much junk a WeChat/QQ scan found (CleanObserver's bounds): under 1000 KB, under 50 MB, more. */
object JunkSize {
    enum class Level { SMALL, MEDIUM, LARGE }

    fun levelOf(size: Long): Level = when {
        size < 1024000L -> Level.SMALL
        size < 52428800L -> Level.MEDIUM
        else -> Level.LARGE
    }
}
