/*
 * Base view model that runs coroutine tasks in viewModelScope and posts Idle, DoneState or
 * ErrorState to stateHolder. It also collects RxJava disposables and clears them when the model is
 * cleared. Fragments observe stateHolder to follow task progress.
 */
package app.base.fragment

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * ViewModel基类
 */
open class ViewModelBase : ViewModel() {

    /**
     * Filled by emitState; clear disposes each item but keeps the container usable.
     */
    val eventChannel = CompositeDisposable()

    /**
     * 任务执行状态
     */
    val stateHolder = MutableLiveData<ActionState>()

    /** [stateHolder], which carries the messages to show ([MessageEvent]). */
    fun messageEvent(): MutableLiveData<ActionState> = stateHolder

    /**
     * 启动一个协程执行任务
     * @param context 协程上下文
     * @param onError 任务被取消时的回调函数
     * @param block 任务块
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // postValue works from any dispatcher, but quick successive posts may coalesce, so
                // observers can miss Idle.
                stateHolder.postValue(Idle)
                block()
                stateHolder.postValue(DoneState)
            } catch (e: Exception) {
                // Kotlin's CancellationException is this java type, so cancellation goes to
                // onError and posts no state; Throwables that are not Exceptions escape.
                if (e is CancellationException) onError?.invoke(e)
                else stateHolder.postValue(ErrorState(e.message))
            }
        }
    }

    fun emitState(state: Disposable) {
        eventChannel.add(state)
    }

    /**
     * 销毁时清空eventChannel
     */
    override fun onCleared() {
        Log.i(javaClass.simpleName, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 97))
        // Disposes everything added through emitState.
        eventChannel.clear()
    }
}
