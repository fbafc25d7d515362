package app.photo

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.GalleryViewModel
import app.model2.Item
import app.model2.Section
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.share.dialog.BackgroundGalleryFragment
import app.ui.card.TaggedValue
import app.ui.dialog.sheet.OpenAdDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class GalleryPickTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun start() = Routes.start(RuntimeEnvironment.getApplication())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun photo(path: String) = Item(1).apply { label = path }

    /** Opens the picker by its route; the editor hands it its path (its keys are hidden: one empty key). */
    private fun open(): BackgroundGalleryFragment {
        val fragment = ARouter.getInstance().build("/change/background/gallery").navigation() as BackgroundGalleryFragment
        fragment.arguments = Bundle().apply { putString("", "/editor") }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        fragment.show(activity.supportFragmentManager, "gallery")
        idle()
        return fragment
    }

    private fun grid(fragment: BackgroundGalleryFragment): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(app.cleaner.R.id.gallery_photos)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun aPickedPhotoGoesBackToTheEditorAfterTheRewardAd() {
        val fragment = open()
        val photos = ViewModelProvider(fragment)[GalleryViewModel::class.java]
        photos.images.value = photos.insertSeparators((1..10).map { photo("/sdcard/DCIM/Camera/$it.jpg") })
        idle()
        val list = grid(fragment)

        // Three photos a row; the banner after the ninth photo takes the whole row.
        assertEquals(11, list.adapter!!.itemCount)
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(3, spans.getSpanSize(9))
        assertEquals(1, spans.getSpanSize(2))

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The ad page's layout tag is hidden (empty): its mapper refuses it, so the ad shows nothing.
        assertThrows(IllegalArgumentException::class.java) { idle() }
        val ad = fragment.childFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single()
        ad.callback!!.accept(TaggedValue(Descriptor(""), Role.REWARDED, ""))

        val editor = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
        assertEquals("/sdcard/DCIM/Camera/3.jpg", editor.savedPath.value)
        assertFalse(fragment.dialog!!.isShowing)
    }

    /** Picks the one photo of a new picker: its reward ad comes up (and shows nothing, as above). */
    private fun pickOnePhoto(): Pair<BackgroundGalleryFragment, OpenAdDialog> {
        val fragment = open()
        val photos = ViewModelProvider(fragment)[GalleryViewModel::class.java]
        photos.images.value = listOf(photo("/sdcard/a.jpg"))
        idle()
        grid(fragment).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertThrows(IllegalArgumentException::class.java) { idle() }
        return fragment to fragment.childFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single()
    }

    @Test
    fun withoutTheRewardNoPhotoIsTaken() {
        val (fragment, ad) = pickOnePhoto()
        ad.callback!!.accept(TaggedValue(Descriptor(""), Role.CLOSED, ""))
        idle()

        val editor = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
        assertNull(editor.savedPath.value)
        assertTrue(fragment.dialog!!.isShowing)
    }

    @Test
    fun theRewardAdTheSystemMakesAgainReadsItsPlacementBack() {
        val (fragment, ad) = pickOnePhoto()

        // As the system makes a kept dialog again: by its class, with the arguments it kept. (The
        // screen itself cannot be made again here: the first dialog's hidden layout tag stops its pause.)
        val manager = fragment.childFragmentManager
        val again = manager.fragmentFactory.instantiate(OpenAdDialog::class.java.classLoader!!, OpenAdDialog::class.java.name) as OpenAdDialog
        again.arguments = ad.arguments
        again.show(manager, "again")
        // It stops at the same hidden layout tag, with its placement read back.
        assertThrows(IllegalArgumentException::class.java) { idle() }
        assertEquals(OpenAdDialog.getArgs(ad), OpenAdDialog.getArgs(again))
    }

    @Test
    fun aFolderChosenFromTheTitleBarFillsTheGrid() {
        val fragment = open()
        val photos = ViewModelProvider(fragment)[GalleryViewModel::class.java]
        val camera = Section("Camera", mutableListOf(photo("/sdcard/DCIM/Camera/a.jpg"), photo("/sdcard/DCIM/Camera/b.jpg")))
        photos.groupedImages.value = listOf(Section("Download", mutableListOf(photo("/sdcard/Download/c.jpg"))), camera)

        fragment.requireView().findViewById<View>(app.cleaner.R.id.gallery_folder_button).performClick()
        val popup = fragment.popupWindow!!
        assertTrue(popup.isShowing)
        popup.adapter!!.listener!!.onFolderSelected(camera)
        idle()

        assertEquals(2, grid(fragment).adapter!!.itemCount)
        assertEquals("Camera", fragment.requireView().findViewById<android.widget.TextView>(app.cleaner.R.id.gallery_folder_name).text.toString())
        assertFalse(popup.isShowing)
    }
}
