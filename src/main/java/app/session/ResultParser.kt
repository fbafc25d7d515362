package app.session

import app.animation.overlay.DateUtils
import app.core.di.AppComponentHolder
import app.lottery.model.LotteryData
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00OoOo0_2

/**
 * Puts the settings parsed from JSON into the presenter. Empty input, or settings for which
 * [DateUtils.isDifferentDay] holds, are replaced by the defaults.
 */
class ResultParser<T>(val presenter: SettingsPresenter) : o00OoOo0_2<Any> {

    override fun accept(o: Any) {
        val s = o as String
        if (s.length > 0) {
            val data: LotteryData = AppComponentHolder.baseAppComponent.gson().fromJson(s, LotteryData::class.java)
            if (DateUtils.isDifferentDay(data.timestamp)) {
                presenter.settingsState.o0OO00oO(presenter.defaultSettings())
                presenter.progress.o0OO00oO(30)
            } else {
                presenter.settingsState.o0OO00oO(data)
                presenter.progress.o0OO00oO(data.pageCount)
            }
        } else {
            presenter.settingsState.o0OO00oO(presenter.defaultSettings())
            presenter.progress.o0OO00oO(30)
        }
    }
}
