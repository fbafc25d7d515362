package app.progress.tracker

import app.core.base.common.network.config.ApiResponse
import app.text.StringDecoder
import app.ui.settings.option.storage.MMKVHelper
import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.strings.TextDecoder

class AnalyticsLogger<T>(
    @JvmField val presenter: SettingsPresenter,
    @JvmField val tag: String
) : Consumer<ApiResponse> {
    override fun accept(t: ApiResponse) {
        MMKVHelper.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 153), true)
        presenter.logger().log(TextDecoder.decode(byteArrayOf(), 26) + tag)
    }
}
