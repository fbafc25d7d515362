package app.media.model2

/** Receives three values: the app's three-argument callback. */
fun interface TriConsumer<A, B, C> {
    fun accept(first: A, second: B, third: C)
}
