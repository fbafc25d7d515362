package app.router.facade

import android.view.View
import app.task.ParamTask
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The web page's scroll: on its first scroll the page's address goes, once ([WebFragment.isBusy]),
 * to the scroll task that its route names (the anti-fraud hook WebScrollCallback, /web/scroll/callback).
 */
class ScrollTriggerListener(private val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!fragment.isBusy.compareAndSet(false, true)) return
        val url = fragment.viewBinding.webView.url ?: fragment.targetUrl
        val task = ARouter.getInstance().build("/web/scroll/callback").navigation() as? ParamTask
        task?.doThings(url)
    }
}
