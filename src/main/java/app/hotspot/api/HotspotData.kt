/*
 * Gson model of the top-word list, null when the field is absent.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName as JsonFieldName

class HotspotData {
    @JsonFieldName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
