package app.hotspot.api

import com.google.gson.annotations.SerializedName as JsonFieldName

class ApiResponse<T> {
    @JsonFieldName("result")
    var result: T? = null

    /** [result] under the name the search reads it. */
    val data: T? get() = result

    @JsonFieldName("success")
    private var success: Int = 0
}
