package app.session

import app.animation.overlay.DateUtils
import app.core.di.AppComponentHolder
import app.lottery.model.LotteryData
import io.reactivex.rxjava3.functions.Consumer

/**
 * Puts the settings parsed from JSON into the presenter. Empty input, or settings for which
 * [DateUtils.isDifferentDay] holds, are replaced by the defaults.
 */
class ResultParser<T>(val presenter: SettingsPresenter) : Consumer<Any> {

    override fun accept(o: Any) {
        val s = o as String
        if (s.length > 0) {
            val data: LotteryData = AppComponentHolder.baseAppComponent.gson().fromJson(s, LotteryData::class.java)
            if (DateUtils.isDifferentDay(data.timestamp)) {
                presenter.settingsState.setValue(presenter.defaultSettings())
                presenter.autoNum.setValue(30)
            } else {
                presenter.settingsState.setValue(data)
                presenter.autoNum.setValue(data.pageCount)
            }
        } else {
            presenter.settingsState.setValue(presenter.defaultSettings())
            presenter.autoNum.setValue(30)
        }
    }
}
