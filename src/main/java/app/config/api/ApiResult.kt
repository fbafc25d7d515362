/*
 * Gson-mapped response envelope: code and message stay private, so callers can read only the
 * nullable data payload.
 */
package app.config.api

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ApiResult<T>(

    @field:JsonFieldName("code")
    private val code: Int,

    @field:JsonFieldName("message")
    private val message: String?,

    @field:JsonFieldName("data")
    val data: T?
)
