package app.media.model2

/** Receives two values: the app's two-argument callback. */
fun interface BiConsumer<in T, in U> {
    fun accept(first: T, second: U)
}
