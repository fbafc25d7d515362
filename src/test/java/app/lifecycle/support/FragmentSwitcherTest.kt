/*
 * Calls FragmentSwitcher.showFragment twice with one fragment. The first call adds it to the
 * container under the tag. After the test hides it, the second call shows the same instance again
 * instead of adding a second one, so the manager holds one fragment.
 */
package app.lifecycle.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentSwitcherTest {

    /**
     * A minimal fragment with an empty FrameLayout view, so isVisible can become true once it is
     * shown.
     */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun aNewFragmentIsAddedUnderItsNameAndAHiddenOneIsShownAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val page = Page()

        FragmentSwitcher.showFragment(fm, page, android.R.id.content, "page")
        // Flushing pending transactions makes the result visible to findFragmentByTag whether
        // showFragment committed now or later.
        fm.executePendingTransactions()
        assertSame(page, fm.findFragmentByTag("page"))

        // commitNow hides the page synchronously, so the second call starts from a fragment that
        // is hidden but still added.
        fm.beginTransaction().hide(page).commitNow()
        FragmentSwitcher.showFragment(fm, page, android.R.id.content, "page")
        fm.executePendingTransactions()

        assertTrue(page.isVisible)
        // A count of 1 shows the second call did not add a duplicate.
        assertEquals(1, fm.fragments.size)
    }
}
