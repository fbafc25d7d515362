package app.base.fragment

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oo0OOoOO.OOOO0o.OOOO0o.oooOO0Oo.OO0O0O0
import oo0OOoOO.OOOO0o.OOOO0o.oooOO0Oo.oO0oOOoO_2
import ooOOOOo0.oO0OoOo0.oo0O00Oo
import ooOOOOo0.oO0OoOo0.ooo00000

/**
 * ViewModel基类
 */
open class ViewModelBase : oo0O00Oo() {

    val eventChannel = OO0O0O0()

    /**
     * 任务执行状态
     */
    val stateHolder = ooo00000<ActionState>()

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
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.ooOOO(this).launch(context) {
            try {
                stateHolder.oOoo0o0(Idle)
                block()
                stateHolder.oOoo0o0(DoneState)
            } catch (e: Exception) {
                if (e is CancellationException) onError?.invoke(e)
                else stateHolder.oOoo0o0(ErrorState(e.message))
            }
        }
    }

    fun emitState(state: oO0oOOoO_2) {
        eventChannel.o0oo00Oo(state)
    }

    /**
     * 销毁时清空eventChannel
     */
    override fun o00OoOo0() {
        Log.i(javaClass.simpleName, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 97))
        eventChannel.oooOO0Oo()
    }
}
