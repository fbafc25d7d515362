package app.common.util

/** The junk clean card's pick of recommended cards: [LazyFactory.create] is a shuffled copy of a list. */
object CoroutineUtils {
    object LazyFactory {
        fun <T> create(list: List<T>): List<T> = app.support.lazy.LazyFactory.shuffle(list)

        /** A value made on first use (the pre-install page's view model and animation). */
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
