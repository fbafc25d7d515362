/*
 * Hosts a container layout for child fragments and uses a HotViewModel taken from the activity.
 * initView reads a tab index and a source string from the arguments, initData makes the container
 * visible, and initListeners attaches a ContentChangeListener built from this fragment to the
 * settings holder's listeners. The child held in currentFragment is detached from the child
 * fragment manager when the view is destroyed.
 */
package app.news.appwidget.hot.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache2.PrefsNameHolder
import app.connection.Settings2
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.FragmentHostBinding
import app.ui.base.BaseViewModel
import app.ui.base.vm.BaseVmFragment

class HotNewsFragment : BaseVmFragment<FragmentHostBinding, BaseViewModel>() {
    @JvmField var currentFragment: Fragment? = null

    @JvmField var tabIndex = 0

    @JvmField var source = ""

    override fun getLayoutId(): Int = NewsLayouts.news_fragment_container

    /**
     * Scoping to requireActivity() means every fragment of the same activity that asks for
     * HotViewModel gets this one instance, and it outlives this fragment's view.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(
            HotViewModel::class.java
        )

    override fun initView() {
        // Missing arguments or a missing key fall back to 0 here and to an empty string for
        // source.
        tabIndex = arguments?.getInt(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 172), 0
        ) ?: 0
        source = arguments?.getString(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 223), ""
        ) ?: ""
    }

    override fun initData() {
        (binding as FragmentHostBinding).fragmentContainer.visibility = View.VISIBLE
    }

    override fun initListeners() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // the listener never sees a detached view.
        Settings2.getHolder().listeners.observe(
            viewLifecycleOwner,
            ContentChangeListener(this)
        )
    }

    fun removeCurrentFragment() {
        // Returns at once when no child is tracked.
        val fm = currentFragment ?: return

        val fragmentManager = childFragmentManager
        PrefsNameHolder.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 160),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 101) + fm
        )
        val transaction = fragmentManager.beginTransaction()
        // The remove runs only for a child that is still added; commitAllowingStateLoss lets it go
        // through even after state has been saved, as can happen during view teardown.
        if (fm.isAdded) {
            transaction.remove(fm)
            transaction.commitAllowingStateLoss()
        }

        // Cleared whether or not a removal was committed.
        currentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeCurrentFragment()
    }

    companion object {
        @JvmField
        val companion = this

        init {
            // Runs the string decoders once when the class is loaded.
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 10)
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159)
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 204)
        }
    }
}
