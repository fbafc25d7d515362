package app.model.sync

/** Mutable holder for an integer result. */
data class ResultHolder(
    var value: Int = 0
) {
    fun setResult(result: Int) {
        value = result
    }
}
