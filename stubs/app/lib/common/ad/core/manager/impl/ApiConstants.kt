package app.lib.common.ad.core.manager.impl

import app.content.ContentItem
import app.media.model2.ValueConsumer

/**
 * Plain stand-in for the ad layer's scene-ad manager (ad services are not rebuilt): no ad is
 * ever loaded for a scene, so a request gets no answer and `getScene` reports none ready.
 */
class ApiConstants {

    fun getScene(code: String): Boolean = false

    fun requestAd(code: String, callback: ValueConsumer<ContentItem>) {}

    companion object {
        private val instance = ApiConstants()

        @JvmStatic
        fun getInstance(): ApiConstants = instance
    }
}
