package app.core.lang.callback

/** The scene pages' one-value callback. */
typealias Consumer<T> = app.media.model2.ValueConsumer<T>
