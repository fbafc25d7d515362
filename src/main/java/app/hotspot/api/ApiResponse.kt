package app.hotspot.api

import com.google.gson.annotations.SerializedName as JsonFieldName

class ApiResponse<T> {
    @JsonFieldName("result")
    var result: T? = null

    @JsonFieldName("success")
    private var success: Int = 0
}
