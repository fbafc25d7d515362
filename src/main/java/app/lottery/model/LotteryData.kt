package app.lottery.model

data class LotteryData(
    var open: Boolean = true,
    var pageSize: Int = 30,
    var pageCount: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: MutableList<LotteryItem>,
) {
    data class LotteryItem(
        var amount: Int,
        var current: Int,
        var total: Int,
        var claimed: Boolean,
    )
}
