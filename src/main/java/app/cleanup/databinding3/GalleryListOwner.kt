/*
 * Processes the whole list of the recycled gallery's current tab in two steps when clicked. The
 * click shows a loading dialog that cannot be cancelled, then runs two steps through a step runner
 * in the activity's lifecycle scope. The first step adds a handler for each item on the IO
 * dispatcher. The second step, on the main dispatcher, closes the dialog, shows a confirm
 * fragment, merges the list into the favorites store and posts a refresh flag.
 */
package app.cleanup.databinding3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.helper.StepRunner
import app.cleanup.stats.log.StatLogger
import app.cleanup.ui.guide.RecycledConfirmFragment
import app.favorites.store.FavoritesStore
import app.favorites.store.Task
import app.favorites.store.TaskQueue
import app.gallery.job.recycled.RecycledItemHandler
import app.gallery.job.recycled.RecycledItemHolder
import app.gallery.recycled.RecycledGalleryActivity
import app.model5.FlagHolder
import app.text.StringDecoder
import app.ui.base2.DialogKeyListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 整列表处理：点击后显示等待框，
 * 第一步在 IO 线程把列表中每一项加入任务队列，
 * 第二步在主线程关闭等待框、弹出确认弹窗并通知刷新。
 */
class GalleryListOwner(
    val host: RecycledGalleryActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The list is read once here, and both steps use this same reference.
        val list = host.selectListForTab()

        // 显示等待窗口，并屏蔽返回键和点击外部取消
        host.loadingDialog.setMessage(StringDecoder.decode(byteArrayOf(), 194))
        if (!host.loadingDialog.isShowing) host.loadingDialog.show()
        // Blocking the back key and outside touches keeps the dialog up until step two closes it.
        host.loadingDialog.setOnKeyListener(DialogKeyListener.blockBack)
        host.loadingDialog.setCanceledOnTouchOutside(false)

        val scope = host.lifecycleScope
        val runner = StepRunner(null)

        // 第一步：逐项加入任务队列
        runner.add(object : StepRunner.Step {
            override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
                val cont = StepRunner.StepContinuation(continuation)
                StatLogger.log(StringDecoder.decode(byteArrayOf(), 242))
                host.lifecycleScope.launch(Dispatchers.IO) {
                    for (item in list) {
                        // A new queue and holder are made for each item. An empty list skips the
                        // loop and resumes at once.
                        val queue = TaskQueue()
                        val holder = RecycledItemHolder(item)
                        queue.enqueue(RecycledItemHandler(Task.Wrapper(holder.item)))
                    }
                    // Without this resume, the suspended step never returns.
                    cont.resume(true)
                }
            }
        })

        // 第二步：关闭等待窗口，然后显示确认弹窗
        runner.add(object : StepRunner.Step {
            override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
                val cont = StepRunner.StepContinuation(continuation)
                host.lifecycleScope.launch(Dispatchers.Main) {
                    if (host.loadingDialog.isShowing) host.loadingDialog.dismiss()

                    // The fragment gets its own copy, so it does not share a list with the merge
                    // below.
                    val safeList = ArrayList(list)
                    RecycledConfirmFragment().apply {
                        setData(
                            safeList,
                            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 93),
                        )
                    }.show(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 143))
                    FavoritesStore.instance.merge(list, true)
                    EventBus.getDefault().post(FlagHolder(true))

                    cont.resume(true)
                }
            }
        })

        // The runner runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        scope.launch {
            runner.run()
        }
    }
}
