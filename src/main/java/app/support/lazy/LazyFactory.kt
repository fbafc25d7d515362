package app.support.lazy

import app.core.util.log.DownloadDelegate

/**
 * The app's lazy holders: each factory returns a Kotlin [Lazy] that runs its initializer once.
 */
object LazyFactory {

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    fun compareDurations(a: Long, b: Long): Int = a.compareTo(b)

    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> of(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Whether messages of xlog's [level] (0 verbose, 1 debug, 2 info ...) are logged. */
    @JvmStatic
    fun isEnabled(level: Int): Boolean = android.util.Log.isLoggable(DownloadDelegate.name, level + android.util.Log.VERBOSE)

    private val appScope by kotlin.lazy { kotlinx.coroutines.MainScope() }

    /** The app-wide scope, on the main thread, for work that outlives a screen. */
    @JvmStatic
    fun appScope(): kotlinx.coroutines.CoroutineScope = appScope

    @JvmStatic
    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    fun <T> none(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    /** Sorts [list] in place by [comparator]. */
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)

    /** A shuffled copy of [list]. */
    @JvmStatic
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()

    /**
     * The WeChat/QQ clean page's animation and title for its type (2 WeChat, 4 QQ), read by the page
     * and its header: their names are in no file, so they are empty.
     */
    @JvmStatic
    fun configFor(type: Int): cleaner.cleanup.ui.config.LottieConfig = cleaner.cleanup.ui.config.LottieConfig()

    /** A hidden string: the project ships no decoder, so the bytes are returned as they are. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** Tells the user [text] from a page (a toast), as the lock screen does when it closes its news. */
    @JvmStatic
    fun launch(fragment: androidx.fragment.app.Fragment, text: CharSequence) = app.ui2.ToastHelper.show(text)

    /** Whether this app's live wallpaper is the current wallpaper (the live-wallpaper provider's isEnabled). */
    @JvmStatic
    fun isSet(context: android.content.Context): Boolean =
        android.app.WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
}
