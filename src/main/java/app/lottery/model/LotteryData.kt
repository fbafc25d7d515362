package app.lottery.model

data class LotteryData(
    var open: Boolean = true,
    var pageSize: Int = 30,
    var pageCount: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: MutableList<LotteryItem>,
) {
    /** The draws left today (the wheel's name for [pageCount]). */
    var amount: Int
        get() = pageCount
        set(value) {
            pageCount = value
        }

    /** The day's draws (the wheel's name for [pageSize]). */
    val total: Int get() = pageSize

    data class LotteryItem(
        var amount: Int,
        var current: Int,
        var total: Int,
        var claimed: Boolean,
    )
}
