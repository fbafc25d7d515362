/*
 * Tests that the web layout's reload container follows the outcome of a page load.
 * WebViewController installs a PageLoadClient on the WebView, and the client's callbacks update
 * the controller. The data-bound layout shows linearContainer after a main-frame error and hides
 * it after a clean load. After each callback sequence the main looper is idled and pending
 * bindings executed, because visibility only changes once both have run.
 */
package app.web

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import androidx.appcompat.app.AppCompatActivity
import app.pipe.sense.web.databinding.WebLayoutBinding
import app.router.facade.PageLoadClient
import app.router.facade.WebViewController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageStateTest {

    /**
     * A fixed main-frame GET for localhost, passed to onReceivedError as the failing request.
     */
    private fun mainFrame(): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse("http://localhost/")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aFailedPageShowsTheReloadAndALoadedOneHidesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WebLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        val controller = WebViewController()
        // As WebFragment joins them: the page's binding observes its controller.
        page.viewModel = controller
        // Without a lifecycle owner the binding would not observe the controller's LiveData, and
        // visibility would never change.
        page.lifecycleOwner = activity
        controller.configureWebView(page.webView, null, null, false)
        // The shadow exposes the client that configureWebView installed, and the cast fails if it
        // is another type.
        val client = shadowOf(page.webView).webViewClient as PageLoadClient

        // Start, error, then finish reproduces a failed load in the order WebView reports it.
        client.onPageStarted(page.webView, "http://localhost/", null)
        client.onReceivedError(page.webView, mainFrame(), object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "no host"
        })
        client.onPageFinished(page.webView, "http://localhost/")
        shadowOf(Looper.getMainLooper()).idle()
        page.executePendingBindings()
        assertEquals(View.VISIBLE, page.linearContainer.visibility)

        // A second load with no error clears the failure, so the container goes back to GONE.
        client.onPageStarted(page.webView, "http://localhost/", null)
        client.onPageFinished(page.webView, "http://localhost/")
        shadowOf(Looper.getMainLooper()).idle()
        page.executePendingBindings()
        assertEquals(View.GONE, page.linearContainer.visibility)
    }
}
