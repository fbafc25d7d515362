/*
 * Rx consumer that ignores the response's content: each response writes true into the shared
 * key-value store under a decoded key, then logs a decoded prefix plus tag.
 */
package app.progress.tracker

import app.network.model.ApiResponse
import app.text.StringDecoder
import app.reporting.KeyValueStore
import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.strings.TextDecoder

class AnalyticsLogger<T>(
    @JvmField val presenter: SettingsPresenter,
    @JvmField val tag: String
) : Consumer<ApiResponse<Any>> {
    override fun accept(t: ApiResponse<Any>) {
        KeyValueStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 153), true)
        presenter.logger().log(TextDecoder.decode(byteArrayOf(), 26) + tag)
    }
}
