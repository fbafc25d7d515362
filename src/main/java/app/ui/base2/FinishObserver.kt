/*
 * Observer that finishes the given activity on true and ignores false.
 */
package app.ui.base2

import androidx.lifecycle.Observer

/**
 * 页面结束事件观察者
 * 用于监听页面结束事件
 */
class FinishObserver<T>(val activity: BaseActivity<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.finish()
    }
}
