/*
 * Hosts a web screen built from a toolbar fragment and a web-view fragment, each fetched through
 * ARouter and added to its own container. Startup needs a route spec taken from the shared cache.
 * File-picker results come back through onActivityResult to the callback held on the
 * WebViewController.
 */
package pipe.page.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.ui.base.core.activity.AdHost
import app.framework.base.kit.fragment.content.ContentFragment
import app.cache.holder.JunkCacheHolder
import com.pipe.feature.web.R
import app.router.facade.RouteNavigator
import app.router.facade.WebViewController
import app.util.ByteStringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : AdHost() {

    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    /**
     * Created on first use with NewInstanceFactory and scoped to this activity, so each read
     * returns the same controller.
     */
    val viewModel: WebViewController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
    }

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val vm = viewModel
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A success with a different request code leaves the pending callback untouched.
                // Result codes other than OK or CANCELED are ignored.
                if (requestCode == vm.requestCode) {
                    vm.fileCallback?.onReceiveValue((if (data == null || resultCode != Activity.RESULT_OK) null else data.data)?.let { arrayOf(it) })
                    vm.fileCallback = null
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancel clears the callback whatever the request code, handing it null.
                vm.fileCallback?.onReceiveValue(null)
                vm.fileCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the cache has no entry or holds some other type, the activity closes before anything
        // is added.
        val intentSpec = (JunkCacheHolder.instance.get(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 73)) as? RouteNavigator.RouteSpec) ?: run {
            finish()
            return
        }
        // This runs before the saved-state check, so the spec is stored again under the second key
        // on recreation too.
        JunkCacheHolder.instance.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 215), intentSpec)
        // A recreated screen has its two fragments back from the saved state
        if (savedInstanceState != null) return
        val toolbarFragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 74)).navigation() as ContentFragment
        val webViewFragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 109)).navigation() as ContentFragment
        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webViewFragment, webContainerId)
    }

    /**
     * The commit is queued, not run at once.
     */
    fun addFragment(fragment: ContentFragment, containerId: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment, null)
        // fade transition
        transaction.setTransition(4099)
        transaction.commit()
    }
}
