/*
 * Shows a two-page tabbed pager and reports screen views, tab choices and menu taps to
 * EventTracker and PageDispatcher. setupWindow adjusts the window through ReflectionCalls and,
 * from Android P on, lets content extend into short-edge display cutouts. onCreate inflates the
 * binding, gives the pager an UploadPagerAdapter and draws vertical dividers between tabs. It then
 * links tabs to pages with a TabLayoutMediator that titles positions 0 and 1 from string
 * resources. TabSelectListener logs each selection and tracks the two positions separately, and
 * the menu button tracks, dispatches and then closes the activity.
 */
package app.photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.cleanup.appmanager.stats.EventTracker
import app.ui.animation.DimensionUtil
import shared.feature.modules.photo.AnimationHost
import app.photo.binding.ResourceIds
import shared.feature.modules.photo.StringIds
import app.upload.pager.UploadPagerAdapter
import app.databinding2.MainPagerBinding
import app.camera.compress.ShareDispatcher as PageDispatcher
import app.logging.AppLogger
import app.common.ui.base.core.activity.AdHost
import shared.runtime.reflect.call.ReflectionCalls
import app.util.ByteStringDecoder
import com.google.android.material.tabs.TabLayoutMediator as BaseAdapter
import support.binding.ActivityHolder
import app.text.StringDecoder

@Route(path = "/photo/gallery")
class PhotoGalleryActivity : AdHost() {
    companion object {
        /**
         * Serves both as the tab-strip child index in onCreate and as the first tab's position in
         * TabSelectListener, so changing it affects both places.
         */
        private const val INITIAL_TAB_INDEX = 0
    }

    override fun setupWindow() {
        // The view returned here is the target of the next reflective call, so this call must run
        // first.
        val view = ReflectionCalls.invokeForView(byteArrayOf(), 91, window, 0)
        ReflectionCalls.invokeWithInt(byteArrayOf(), 32, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, hence the guard; the attributes are
        // read, changed and assigned back so that the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Passes a further integer to the decor view, after the cutout mode has been set.
        ReflectionCalls.invokeWithInt(byteArrayOf(), 27, window.decorView, 9216)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is cast with as, so a binding of any other type for this layout
        // throws ClassCastException here.
        val contentView = ActivityHolder.setContentView(this, ResourceIds.photo_activity_gallery) as MainPagerBinding
        val tabLayout = contentView.tabLayout
        val viewPager = contentView.viewPager
        // Must be set before attach below, because TabLayoutMediator needs a pager adapter when it
        // attaches.
        viewPager.adapter = UploadPagerAdapter(this)
        // The first child of the tab layout holds the tab views
        val tabStrip = tabLayout.getChildAt(INITIAL_TAB_INDEX) as LinearLayout
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, never before the first tab or
        // after the last.
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(this, AnimationHost.photo_tab_divider_vertical)
        // dividerPadding insets both ends of every divider by this amount.
        tabStrip.dividerPadding = DimensionUtil.pxToDp(12f)
        tabLayout.addOnTabSelectedListener(TabSelectListener())
        // Runs for each page position as tabs are created: 0 gets the photo title, 1 the model
        // picture title, and any other position gets a null title.
        val mediator = BaseAdapter(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(StringIds.photo_title)
                1 -> getString(StringIds.model_picture_title)
                else -> null
            }
        }
        // Creates the tabs from the adapter and keeps tab selection and page position in sync from
        // then on.
        mediator.attach()
        // Tracks, dispatches and only then finishes, so both reports are sent before the activity
        // closes.
        contentView.menuButton.setOnClickListener {
            EventTracker.instance.track(ByteStringDecoder.decode(byteArrayOf(), 173))
            PageDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 146))
            finish()
        }
    }

    /**
     * Runs on every return to the foreground, not just the first, so the tracking and dispatch
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.instance.track(StringDecoder.decode(byteArrayOf(), 96))
        PageDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 29))
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity and relies only on the
     * companion constant and singletons.
     */
    class TabSelectListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab appends the text null after the decoded prefix.
            AppLogger.log(
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 124)).append(tab?.position).toString())
            // A null tab or a position other than 0 or 1 tracks nothing.
            when (tab?.position) {
                INITIAL_TAB_INDEX -> EventTracker.instance.track(ByteStringDecoder.decode(byteArrayOf(), 234))
                1 -> EventTracker.instance.track(StringDecoder.decode(byteArrayOf(), 129))
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
