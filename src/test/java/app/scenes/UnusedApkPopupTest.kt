/*
 * Checks the unused-APK pop-up scene under Robolectric. Each test writes real APK files into a
 * temporary folder and hands their entries to the scene's tasks. The first test shows the scene's
 * page inside SafeContainerActivity and checks that the list is capped at four rows and that the
 * confirm button answers true only once. To do that, the page is wrapped in an AnimationOverlay in
 * the class-level BasePopupActivity.pending slot, and the scene is placed in the activity's
 * PopupScenesViewModel. The second test runs the scene's clean block directly and checks that the
 * files are deleted and the scene drops its tasks.
 */
package app.scenes

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.cache.dao.AppEntry
import app.media.model2.BiConsumer
import app.popup.scenes.ApkUselessPopupScenes
import app.scenes.fragment.ScenesFragment
import app.ui.safe.SafeContainerActivity
import com.sample.app.databinding.ScenesFragmentBinding
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnusedApkPopupTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clearPending() {
        // pending belongs to the class, not to one activity, so an overlay left by one test would
        // be picked up by the next test's activity unless it is cleared here.
        BasePopupActivity.pending = null
    }

    private fun apk(name: String, size: Int): AppEntry {
        // The file is filled with `size` zero bytes so its length matches the size recorded in the
        // entry; for example, apk("app3", 3) gives app3.apk of 3 bytes and size 3L.
        val file = folder.newFile("$name.apk").apply { writeBytes(ByteArray(size)) }
        // The path points at the real file in the temporary folder, which is what lets the clean
        // task below delete it.
        return AppEntry(name, name, name, 0L, null, size.toLong(), file.path)
    }

    @Test
    fun theScenesPageListsAtMostFourFoundApksAndItsButtonAnswersYes() {
        val scene = ApkUselessPopupScenes()
        // Five entries with sizes 1 to 5, one more than the page is expected to list.
        scene.tasks.set((1..5).map { apk("app$it", it) })
        val answers = ArrayList<Boolean>()
        val page = scene.createFragment(BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) }) as ScenesFragment
        // The overlay is put in the class-level slot before the activity is built, and the scene
        // goes into the view model between create and start.
        BasePopupActivity.pending = AnimationOverlay("apk", "apk", page)
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].scene = scene
        controller.start().resume()
        // Running the main looper's queued work lets the fragment build its view and adapter
        // before the binding is read.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding as ScenesFragmentBinding
        // Five APKs were found but only four rows are listed.
        assertEquals(4, binding.recyclerView.adapter!!.itemCount)
        assertTrue(scene.shouldShow(null))
        // The button is clicked twice, yet only one answer is recorded: the second click adds
        // nothing.
        binding.confirmButton.performClick()
        binding.confirmButton.performClick()
        assertEquals(listOf(true), answers)
    }

    @Test
    fun theCleanTaskDeletesTheFoundApksAndForgetsThem() {
        val scene = ApkUselessPopupScenes()
        // Two APKs of 10 and 20 bytes, both on disk before the clean block runs.
        val found = listOf(apk("a", 10), apk("b", 20))
        scene.tasks.set(found)

        // the freed size's colour is hidden (empty): parsing it fails once the APKs are gone
        assertThrows(RuntimeException::class.java) { runBlocking { scene.getOwner().items!![1].block() } }
        // The block throws, yet the files are already gone, so the deletion happens before the
        // step that fails.
        found.forEach { assertFalse(File(it.path).exists()) }
        // After cleaning, the scene holds no tasks (null, not an empty list) and no longer asks to
        // be shown.
        assertNull(scene.getTasks())
        assertFalse(scene.shouldShow(null))
    }
}
