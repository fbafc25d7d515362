package app.hotspot.api

import app.json.annotation.core.JsonFieldName

class HotWord {
    @JsonFieldName("keyword")
    var keyword: String = ""
        private set

    @JsonFieldName("searches")
    private var searches: Long = 0L
}
