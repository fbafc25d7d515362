package app.base.fragment

import android.content.Context
import android.os.Bundle
import app.animation.overlay.ToastPresenter
import app.framework.base.kit.fragment.content.ContentFragment
import ooOOOOo0.o0oo00Oo.ooOOOOo0.ooOOOOo0_2

abstract class BaseFragment : ContentFragment() {
    var firstResume = false

    open fun logMessage(tag: String) {
        ToastPresenter.showToast(tag)
    }

    /**
     * 宿主Context必须是所需类型，否则抛出ClassCastException
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context as ooOOOOo0_2
    }

    abstract fun createViewModel(): ViewModelBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().stateHolder.o00o000O(this, SettingChangeListener(this))
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            firstResume = true
            onFirstResume()
        }
    }

    /**
     * 第一次调用resume时
     */
    open fun onFirstResume() {}

    override fun onViewReleased() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewReleased()
    }
}
