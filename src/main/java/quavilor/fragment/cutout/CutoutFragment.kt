/*
 * Hosts one page that is looked up through ARouter and embedded as a child fragment, with a status
 * layout shown while it resolves or when the lookup fails. observeViewModel shows the status
 * layout, resolves the route, wraps the outcome in a Result, and hands it straight to a
 * ValueConsumer. Code 0 carries the fragment and code 1 carries a failure message. The consumer
 * then either hides the status layout and shows the fragment in the container, or keeps the layout
 * visible with the loading view hidden and the message shown.
 */
package quavilor.fragment.cutout

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.ui.base2.BaseFragment
import app.media.model2.Result
import app.media.model2.ValueConsumer
import com.app.feature.dazibao.R
import com.app.feature.dazibao.databinding.DazibaoFragmentCutoutBinding
import app.lifecycle.support.FragmentSwitcher

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseFragment<DazibaoFragmentCutoutBinding, CutoutViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.quavilor_fragment_cutout

    /**
     * Scoped to the activity, so each request for CutoutViewModel in the same activity returns the
     * same instance.
     */
    override fun createViewModel(): CutoutViewModel =
        ViewModelProvider(requireActivity())[CutoutViewModel::class.java]

    fun initListener() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        showContainer()
        val context = requireContext()
        val routePath = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 222)
        val consumer = ValueConsumer { result: Result<Fragment> ->
            val index: Int = DEFAULT_INDEX
            val fragment = result.data
            if (fragment != null) {
                binding.statusLayout.visibility = View.GONE
                // Using childFragmentManager ties the embedded page to this fragment's lifecycle.
                FragmentSwitcher.showFragment(
                    childFragmentManager,
                    fragment,
                    binding.fragmentContainer.id,
                    ""
                )
            } else {
                showContainer()
                binding.loadingView.visibility = View.GONE
                // A null message sets empty text.
                binding.messageText.text = result.message ?: ""
            }
        }
        // Resolve the page through the router; anything that is not a Fragment is reported as a failure
        val target = ARouter.getInstance().build(routePath).navigation(context) as? Fragment
        val outcome: Result<Fragment> = if (target != null) {
            Result(0, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23), target)
        } else {
            val builder = StringBuilder()
            // The builder and the route path go into this call, and the same builder then supplies
            // the failure message on the next line.
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOoOO000(byteArrayOf(), 143, builder, routePath)
            Result(1, o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 107, builder))
        }
        consumer.accept(outcome)
    }

    fun showContainer() {
        binding.statusLayout.visibility = View.VISIBLE
    }

    override fun initView() {
        binding.titleText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 31)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
