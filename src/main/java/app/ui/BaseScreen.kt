package app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the data-bound screens: onCreate sets up the window, builds the binding from
 * [layoutId], then lets the screen set up its views and data.
 */
abstract class BaseScreen : AppCompatActivity() {

    /** The screen's layout. */
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initBinding()
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    /** Builds the content view and its binding. */
    abstract fun initBinding()

    open fun setupWindow() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}
}
