/*
 * Holds the phrase screen's state as LiveData and reacts to progress callbacks as a
 * PhraseProgressListener. Construction starts loading at once: loadPhrases runs directly and
 * loadPhraseData inside a coroutine. onUpdate only logs, while onFinish publishes a status code
 * and, while isActive is true, reloads data and bumps clickCount, which starts at DEFAULT_COUNT.
 * findSelectedItem reads whatever contentState currently holds.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import app.lottery.dialog.FontSize
import app.base.fragment.ViewModelBase
import app.model.Badge
import app.model.Bundle2
import app.model.Item
import app.model.Report
import app.phrase.repository.PhraseRepository
import app.phrase.repository.PhraseUiState
import app.phrase.repository.listener.PhraseProgressListener
import kotlinx.coroutines.delay
import app.core.di.AppComponentHolder
import androidx.lifecycle.MutableLiveData
import app.common.reward.RewardHelper

// 词句 ViewModel
class PhraseViewModel : ViewModelBase(), PhraseProgressListener {

    companion object {
        const val DEFAULT_COUNT = 0

        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 57)
        }
    }

    @JvmField
    var flag = false

    /**
     * Volatile so a value written on one thread is seen when onFinish's coroutine reads it.
     */
    @Volatile
    @JvmField
    var isActive = false

    val lazyState by lazy { PhraseRepository() }
    // The reward video that refills the day's answers
    val rewardHelper by lazy { RewardHelper() }
    // 词句内容数据
    val contentState = MutableLiveData<Bundle2>()
    // 错误 实体对象
    val errorState = MutableLiveData<Report>()
    // 当前选中项
    val selectionState = MutableLiveData<Item>()
    // 结果状态
    val statusState = MutableLiveData<Int>()
    // 完成计数
    val clickCount = MutableLiveData(DEFAULT_COUNT)
    // 词句UI状态
    val initializedState = lazy {
        PhraseUiState().also {
            // Gives the UI state a back-reference to this ViewModel.
            it.viewModel = this
        }
    }

    /**
     * Runs after every property above is initialized, so the loads can safely post to the LiveData
     * fields.
     */
    init {
        loadPhrases()
        launch { loadPhraseData() }
    }


    override fun onUpdate(progress: Float, count: Int, size: FontSize) {
        val tag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 56)
        val message = StringBuilder()
        message.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 99))
        message.append(progress)
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(), 147, message, count)
        Log.i(
            tag,
            message.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 18))
                .append(size).toString()
        )
    }

    override fun onFinish(progress: Float) {
        Log.i(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 242),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 218) + isActive +
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 38) + progress
        )
        launch {
            // Example: progress 0.5 with isActive true posts 1, waits 300 ms, reloads, and raises
            // clickCount from 3 to 4; progress 0 skips the status and the delay.
            if (progress > 0) {
                statusState.setValue(if (isActive)  1 else 2)
                delay(300L)
            }
            if (isActive) {
                launch { loadPhraseData() }
                // A null count is treated as 0.
                clickCount.setValue((clickCount.getValue() ?: 0) + 1)
            }
        }
    }

    //查询当前选中项
    fun findSelectedItem(): Badge? {
        val get = contentState.getValue() ?: run {
            Log.i(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 118),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 38)
            )
            return null
        }
        // Returns null when no entry's label equals the caption.
        return get.entries.firstOrNull { it.label == get.caption }
    }

    fun showToast(message: String) {
        // Uses the application context so the toast keeps no reference to a screen.
        Toast.makeText(AppComponentHolder.baseAppComponent.application, message, Toast.LENGTH_SHORT).show()
    }
}
