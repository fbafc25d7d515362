package app.search.result

/** One hot word of the search page. */
data class HotwordItem(val keyword: String = "")

/** A hot word as the search's key list binds it. */
typealias SearchKey = HotwordItem
