/*
 * Hosts a search entry screen that, during setup, closes other tracked activities, goes edge to
 * edge, shows the soft keyboard after a delay and pre-fills the input from an intent extra.
 * Listener objects that each receive this activity are attached to the search button, the editor
 * action and the clear button. submitSearch turns the typed text into a value through QueryHelper
 * and opens WebViewActivity with it. The binding is cast to ActivityHotInputBinding at each use,
 * so the layout must produce that binding.
 */
package app.ui.search

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.activity.ActivityTracker
import app.util.ByteStringDecoder
import app.feed.news.listener.CloseClickListener
import app.feed.news.listener.DoneActionListener
import app.feed.news.listener.SaveClickListener
import app.feed.news.listener.SoftInputRunnable
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.ActivityHotInputBinding
import app.ui.base.AppViewModel
import app.ui.base.BaseViewModel
import app.ui.base.vm.BaseVmActivity
import app.connection.LabelProvider
import app.web.WebViewActivity
import app.news.util.QueryHelper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.qq.e.base.IBase
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class HotInputActivity : BaseVmActivity<ViewDataBinding, BaseViewModel>(), IBase {

    companion object {
        const val MODE_NONE = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 155)
        }
    }

    private val handler = Handler()

    override fun getLayoutId() = NewsLayouts.news_activity_hot_input

    override fun initViews(savedInstanceState: Bundle?) {

        // Finishes every activity in the tracker's alive set except this one, so other tracked
        // screens close when this one sets up.
        ActivityTracker.instanceLazy.value.aliveActivities.keys.forEach {
            if (this != it) {
                it.finish()
            }
        }

        // SoftInputRunnable runs 500 ms later on the thread that created this activity, because
        // the handler is built with its looper.
        handler.postDelayed(SoftInputRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        // Lets content draw under the status bar, which is made transparent next. On Android P and
        // later, layout also extends into display cutout areas on the short edges.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // A missing intent or extra falls back to an empty string, so the input starts empty and
        // the selection index below becomes 0.
        val inValue = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 129)) ?: ""
        LabelProvider.instance.logInfo(ByteStringDecoder.decode(byteArrayOf(), 139), OOOO0o.oO00oOO0(byteArrayOf(), 247) + inValue)
        (binding as ActivityHotInputBinding).input.setText(inValue)
        (binding as ActivityHotInputBinding).input.setSelection((binding as ActivityHotInputBinding).input.text?.length ?: 0)
    }

    override fun initData() {
        (binding as ActivityHotInputBinding).searchButton.setOnClickListener(SaveClickListener(this))
        (binding as ActivityHotInputBinding).input.setOnEditorActionListener(DoneActionListener(this))
        (binding as ActivityHotInputBinding).clearButton.setOnClickListener(CloseClickListener(this))
    }

    override fun initListeners() {

    }

    /**
     * The provider is scoped to this activity, so the same AppViewModel is returned across
     * configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

    /**
     * Returns true only when QueryHelper yields a non-empty value and the web screen is launched
     * with both the raw input and the composed value. A null or empty value shows a short toast
     * and returns false.
     */
    fun submitSearch(): Boolean {
        val input = (binding as ActivityHotInputBinding).input.text.toString()
        val value = QueryHelper.composeValue(input)
        return if (value.isNullOrEmpty()) {
            Toast.makeText(this, OOOO0o.oO00oOO0(byteArrayOf(), 183), Toast.LENGTH_SHORT).show()
            false
        } else {
            WebViewActivity.launcher.startActivity(this, input, value, 2, null)
            true
        }
    }
}
