/*
 * Holds OAuth token data together with user profile fields, each bound to a JSON key through
 * JsonFieldName, and inherits the error fields of WeChatApiResult. Equality and hashing both use
 * the same fourteen own properties and ignore the inherited error fields, so two results that
 * differ only in error code compare equal. Text output is assembled from runtime-decoded labels
 * interleaved with property values.
 */
package app.wechat.oauth.model

import app.json.mapping.annotation.JsonFieldName
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. All
 * properties are mutable, so an instance used as a hash key must not be changed while stored.
 */
class WeChatOAuthUser(
    @field:JsonFieldName("access_token")
    var accessToken: String? = "",

    @field:JsonFieldName("expires_in")
    var expiresIn: Int? = 0,

    @field:JsonFieldName("refresh_token")
    var refreshToken: String? = "",

    @field:JsonFieldName("openid")
    var openId: String? = "",

    @field:JsonFieldName("scope")
    var scope: String? = "",

    @field:JsonFieldName("unionid")
    var unionId: String? = "",

    @field:JsonFieldName("nickname")
    var nickname: String? = "",

    @field:JsonFieldName("sex")
    var sex: Int? = 1,

    @field:JsonFieldName("headimgurl")
    var headImgUrl: String? = "",

    @field:JsonFieldName("province")
    var province: String? = "",

    @field:JsonFieldName("city")
    var city: String? = "",

    @field:JsonFieldName("country")
    var country: String? = "",

    @field:JsonFieldName("createdTime")
    var createdTime: Long = 0,

    @field:JsonFieldName("updateTime")
    var updateTime: Long = 0
) : WeChatApiResult() {

    override fun equals(other: Any?): Boolean {
        // Because && binds tighter than ||, identity short-circuits first; otherwise the type
        // check smart-casts other before the property comparisons, and Kotlin's == treats two
        // nulls as equal.
        return this === other || other is WeChatOAuthUser && accessToken == other.accessToken && expiresIn == other.expiresIn && refreshToken == other.refreshToken && openId == other.openId && scope == other.scope && unionId == other.unionId && nickname == other.nickname && sex == other.sex && headImgUrl == other.headImgUrl && province == other.province && city == other.city && country == other.country && createdTime == other.createdTime && updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode yields 0 for null. Each step computes 31 * previous + next
        // field hash, wrapping silently on Int overflow; for example, hashes 1 then 2 give 31 * 1
        // + 2 = 33.
        var result = accessToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    // Field labels are decoded at runtime; the closing part is added while building the result.
    override fun toString(): String {
        // Each property follows its decoded label, and a null value is appended as the text
        // "null".
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(accessToken)
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(expiresIn)
            .append(ByteStringDecoder.decode(byteArrayOf(), 75)).append(refreshToken)
            .append(StringDecoder.decode(byteArrayOf(), 237)).append(openId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(scope)
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(unionId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 175)).append(nickname)
            .append(StringDecoder.decode(byteArrayOf(), 173)).append(sex)
            .append(StringDecoder.decode(byteArrayOf(), 221)).append(headImgUrl)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(province)
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(city)
            .append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(country)
            .append(ByteStringDecoder.decode(byteArrayOf(), 62)).append(createdTime)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(updateTime)
        // The filled builder is passed on to SpanHelper, and whatever string it returns becomes
        // the toString result.
        return SpanHelper.decodeAndBuild(byteArrayOf(31), 54, builder)
    }
}
