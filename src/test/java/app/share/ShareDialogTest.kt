/*
 * Drives the share dialog under Robolectric. The edited picture is put into the activity-scoped
 * view model before the dialog is shown, so the dialog's image view has to show that same bitmap,
 * and the cancel button has to report -1 and remove the dialog. A share option's save runs on a
 * trampoline in place of the io scheduler, so its failure reaches the RxJava error handler during
 * the click. ShareHelper is checked to show a toast when it cannot share.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.changebg.compress.ChangeBgEditViewModel
import app.login.session.ShareHelper
import app.module.editor.changebg.R
import app.share.dialog.ShareDialogFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    /**
     * Built and resumed once per test instance. JUnit makes a fresh instance for every test, so
     * each test gets its own activity and fragment manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun showDialog(): ShareDialogFragment {
        val dialog = ShareDialogFragment()
        dialog.show(activity.supportFragmentManager, "share")
        // show() only commits the transaction. Idling the main looper runs it, so the dialog's
        // view and binding exist when this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun theDialogShowsTheEditedPictureAndItsCancelButtonClosesItWithMinusOne() {
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Same activity store and factory the dialog is expected to read, so the bitmap set here
        // is the one the dialog must show.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java).bitmap.value = picture
        val dialog = showDialog()
        val image = dialog.binding.root.findViewById<ImageView>(R.id.image_share)
        // assertSame rather than equality: the drawable must wrap this very bitmap instance.
        assertSame(picture, (image.drawable as BitmapDrawable).bitmap)

        var code: Int? = null
        dialog.onResult = { code = it }
        dialog.binding.cancelButton.performClick()
        // Lets the dismissal transaction run before the fragment list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, code)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aShareOptionSavesTheDialogsPictureUnderItsHiddenFileName() {
        // The file name is hidden (empty), so the picture would be written over the files folder.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // The trampoline runs io work at once on the calling thread, so the save fails inside
        // performClick and the handler has the error before the assertion.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val dialog = showDialog()
        dialog.binding.optionOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if more than one error was raised; the FileNotFoundException arrives
        // as the cause of the reported error.
        assertTrue(errors.single().cause is FileNotFoundException)
    }

    @Test
    fun aSavedPictureIsNotSharedWithoutASocialAppAndTheUserIsTold() {
        // The Fragment is never attached; the helper is only expected to toast because no app can
        // take the share.
        ShareHelper(activity, Fragment()).share(0, activity.filesDir.resolve("share.png").path)
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
