package app.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.cache.holder.JunkCacheHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageContainerActivityTest {

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun showsTheFragmentHandedOverThroughTheCache() {
        val fragment = PageFragment()
        JunkCacheHolder.instance = JunkCacheHolder(mapOf(PageContainerActivity.keyFragment to fragment))

        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()

        assertTrue(activity.fragmentAttached)
        assertSame(fragment, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(fragment.isVisible)
    }

    @Test
    fun aRecreatedScreenShowsTheRestoredFragmentOnce() {
        JunkCacheHolder.instance = JunkCacheHolder(mapOf(PageContainerActivity.keyFragment to PageFragment()))

        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().recreate().get()

        val shown = activity.supportFragmentManager.fragments.single()
        assertSame(shown, activity.containedFragment)
    }

    @Test
    fun closesWhenNoFragmentIsHandedOver() {
        JunkCacheHolder.instance = JunkCacheHolder()

        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
