/*
 * Checks that FullscreenContainerActivity, started with nothing handed over, shows the fragment
 * class named in its manifest meta-data under PageContainerActivity.keyFragment. The test rewrites
 * the activity's package-manager entry to add that meta-data. It then sets the activity up and
 * finds a visible DeclaredFragment in the content view.
 */
package app.fullscreen

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.base.page.PageContainerActivity
import app.cache.holder.JunkCacheHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenContainerActivityTest {

    /**
     * A plain fragment whose view is an empty FrameLayout, giving the activity a known class to
     * name and create.
     */
    class DeclaredFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun withNothingHandedOverItShowsTheFragmentItsManifestEntryNames() {
        // Starts from an empty holder so that no entry left by another test is handed over.
        JunkCacheHolder.instance = JunkCacheHolder()
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getActivityInfo(ComponentName(app, FullscreenContainerActivity::class.java), 0)
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo(info).apply {
            metaData = Bundle().apply { putString(PageContainerActivity.keyFragment, DeclaredFragment::class.java.name) }
        })

        val activity = Robolectric.buildActivity(FullscreenContainerActivity::class.java).setup().get()

        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is DeclaredFragment)
        assertTrue(shown!!.isVisible)
    }
}
