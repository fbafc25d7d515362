/*
 * Base fragment that requires an AppCompatActivity host and subscribes to its view model's task
 * states when created. It runs a one-time first-resume hook and calls onViewReleased after the
 * view is destroyed. createViewModel supplies the ViewModelBase whose stateHolder is observed.
 */
package app.base.fragment

import android.content.Context
import android.os.Bundle
import app.ui2.ToastHelper
import app.framework.base.kit.fragment.content.ContentFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment : ContentFragment() {
    var firstResume = false

    open fun logMessage(tag: String) {
        ToastHelper.show(tag)
    }

    /**
     * 宿主Context必须是所需类型，否则抛出ClassCastException
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context as AppCompatActivity
    }

    open fun createViewModel(): ViewModelBase = ViewModelProvider(this).get(ViewModelBase::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so updates stop at onDestroy rather than when the view
        // goes.
        createViewModel().stateHolder.observe(this, SettingChangeListener<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        // firstResume belongs to the instance, so a recreated fragment runs onFirstResume again.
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
