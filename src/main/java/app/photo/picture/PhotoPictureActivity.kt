/*
 * Shows one photo in a zoomable PhotoView, with the photo path taken from an intent extra and the
 * title taken from the ShareDispatcher's current type. onCreate binds the layout and gives it an
 * inner listener that holds this activity. It then logs the path to the store and loads the image
 * with Glide, using a center crop and a cross-fade. setupWindow makes CallBridge calls on the
 * window and on the decor view, and sets the short-edges cutout mode on API 28 and later. onResume
 * logs an event and dispatches through ShareDispatcher.
 */
package app.photo.picture

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.camera.compress.ShareDispatcher
import app.cache.storage.StoreAccess
import app.photo.binding.ResourceIds
import app.databinding2.PhotoBindingBase
import com.shield.calls.bridge.CallBridge
import app.strings.codec.StringCodec
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.common.ui.base.core.activity.AdHost
import app.logging.AppLogger
import com.wuzy.photoviewex.PhotoView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.util.text.codec.strings.TextDecoder

@Route(path = "/photo/picture")
class PhotoPictureActivity : AdHost() {
    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }

    inner class PhotoPageListener {
        /**
         * Gives the bound layout a reference back to the activity.
         */
        @JvmField val activity = this@PhotoPictureActivity
    }

    override fun setupWindow() {
        val activityWindow = window
        val view = CallBridge.invokeForView(byteArrayOf(), 91, activityWindow, 0)
        CallBridge.invokeWithInt(byteArrayOf(), 32, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = activityWindow.attributes
            //允许使用刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activityWindow.attributes = lp
        }
        val decorView = window.decorView
        CallBridge.invokeWithInt(byteArrayOf(), 196, decorView, 9216)
    }

    /**
     * photo path
     */
    @JvmField
    var photoPath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding: ViewDataBinding = DataBindingUtil.setContentView(this, ResourceIds.photo_activity_result_picture)
        val binding = contentBinding as PhotoBindingBase
        binding.setViewModel(PhotoPageListener())
        binding.titleText.text = ShareDispatcher.instance.type.title
        val photoView: PhotoView = binding.photoView
        // Lets a pinch shrink the photo to half its fitted size.
        photoView.minimumScale = 0.5f
        photoPath = intent.getStringExtra(StringCodec.decode(byteArrayOf(), 189))
        StoreAccess.getStore().log(StringCodec.decode(byteArrayOf(), 65) + photoPath)

        val requests = com.bumptech.glide.Glide.with(binding.photoView)
        val request: RequestBuilder<Drawable> = requests.load(photoPath).centerCrop()
        val transitioned = request.transition(
            DrawableTransitionOptions.withCrossFade()
        )
        transitioned.into(binding.photoView)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.instance.logEvent(TextDecoder.decode(byteArrayOf(), 130))
        // Runs on every resume, not only the first, so returning to this screen repeats both the
        // event and the dispatch.
        ShareDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 200))
    }
}
