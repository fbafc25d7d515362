/*
 * Drives an audio volume screen: setupViews turns the controller's current volume into a 0–100
 * percentage and passes it to animateProgress. animateProgress counts over 500 ms from the last
 * finished value to the new target, moving the animation view's frame and the percent label in
 * step. mode carries the finished value from one animation to the next and changes only when an
 * animation ends. The volume controller is created lazily from the context and is added as a
 * lifecycle observer as the last step of setup.
 */
package app.melsaro.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseBindingFragment
import app.analytics.events.AnalyticsTracker
import app.melsaro.R
import app.melsaro.adapter.AudioItemAdapter
import app.melsaro.databinding.AudioFragmentBinding
import app.model3.NotifyStyle
import app.lottie.anim2.VolumeController
import app.strings.StringCipher
import lib.text.cipher.TextCipher
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt

/**
 * Audio tool screen: shows the current volume as an animated percentage and a list of items.
 */
@Route(path = "/new_tools/audio")
class AudioFragment : BaseBindingFragment<AudioFragmentBinding>() {
    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    /**
     * 常规进度展示
     */
    fun animateProgress(n: Int) {
        // Values close to 20, 60 and 80 snap to those marks
        val target = when (n) {
            in 18..21 -> {
                20
            }

            in 60..63 -> {
                60
            }

            in 80..82 -> {
                80
            }

            else -> {
                n
            }
        }
        // The frame is progress/100 × totalFrames, rounded: 50% of 71 frames gives 35.5, which
        // rounds to frame 36. A maxFrame of 0 falls back to 71.
        var totalFrames = requireBinding().animationView.maxFrame

        if (totalFrames == 0f)
            totalFrames = 71f
        // The animation starts from mode, the last target that finished, not from whatever value
        // is on screen now.
        val animator = ValueAnimator.ofInt(mode, target)
        animator.addUpdateListener {
            val progress = it.animatedValue as Int

            val frame = (progress / 100f * totalFrames).roundToInt()
            requireBinding().animationView.frame = frame
            requireBinding().percentText.text = "$progress%"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                mode = target
            }
        })
        animator.duration = 500
        currentAnimator = animator.apply(Animator::start)
    }

    /**
     * The last target an animation reached; the next call to animateProgress starts from it.
     */
    var mode = DEFAULT_PROGRESS

    /**
     * Holds the animator most recently started by animateProgress.
     */
    var currentAnimator: Animator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AudioFragmentBinding =
        DataBindingUtil.inflate<AudioFragmentBinding>(
            inflater, R.layout.audio_fragment, container, false
        )

    override fun setupViews() {
        AnalyticsTracker.logEvent(StringCipher.decrypt(byteArrayOf(), 38))
        val binding = requireBinding()

        binding.animationView.setAnimation(TextCipher.decode(byteArrayOf(), 106))

        binding.titleBar.apply {
            val back = R.color.back
            setTitleText(StringCipher.decrypt(byteArrayOf(), 139), back)
            setBackColor(back)
            setupRightButton()

            setClickListeners(CloseAction(this@AudioFragment)) {}
        }

        // The division is done in float so it does not truncate: 7 of 15 gives 46.67, which rounds
        // to 47.
        animateProgress((requireViewModel().getVolume().toFloat() / requireViewModel().maxVolume * 100).roundToInt())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AudioFragment.adapter
        }

        // itemsLazy starts as an empty list, so the adapter receives no items here.
        adapter.submitList(itemsLazy.value)
        requireViewModel().apply {
            onVolumeChanged = SwitchLambda(this@AudioFragment)
        }

        binding.actionButton.setOnClickListener(FullAlphaClick(this))
        adapter.onItemClick = PermissionItemClick(this)

        // The observer is added only after onVolumeChanged has been assigned above.
        lifecycle.addObserver(requireViewModel())
    }

    override fun initData() {}

    val adapterLazy =
        lazy { AudioItemAdapter() }
    /**
     * The adapter is built on first access, which happens in setupViews.
     */
    val adapter by adapterLazy

    val itemsLazy =
        lazy { arrayListOf<NotifyStyle>() }

    val viewModelLazy =
        lazy { VolumeController(requireContext()) }
    /**
     * This creates the controller with requireContext on first call, so the fragment must already
     * be attached.
     */
    fun requireViewModel() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
