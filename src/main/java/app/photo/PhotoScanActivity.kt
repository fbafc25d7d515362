/*
 * Reads a file path from the launching intent, logs it and starts a background scan of that path
 * on the IO dispatcher. It then shows a loading dialog with the path and a source value as
 * arguments. The activity finishes once that dialog emits a result. The window is set up to draw
 * edge to edge before any of this.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.camera.compress.ShareDispatcher as PbObjectPool
import app.cache.storage.StoreAccess as ScanLog
import app.photo.loading.dialog.PhotoMagicLoadingDialog as PhotoScanFragment
import core.security.calls.hidden.HiddenCall
import app.text.StringDecoder
import core.ui.base.page.screen.activity.BaseActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/photo/scan")
class PhotoScanActivity : BaseActivity() {

    /**
     * Stays null when the intent lacks the extra. Then no scan is launched, but the dialog is
     * still shown with a null path.
     */
    var filePath: String? = ""

    override fun initView() {
        window.run {
            val view = HiddenCall.invokeForView(byteArrayOf(), 91, this, 0)
            HiddenCall.invokeWithInt(byteArrayOf(), 32, view, 1280)
            // Display cutout mode exists only from API 28, so it is set behind this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        filePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 8))
        ScanLog.getStore().log(StringDecoder.decode(byteArrayOf(), 169) + filePath)
        filePath?.let { path ->
            ScanLog.getStore().log(StringDecoder.decode(byteArrayOf(), 10) + path)
            val appContext = applicationContext
            // callCount and lastType are read on the main thread before the launch, so the scan
            // gets their values as they are at this moment.
            val callCount = PbObjectPool.callCount
            val lastType = PbObjectPool.lastType
            // GlobalScope ties the scan to no lifecycle, so it keeps running after this activity
            // finishes.
            GlobalScope.launch(Dispatchers.IO) {
                PbObjectPool.scan(appContext, path, callCount, lastType)
            }
        }
        val path = filePath
        val from = PbObjectPool.type.from
        val args = Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf(), 34), path)
            putString(StringDecoder.decode(byteArrayOf(), 103), from)
        }
        PhotoScanFragment().run {
            arguments = args
            // finish runs on each emission of the returned stream, so the screen closes when the
            // dialog reports back.
            showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 169))
                .subscribeBy { finish() }
        }
    }
}
