package app.session

import app.util.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a failed load and falls back to the default settings.
 */
class ErrorHandler<T>(val presenter: SettingsPresenter) : Consumer<Throwable> {

    override fun accept(o: Throwable) {
        val e = o as Throwable
        presenter.messenger.showError(ByteStringDecoder.decode(byteArrayOf(), 180) + e.message)
        presenter.settingsState.setValue(presenter.defaultSettings())
    }
}
