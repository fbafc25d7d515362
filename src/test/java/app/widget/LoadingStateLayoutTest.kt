package app.widget

import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import app.widget5.SwipeRefreshLoadingStateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import reload.state.listener.OnReloadingListener

@RunWith(RobolectricTestRunner::class)
class LoadingStateLayoutTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun anInflatedLayoutShowsItsEmptyPageOverItsContent() {
        val layout = SwipeRefreshLoadingStateLayout(context, Robolectric.buildAttributeSet().build())
        val content = View(context)
        // What the inflater does for the layout's content in a page's XML.
        layout.addView(content)
        ReflectionHelpers.callInstanceMethod<Unit>(layout, "onFinishInflate")

        val empty = layout.emptyView.rootView
        layout.emptyView.textView!!.text = "No files"
        empty.visibility = View.VISIBLE
        layout.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 1920)

        assertEquals(1080, content.width)
        assertTrue(empty.width > 0)
        assertEquals((1080 - empty.width) / 2, empty.left)
    }

    @Test
    fun tappingTheEmptyOrErrorPageAsksToReloadAndRefreshingHidesThem() {
        val layout = SwipeRefreshLoadingStateLayout(context, Robolectric.buildAttributeSet().build())
        val asked = mutableListOf<String>()
        layout.onReloadingListener = object : OnReloadingListener {
            override fun onEmptyReload() { asked += "empty" }
            override fun onErrorReload() { asked += "error" }
        }
        layout.emptyView.rootView.performClick()
        layout.errorView.rootView.performClick()
        assertEquals(listOf("empty", "error"), asked)

        layout.emptyView.rootView.visibility = View.VISIBLE
        layout.isRefreshing = true
        assertEquals(View.GONE, layout.emptyView.rootView.visibility)
    }
}
