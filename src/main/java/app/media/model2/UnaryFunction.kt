package app.media.model2

/** A function of one value, as the ad layer's request filters take it. */
typealias UnaryFunction<I, O> = androidx.arch.core.util.Function<I, O>
