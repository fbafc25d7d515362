package app.sdk.ads.api.listener

import app.sdk.ads.api.AdError
import app.sdk.ads.api.AdResult
import app.sdk.ads.api.ReadyParam

/** Hears every ad of the mediation layer: its native material loaded, a click, a show's outcome, its state. */
interface AdListener {
    fun onNativeLoaded(param: ReadyParam)
    fun onClicked(param: ReadyParam)
    fun onOpenResult(param: ReadyParam, result: AdResult?, error: AdError?)
    fun onStatusChanged(param: ReadyParam, status: Int)
}
