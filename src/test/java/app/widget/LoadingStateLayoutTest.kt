/*
 * Checks SwipeRefreshLoadingStateLayout: clicking the root of the empty or error view calls the
 * matching OnReloadingListener method, and starting a refresh hides an empty view that was
 * showing. The layout is built in code with an empty attribute set, inside an AppCompat-themed
 * context.
 */
package app.widget

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.widget5.SwipeRefreshLoadingStateLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reload.state.listener.OnReloadingListener

@RunWith(RobolectricTestRunner::class)
class LoadingStateLayoutTest {

    @Test
    fun tappingTheEmptyOrErrorPageAsksToReloadAndRefreshingHidesThem() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val layout = SwipeRefreshLoadingStateLayout(context, Robolectric.buildAttributeSet().build())
        val asked = mutableListOf<String>()
        layout.onReloadingListener = object : OnReloadingListener {
            override fun onEmptyReload() { asked += "empty" }
            override fun onErrorReload() { asked += "error" }
        }
        layout.emptyView.rootView.performClick()
        layout.errorView.rootView.performClick()
        // One call each, in click order: empty first, then error.
        assertEquals(listOf("empty", "error"), asked)

        layout.emptyView.rootView.visibility = View.VISIBLE
        // Setting isRefreshing to true turns the visible empty view GONE.
        layout.isRefreshing = true
        assertEquals(View.GONE, layout.emptyView.rootView.visibility)
    }
}
