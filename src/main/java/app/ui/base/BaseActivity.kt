/*
 * Activity base whose onCreate calls four subclass hooks in a fixed order: binding, then views
 * with the saved state, then data, then listeners.
 */
package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

abstract class BaseActivity : AppCompatActivity(), IBase {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first, so the later hooks can reach the content view it sets.
        initBinding()
        initViews(savedInstanceState)
        initData()
        initListeners()
    }

    abstract fun initBinding()
    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun initListeners()
}
