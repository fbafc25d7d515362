package app.media.model2

/** Receives one value: the app's one-argument callback. */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}
