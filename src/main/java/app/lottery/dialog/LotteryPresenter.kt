/*
 * Runs a dialog's mode request through a TaskRunner bound to the given lifecycle owner and hands
 * each emitted integer to a callback. The constructor builds that runner, which
 * requestWithCallback needs before it can post anything.
 */
package app.lottery.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.core.di.AppComponentHolder
import app.framework.core.base.common.util.TaskRunner
import app.ui.base.BaseDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner

/**
 * 抽奖业务逻辑处理类
 *
 * 该类负责处理与抽奖相关的业务逻辑，通过 [TaskRunner] 投递任务来触发请求。
 */
class LotteryPresenter {

    private lateinit var host: LifecycleOwner

    private var application: Application

    private lateinit var taskRunner: TaskRunner

    constructor(host: LifecycleOwner) {
        application = AppComponentHolder.baseAppComponent.application()
        this.host = host

        taskRunner = TaskRunner(host)
    }

    /**
     * 执行请求并处理回调
     *
     * @param baseDialog 对应的弹窗实例，用于获取模式 (mode)
     * @param fragmentManager FragmentManager，传给 [BaseDialog.mode]
     * @param from 请求来源标识
     * @param callback 请求结果回调
     */
    open fun requestWithCallback(
        baseDialog: BaseDialog,
        fragmentManager: FragmentManager,
        from: String,
        callback: ((Int) -> Unit)
    ) {
        // The subscription is made inside the posted task, so the request starts only when the
        // runner executes it, and every onNext value reaches the callback.
        taskRunner.post(Runnable {
            baseDialog.mode(fragmentManager, from).subscribeBy(
                onNext = {
                    callback(it)
                }
            )
        })
    }

    companion object
}
