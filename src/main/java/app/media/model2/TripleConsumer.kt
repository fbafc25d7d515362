package app.media.model2

/** The security check page's name for the three-argument callback. */
typealias TripleConsumer<A, B, C> = TriConsumer<A, B, C>
