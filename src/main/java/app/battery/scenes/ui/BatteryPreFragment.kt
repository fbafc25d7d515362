/*
 * Fills a popup scene screen from the scene content held in a view model shared across the
 * activity. setupViews styles the description by its descType, sets the icon, value and button
 * texts, and hides the action button when it has no text. Once the dismiss button is laid out, an
 * overlay animation is anchored to it, and onDestroyView removes it again. Clicks go to the two
 * listener classes, which read resultCallback and the view model from this fragment.
 */
package app.battery.scenes.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.R
import app.alretec.control.PopupScenesViewModel
import app.battery.receiver.BatteryMonitor
import app.base.fragment.BaseBindingFragment
import app.databinding.FragmentBatteryPreBinding
import app.files.ui.AnimationOverlay
import app.media.model2.TriConsumer
import androidx.fragment.app.Fragment

class BatteryPreFragment : BaseBindingFragment<FragmentBatteryPreBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance; requireActivity throws if the fragment is not attached at first access.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Built on first use of presenter, normally inside the doOnLayout callback; onDestroyView also
     * reads presenter, so it is created there if layout never ran.
     */
    val presenterLazy = lazy {
        AnimationOverlay(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 206),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 31), true, this
        )
    }

    /**
     * Invoked by the click listeners; CloseClickListener reports (fragment, true, 2) and then sets
     * this to null so the result is delivered once.
     */
    var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null

    private val presenter by presenterLazy
    /**
     * Stays null unless the dismiss button was laid out while the fragment was visible; it is
     * passed to removeFromParent as is.
     */
    var animationView: View? = null

    companion object {
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 167)
        }

        fun newInstance(
            resultCallback: TriConsumer<Fragment, Boolean, Int>
        ) = BatteryPreFragment().apply {
            this.resultCallback = resultCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentBatteryPreBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.nf_fragment_scenes_batrry_pre, group, false,
        )
    }

    override fun setupViews() {
        val type = getViewModel().scene().content().descType
        val desc = getViewModel().scene().content().description

        when (type) {
            // description followed by the battery percentage
            17 -> {
                // The colour span covers only the appended part, for example desc "Level " (6
                // chars) and 45 give "Level 45%", coloured from index 6 to 9.
                val percent = BatteryMonitor.state.percent
                val str = "$desc$percent%"
                val span = SpannableString(str)
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 211))),
                    desc.length, str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.descriptionView.text = span
            }
            // The joined text must be at least desc.length + prefix.length + 1 chars long and at
            // least 3 chars, or setSpan throws; with a 3-char prefix and a 5-char desc the second
            // span covers indices 3 to 9.
            23 -> {
                val prefix = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 206)
                val builder = StringBuilder().append(desc)
                val suffix = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(), 25, builder)
                val span = SpannableString(o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO0000(prefix, suffix))
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 51))),1, 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 229))),prefix.length,
                    desc.length + prefix.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.descriptionView.text = span

            }
            else -> binding.descriptionView.text = desc
        }
        binding.iconView.setImageResource(getViewModel().scene().iconRes())
        binding.valueView.setText(getViewModel().scene().content().valueText)
        binding.dismissButton.text = getViewModel().scene().content().dismissText
        val secondDesc = getViewModel().scene().content().actionText
        // isEmpty treats null and "" alike, so either one hides the action button.
        if (TextUtils.isEmpty(secondDesc)) binding.actionButton.visibility = View.GONE
        else {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = secondDesc
        }
        // Runs once, as soon as the button has a size (at once if it already has one); the
        // isVisible check skips attaching when the fragment is hidden or detached by then.
        binding.dismissButton.doOnLayout {
            if (isVisible) {
                animationView = presenter.attachTo(
                    binding.rootLayout, binding.dismissButton, sizeDp = 130f
                )
            }
        }
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        binding.actionButton.setOnClickListener(CloseClickListener(this))
    }

    /**
     * The overlay was added to rootLayout, so it is detached here along with the rest of the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.removeFromParent(animationView)
    }

    override fun onViewReleased() {
    }


    fun getViewModel() = viewModelLazy.value
}
