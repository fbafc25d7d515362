package app.session

import app.util.ByteStringDecoder
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00OoOo0_2

/**
 * Logs a failed load and falls back to the default settings.
 */
class ErrorHandler<T>(val presenter: SettingsPresenter) : o00OoOo0_2<Throwable> {

    override fun accept(o: Throwable) {
        val e = o as Throwable
        presenter.messenger.showError(ByteStringDecoder.decode(byteArrayOf(), 180) + e.message)
        presenter.settingsState.o0OO00oO(presenter.defaultSettings())
    }
}
