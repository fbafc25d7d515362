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
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2
import ooOOOOo0.o00oOooO.o00oo0o0.OOOO0o
import ooOOOOo0.oo000ooo.oOo00oO0

@Route(path = "/photo/preview")
class PhotoPreviewActivity : AdHost() {
    override fun setupWindow() {
        val window = window
        val view = WindowHelper.findView(byteArrayOf(), 91, window, 0)
        WindowHelper.applyFlags(byteArrayOf(), 32, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            // Let the content extend into the display cutout on the short edges
            val params = window.attributes
            params.layoutInDisplayCutoutMode = 1
            window.attributes = params
        }
        val window2 = this.window
        // Light status bar over a full-screen layout
        window2.decorView.systemUiVisibility = 9216
        val destination = o00OoOo0.oOo00oO0.OOOO0o.OOOO0o.o00oo0o0.OOOO0o.o0oo00Oo()
            .OOOO0o(ByteStringDecoder.decode(byteArrayOf(), 142)).navigation()
        // Attach the routed fragment, if the route resolved to one
        (destination as? O00O0O_2)?.let { fragment ->
            val transaction = OOOO0o(supportFragmentManager)
            transaction.o00o000O = 4099
            transaction.oo000ooo(ResourceIds2.view_fragment, fragment, fragment.javaClass.simpleName)
            transaction.o00o000O()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oOo00oO0.o00o000O(this, ResourceIds.photo_activity_camera_preview)
        KvStore.instance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 200), true)
    }

}
