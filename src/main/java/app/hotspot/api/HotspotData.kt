package app.hotspot.api

import app.json.annotation.core.JsonFieldName

class HotspotData {
    @JsonFieldName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
