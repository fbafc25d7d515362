package app.media.model2

/** Makes a value from three arguments: the app's three-argument function (app.badge.view.ComponentFactory). */
fun interface TriFunction<A, B, C, R> {
    fun apply(first: A, second: B, third: C): R
}
