package app.media.model2

/** The pop-up scenes' page callback under its obfuscated name: a [BiConsumer]. */
typealias oooOO0Oo<T, U> = BiConsumer<T, U>
