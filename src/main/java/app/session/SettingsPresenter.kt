package app.session

import app.animation.overlay.DateUtils
import app.base.fragment.ViewModelBase
import app.camera.api.ApiService
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.lottery.model.LotteryData
import app.camera.bootstrap.StringTable
import app.util.ByteStringDecoder
import app.task.TaskData
import androidx.lifecycle.MutableLiveData
import app.base.fragment.ActionState
import app.config.store.WeightedPicker.WeightedItem
import io.reactivex.rxjava3.disposables.Disposable

/**
 * ViewModel holding the lottery settings and sending them to the service
 */
class SettingsPresenter : ViewModelBase() {
    /** Lottery settings */
    val settingsState: MutableLiveData<LotteryData> = MutableLiveData()
    /** Draws left today */
    val autoNum: MutableLiveData<Int> = MutableLiveData()
    /** List of lottery items */
    val items: MutableLiveData<MutableList<LotteryData.LotteryItem>> = MutableLiveData()
    val toasts: MutableLiveData<TaskData.Continuation<ToastMessage>> = MutableLiveData()
    /** Settings repository (lazy) */
    val lazyComposite: Lazy<StringTable> = lazy { StringTable() }

    /**
     * Saves the current settings, or the defaults when [DateUtils.isDifferentDay] holds for them
     */
    fun reload() {
        if (DateUtils.isDifferentDay(settingsState.getValue()?.timestamp)) {
            saveSettings(defaultSettings())
        } else {
            saveSettings(settingsState.getValue())
        }
    }

    /** The lottery settings under the name the wheel reads them by. */
    val progress: MutableLiveData<LotteryData> get() = settingsState

    /** The prize the last draw picked (its gold range and weight). */
    val current: MutableLiveData<WeightedItem<IntRange>> = MutableLiveData()

    /** The message to show ([stateHolder]). */
    val messageEvent: MutableLiveData<ActionState> get() = stateHolder

    /** [reload] under the name the wheel calls when its auto-draw switch changes. */
    fun refresh() = reload()

    /** [emitState]: the call ends with the view model. */
    fun addDisposable(disposable: Disposable) = emitState(disposable)

    val messenger: DownloadDelegate.Messenger
        get() = DownloadDelegate.create(ByteStringDecoder.decode(byteArrayOf(), 79))

    /**
     * Gets or creates repository instance
     */
    fun getStore(): StringTable {
        return lazyComposite.value
    }

    /**
     * Sends the settings as JSON to the service and logs the outcome
     */
    fun saveSettings(settings: LotteryData?) {
        if (settings != null) {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(settings)
            // makes sure the store is created
            getStore()
            val disposable = ApiService.getInstance()
                .post(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115), json)
                .compose(IoToMainTransformer())
                .subscribe({ o: Any? ->
                    messenger.showMessage(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            121
                        )
                    )
                }, { o: Throwable -> messenger.showError(ByteStringDecoder.decode(byteArrayOf(), 122) + o.message) })
            addDisposable(disposable)
        }
    }

    /**
     * Creates default lottery settings
     * @return Initialized LotteryData with default values
     */
    fun defaultSettings(): LotteryData {
        val items: MutableList<LotteryData.LotteryItem> = ArrayList<LotteryData.LotteryItem>()
        items.add(LotteryData.LotteryItem(1, 0, 5, false))
        items.add(LotteryData.LotteryItem(5, 0, 10, false))
        items.add(LotteryData.LotteryItem(10, 0, 15, false))
        return LotteryData(items = items)
    }
}
