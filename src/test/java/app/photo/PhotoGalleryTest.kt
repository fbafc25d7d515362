/*
 * Drives the two photo screens through their router paths. Each test navigates by path from the
 * application, drains the main looper and reads the intent Robolectric recorded for the next
 * started activity. It then builds that activity from the same intent, so any extras reach it. The
 * data binding is recovered from the first child of android.R.id.content, and the tests check
 * tabs, title and scale before a click shows that the screen finishes.
 */
package app.photo

import android.os.Looper
import app.camera.preview.PhotoFragment
import app.camera.preview.PhotoModelFragment
import app.databinding2.PhotoBinding
import app.databinding2.TabsBinding
import app.camera.compress.ShareDispatcher
import app.photo.picture.PhotoPictureActivity
import app.photo.gallery.PhotoGalleryActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryTest {

    @Test
    fun theGalleryRouteOpensThePhotoAndModelTabs() {
        val application = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/photo/gallery").navigation(application)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the recorded intent from Robolectric's queue, so it is read
        // once here and reused to build the activity.
        val started = shadowOf(application).nextStartedActivity
        assertEquals(PhotoGalleryActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // getBinding returns null when the root was not inflated through data binding, so the !!
        // fails fast if the screen's layout is not a TabsBinding layout.
        val binding = DataBindingUtil.getBinding<TabsBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals(activity.getString(app.cleaner.R.string.photo_title), binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(activity.getString(app.cleaner.R.string.model_picture_title), binding.tabLayout.getTabAt(1)!!.text)
        assertTrue(activity.supportFragmentManager.fragments.any { it is PhotoFragment })

        // Switching pages without smooth scrolling and then idling lets the pager create the
        // second page's fragment, which the earlier check did not need.
        binding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is PhotoModelFragment })

        binding.menuButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePictureRouteShowsTheEffectsPictureAndGoesBack() {
        val application = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/photo/picture").navigation(application)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(PhotoPictureActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PhotoPictureActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<PhotoBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

        assertEquals(ShareDispatcher.type.title, binding.titleText.text.toString())
        // The screen is expected to have set the photo view's minimum zoom to half size.
        assertEquals(0.5f, binding.photoView.minimumScale)

        binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
