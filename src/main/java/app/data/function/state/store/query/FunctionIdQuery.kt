package app.data.function.state.store.query

/**
 * The speed card's pick of the cards to recommend: a shuffled copy of the eligible ids, as the
 * cards' base picks them (app.support.lazy.LazyFactory.shuffle).
 */
object FunctionIdQuery {
    fun resolveIds(ids: List<Int>): List<Int> = app.support.lazy.LazyFactory.shuffle(ids)
}
