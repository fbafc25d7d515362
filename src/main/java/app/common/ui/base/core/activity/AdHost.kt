package app.common.ui.base.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Base of the app's screens. onCreate runs the screen's steps in one order, each a hook a screen
 * overrides when it needs it: the window, the content view, the intent, the screen's own
 * set-up, the fragment it contains, its views, data and listeners, and the end of its content.
 */
abstract class AdHost : AppCompatActivity() {

    /** Whether [createContainedFragment] found a fragment to show. */
    var fragmentAttached: Boolean = false
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        initContentView()
        handleIntent()
        onInit(savedInstanceState)
        fragmentAttached = createContainedFragment()
        initView()
        initViews()
        initData()
        initListener()
        onContentReady()
    }

    /** Window flags and bars, before any content. */
    open fun setupWindow() {}

    /** The same, for a screen that reads the saved state there. */
    open fun setupWindow(savedInstanceState: Bundle?) = setupWindow()

    /** Sets the content view when the screen has a layout of its own. */
    open fun initContentView() {}

    /** Reads the intent that started the screen. */
    open fun handleIntent() {}

    /** The screen's own set-up, with the saved state. */
    open fun onInit(savedInstanceState: Bundle?) {}

    /** Finds the fragment the screen contains; true when there is one. */
    open fun createContainedFragment(): Boolean = false

    open fun initView() {}

    open fun initViews() {}

    open fun initData() {}

    open fun initListener() {}

    /** Called last in onCreate, once the content is in place. */
    open fun onContentReady() {}

    /** A container whose fragment could not be found has nothing to show: it closes. */
    open fun onFragmentAttachFailed() {
        finish()
    }

    /** Binds a stream to the screen: it ends when the screen is destroyed (the content tabs' page load). */
    fun <T : Any> transformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        })
    }

    /** Leaves the screen the way the back key does. */
    open fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Closes the screen when its ad or content has ended. */
    open fun finishAd() {
        finish()
    }

    open fun close() {
        finish()
    }

    /** Closes the screen after an interrupted flow; suspends so callers run it in a scope. */
    open suspend fun finishAfterInterrupt() {
        if (!isFinishing) finish()
    }
}
