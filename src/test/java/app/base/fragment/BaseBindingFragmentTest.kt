/*
 * Checks BaseBindingFragment through a small subclass that counts its hook calls. The binding's
 * root becomes the fragment's view, initView and onFirstResume run once, and a failure in the view
 * model's launch reaches logMessage while the state becomes ErrorState. The binding's lifecycle
 * owner is set to the fragment and cleared when the view is destroyed.
 */
package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FrameBinding

@RunWith(RobolectricTestRunner::class)
class BaseBindingFragmentTest {

    /**
     * Each override records its call so the tests can count how often the base class invokes it.
     */
    class TaskFragment : BaseBindingFragment<FrameBinding>() {
        val model = ViewModelBase()
        val messages = mutableListOf<String>()
        var firstResumes = 0
        var views = 0
        override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?) = FrameBinding(layoutInflater.context)
        /**
         * A fixed model is returned so the test can launch work on the same instance the fragment
         * watches.
         */
        override fun createViewModel(): ViewModelBase = model
        override fun onFirstResume() { firstResumes++ }
        override fun initView() { views++ }
        override fun logMessage(tag: String) { messages += tag }
    }

    /**
     * setup() takes the activity through create, start and resume; commitNow then adds the
     * fragment at once, so it is resumed when show returns.
     */
    private fun show(fragment: TaskFragment) =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
            it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    @Test
    fun theViewIsTheBindingsRootAndIsSetUpOnce() {
        val fragment = TaskFragment()
        val controller = show(fragment)

        assertSame(fragment.binding.root, fragment.view)
        assertEquals(1, fragment.views)
        assertEquals(1, fragment.firstResumes)
        // Pausing and resuming again must not call onFirstResume a second time.
        controller.pause().resume()
        assertEquals(1, fragment.firstResumes)
    }

    @Test
    fun theViewModelsFailedTaskReachesTheFragmentAsAMessage() {
        val fragment = TaskFragment()
        show(fragment)

        // The block throws, so the launch fails with this message.
        fragment.model.launch { throw IllegalStateException("no network") }
        // The main looper is idled so anything the failure posts to it has run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The exception's message, not its class, is what logMessage receives.
        assertEquals(listOf("no network"), fragment.messages)
        assertTrue(fragment.model.stateHolder.value is ErrorState)
    }

    @Test
    fun theBindingFollowsTheFragmentUntilTheViewIsGone() {
        val fragment = TaskFragment()
        val controller = show(fragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val binding = fragment.binding
        // The owner is the fragment itself, the object whose lifecycle the binding follows.
        assertSame(fragment, binding.lifecycleOwner)

        // Removing the fragment destroys its view; the binding is read beforehand because the
        // fragment's reference may no longer be usable afterwards.
        controller.get().supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        assertEquals(null, binding.lifecycleOwner)
    }
}
