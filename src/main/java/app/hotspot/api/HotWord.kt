/*
 * Gson model of one trending keyword, with a privately stored search count.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName as JsonFieldName

class HotWord {
    @JsonFieldName("keyword")
    var keyword: String = ""
        private set

    @JsonFieldName("searches")
    private var searches: Long = 0L
}
