/*
 * Mutable paging state whose page number starts at 1 and whose items may be null.
 */
package app.net.response

import app.ads.model.AdSlot2

class PageInfo {
    @JvmField
    var title: String = ""

    @JvmField
    var token: String = ""

    @JvmField
    var pageNum = 1

    @JvmField
    var items: List<AdSlot2>? = null
}
