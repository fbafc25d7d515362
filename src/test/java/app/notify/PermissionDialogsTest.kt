/*
 * Checks two permission dialogs. PermissionRequester turns a Permission into a Boolean callback:
 * it shows PermissionDialogFragment when both flags are false and answers directly in the two
 * other cases tested. The cleaner's own PermissionDialogFragment, shown through mode, emits a code
 * for the button pressed and then removes itself. shownDialog idles the main looper before
 * searching, so pending fragment transactions are applied first.
 */
package app.notify

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.R
import app.notify.content.PermissionDialogFragment as CleanerPermissionDialog
import app.notify.dialog.PermissionDialogFragment
import app.notify.dialog.PermissionRequester
import o00OoOo0.oOoOOo00.OOOO0o.OOOO0o as Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Returns null when no such dialog is attached, which the tests use to check that a dialog
     * closed or never appeared.
     */
    private fun shownDialog(): PermissionDialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull()
    }

    @Test
    fun aRefusedPermissionThatMayNotBeAskedAgainOpensTheSettingsDialog() {
        val results = ArrayList<Boolean>()
        // With both flags false, no answer is given yet; the callback stays unanswered while the
        // dialog points the user to settings.
        PermissionRequester<Any>({ results += it }, activity).accept(Permission("p", false, false))

        val dialog = shownDialog()
        assertNotNull(dialog)
        // the argument keys are hidden (empty): the text put last, the content, is under both
        assertEquals(activity.getString(R.string.scenes_clean_need_permiss), dialog!!.binding.contentText.text.toString())
        assertTrue(results.isEmpty())

        // the settings button opens the app's details page and closes the dialog
        dialog.binding.settingsButton.performClick()
        // The started intent's data is a package URI, whose scheme-specific part is the package
        // name.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(activity.packageName, opened.data?.schemeSpecificPart)
        assertNull(shownDialog())
    }

    @Test
    fun aGrantedOrRefusedPermissionAnswersWithoutADialog() {
        val results = ArrayList<Boolean>()
        // With the first flag true the answer is true; with the first false and the second true it
        // is false; neither case adds a dialog.
        PermissionRequester<Any>({ results += it }, activity).accept(Permission("p", true, false))
        PermissionRequester<Any>({ results += it }, activity).accept(Permission("p", false, true))
        assertEquals(listOf(true, false), results)
        assertNull(shownDialog())
    }

    @Test
    fun theCleanersDialogEndsWithItsButtonsCode() {
        val codes = ArrayList<Int>()
        for (confirm in listOf(true, false)) {
            val dialog = CleanerPermissionDialog()
            // mode shows the dialog under this tag and returns a stream that receives the code of
            // the pressed button.
            dialog.mode(activity.supportFragmentManager, "permission").subscribe { codes += it }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.binding.tvMessage.text.contains(activity.getString(R.string.app_name)))
            (if (confirm) dialog.binding.tvConfirm else dialog.binding.tvCancel).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        }
        // In the loop's order, confirm produced -1 and cancel produced 0.
        assertEquals(listOf(-1, 0), codes)
    }

    /**
     * Narrows JUnit's assertNull to the dialog type used by the tests above.
     */
    private fun assertNull(dialog: PermissionDialogFragment?) = org.junit.Assert.assertNull(dialog)
}
