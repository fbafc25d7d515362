/*
 * Shows WelcomeDialog through mode in a fresh activity and checks its two outcomes. The title must
 * end with the app's label, and the terms text must match a string resource. Agreeing sets
 * RESULT_OK and stores the current time in two places: the SafeFlagStore entry and
 * PreferenceStore's timestamp. Both are checked against a time taken just before the click.
 * Refusing ends with -2, removes the fragment, and leaves that flag at 0.
 */
package app.ui.spans.legal

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.cache.PreferenceStore
import app.core.util.store.SafeFlagStore
import app.text.StringDecoder
import app.ui.spans.R
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The privacy consent dialog: its texts, the agreement (stored with its time) and the refusal it ends with. */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * activity and results list.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Int>()

    private fun show(): WelcomeDialog {
        val dialog = WelcomeDialog()
        dialog.mode(activity.supportFragmentManager, "welcome").subscribe { results += it }
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun agreeingStoresTheTimeAndEndsWithOk() {
        val dialog = show()
        assertTrue(dialog.binding.tvTitle.text.endsWith(activity.applicationInfo.loadLabel(activity.packageManager)))
        assertEquals(activity.getText(R.string.open_welcome_continue_hint2).toString(), dialog.binding.tvTerms.text.toString())

        // Taken just before the click, so a stored time at or after it must have been written by
        // this click and not left over from earlier.
        val before = System.currentTimeMillis()
        // The launcher it flushes then is looked up by a hidden (empty) route, which ARouter refuses,
        // so the dialog stays up.
        assertThrows(HandlerException::class.java) { dialog.binding.btnAgree.performClick() }
        assertEquals(Activity.RESULT_OK, dialog.resultCode)
        assertTrue(SafeFlagStore.getLong(StringDecoder.decode(byteArrayOf(), 111), 0) >= before)
        assertTrue(PreferenceStore.getInstance().getTimestamp() >= before)
    }

    @Test
    fun refusingEndsWithItsOwnCodeAndStoresNothing() {
        val dialog = show()
        dialog.binding.btnDisagree.performClick()
        ShadowLooper.idleMainLooper()
        // -2 is DialogInterface.BUTTON_NEGATIVE, the refusal's own code, unlike RESULT_OK (-1) on
        // agreement.
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("welcome"))
        // The default 0 comes back, so refusing wrote no time under the entry that agreeing fills.
        assertEquals(0L, SafeFlagStore.getLong(StringDecoder.decode(byteArrayOf(), 111), 0))
    }
}
