package route

/** What the web page shows, as its opener leaves it in JunkCacheHolder: the address, the title, the page's path and whether links are filtered. */
data class WebParams(
    val address: String = "",
    val title: String = "",
    val page: String = "",
    val shield: Boolean = false,
)
