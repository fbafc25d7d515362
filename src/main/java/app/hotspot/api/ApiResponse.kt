package app.hotspot.api

import app.json.annotation.core.JsonFieldName

class ApiResponse<T> {
    @JsonFieldName("result")
    var result: T? = null

    @JsonFieldName("success")
    private var success: Int = 0
}
