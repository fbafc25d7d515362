/*
 * Logs each received Throwable's message as an error through the owning SettingsPresenter's
 * logger.
 */
package app.progress.tracker

import io.reactivex.rxjava3.functions.Consumer
import app.text.StringDecoder

/**
 * エラー時にメッセージをログ出力
 */
internal class ErrorConsumer(private val owner: SettingsPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // A null message still logs, appended as the text "null".
        owner.logger().error(StringDecoder.decode(byteArrayOf(), 120) + throwable.message)
    }
}
