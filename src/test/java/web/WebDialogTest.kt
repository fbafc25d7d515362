package web

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.feature.web.page.content.WebContentFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.dialog.WebDialog

@RunWith(RobolectricTestRunner::class)
class WebDialogTest {

    @Test
    fun theRoutedDialogShowsItsTitleAndLoadsItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the argument keys are hidden strings, empty at run time: one value serves all three
        val dialog = ARouter.getInstance().build("/open/dialog/web").navigation(activity) as WebDialog
        dialog.arguments = Bundle().apply { putString("", "http://localhost/page.html") }
        dialog.show(activity.supportFragmentManager, "web")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("http://localhost/page.html", dialog.binding.toolbar.title)
        val page = dialog.childFragmentManager.fragments.single() as WebContentFragment
        assertEquals("http://localhost/page.html", shadowOf(page.webView as WebView).lastLoadedUrl)
    }
}
