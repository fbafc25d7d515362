/*
 * Reads a position and a wallpaper list from the intent extras, then gets a fragment from ARouter
 * with those values. It adds that fragment over the content view with a fade transition. The
 * window is set to draw edge to edge and an event is logged first. initView reads the fields that
 * readArguments fills, so they hold the extras only if readArguments has already run.
 */
package app.wallpaper

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.log.event.report.EventLogger
import core.security.calls.hidden.HiddenCall
import app.text.StringDecoder
import core.ui.base.page.screen.activity.BaseActivity
import app.util.text.codec.strings.TextDecoder

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    var position = 0

    /**
     * Passed to the route as an ArrayList of Parcelable, so it must be an ArrayList when
     * navigation runs.
     */
    var wallpapers: List<Any> = arrayListOf()

    override fun initView() {
        window.run {
            val view = HiddenCall.invokeForView(byteArrayOf(), 91, this, 0)
            HiddenCall.invokeWithInt(byteArrayOf(), 32, view, 1280)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        HiddenCall.invokeWithInt(byteArrayOf(), 2, window.decorView, 9216)
        // Only a Fragment result from navigation is added. A null or non-fragment result leaves
        // the screen without that content.
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 37))
        (ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 255))
                .withInt(TextDecoder.decode(byteArrayOf(), 158), position)
                .withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 52), wallpapers as ArrayList<out Parcelable>)
                .navigation() as? Fragment)?.let { fragment ->
                    supportFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                            .commit()
                }
    }

    override fun readArguments(bundle: Bundle?) {
        val extras = intent.extras
        // The !! throws when the activity has no extras at all, while a missing key only yields 0.
        position = extras?.getInt(StringDecoder.decode(byteArrayOf(), 251))!!
        // A missing list key throws here instead of leaving the empty default.
        wallpapers = extras!!.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 128))!!
    }

}
