/*
 * Holds the ad slot code ids that Gson fills from JSON, with each field bound to its JSON key
 * through SerializedName.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * 各类广告位的 code id（JSON 模型）。
 */
class AdCodeIds {
    /**
     * Gson matches the key sdkAppid, not the field's own spelling; a key missing from the JSON
     * leaves its field at its initial value.
     */
    @field:SerializedName(value = "sdkAppid")
    private var sdkAppId: String = ""

    @field:SerializedName(value = "bannerCodeId")
    private var bannerCodeId: String = ""

    @field:SerializedName(value = "preAdCodeId")
    private var preAdCodeId: String = ""

    @field:SerializedName(value = "excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @field:SerializedName(value = "interstitialCodeId")
    private var interstitialCodeId: String = ""

    @field:SerializedName(value = "minAdCodeId")
    private var minAdCodeId: String = ""

}
