/*
 * Routed activity whose setupWindow lays the window out full-screen with a light status bar and
 * attaches a fragment found through the router. onCreate inflates the camera preview layout
 * through data binding and stores a true flag under a decoded key.
 */
package app.photo2

import android.os.Build
import android.os.Bundle
import app.common.ui.base.core.activity.AdHost
import app.cache.storage.KvStore
import app.photo.binding.ResourceIds
import app.photo.binding.ResourceIds2
import app.runtime.calls.helper.WindowHelper
import app.util.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil

@Route(path = "/photo/preview")
class PhotoPreviewActivity : AdHost() {
    override fun setupWindow() {
        val window = window
        // The view returned here is the target that the next call applies the flag value to.
        val view = WindowHelper.findView(byteArrayOf(), 91, window, 0)
        WindowHelper.applyFlags(byteArrayOf(), 32, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            // Let the content extend into the display cutout on the short edges
            val params = window.attributes
            params.layoutInDisplayCutoutMode = 1
            // The attributes must be assigned back for the cutout mode change to take effect.
            window.attributes = params
        }
        val window2 = this.window
        // Light status bar over a full-screen layout
        window2.decorView.systemUiVisibility = 9216
        // The navigation result is cast to Fragment, and anything else, including null, skips the
        // attach below.
        val destination = com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 142)).navigation()
        // Attach the routed fragment, if the route resolved to one and a recreated screen has not restored it
        (destination as? Fragment)?.takeIf { supportFragmentManager.findFragmentByTag(it.javaClass.simpleName) == null }?.let { fragment ->
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(4099)
            // The class simple name is the tag, matching the findFragmentByTag check above, so the
            // same fragment class is not added twice.
            transaction.add(ResourceIds2.view_fragment, fragment, fragment.javaClass.simpleName)
            // commit is asynchronous, so the fragment attaches on a later main-thread pass rather
            // than immediately.
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, ResourceIds.photo_activity_camera_preview)
        // Writes true each time the screen is created, so the flag stays set once any preview has
        // opened.
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 200), true)
    }

}
