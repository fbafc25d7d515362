/*
 * ShownFragment is registered under a route through testing Routes. FragmentContainerActivity is
 * then started with that route and a count in its extras. The test checks that the fragment in
 * android.R.id.content is a visible ShownFragment whose arguments carry the count. With no extras
 * at all, the activity finishes instead.
 */
package app.container3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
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
class FragmentContainerActivityTest {

    class ShownFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Before
    fun startRouter() {
        // Routes.start runs before every test so both addFragment and the activity's route lookup
        // use a started router.
        Routes.start(RuntimeEnvironment.getApplication())
    }

    private fun start(extras: Bundle?): FragmentContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
        // A null bundle leaves the intent without extras, which is the no-route case.
        if (extras != null) intent.putExtras(extras)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        // setup drives the activity to resumed, and idling afterwards runs fragment work posted to
        // the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun showsTheFragmentOfTheRouteItIsGiven() {
        val route = Routes.addFragment("shown", ShownFragment::class.java)
        // The extra's key is a hidden string; the build's hidden strings are empty.
        val activity = start(Bundle().apply { putString("", route); putInt("count", 3) })

        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is ShownFragment)
        assertTrue(shown!!.isVisible)
        // Getting 3 back from requireArguments shows the extras bundle reaches the fragment as its
        // arguments, not just the route.
        assertEquals(3, shown.requireArguments().getInt("count"))
    }

    @Test
    fun closesWhenNoRouteIsGiven() {
        val activity = start(null)
        assertTrue(activity.isFinishing)
    }
}
