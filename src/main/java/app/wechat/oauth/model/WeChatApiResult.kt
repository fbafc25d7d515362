/*
 * Base type for results that carry the JSON errcode and errmsg keys, held as private nullable
 * fields.
 */
package app.wechat.oauth.model

import app.json.mapping.annotation.JsonFieldName

open class WeChatApiResult(
    @field:JsonFieldName("errcode")
    private val errCode: Int? = 0,

    @field:JsonFieldName("errmsg")
    private val errMsg: String? = ""
)
