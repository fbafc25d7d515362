/*
 * Shows a guide dialog whose page follows the integer mode. The starting mode is read from the
 * key-value store when the view is created, and each assignment to mode reports an event and
 * switches between two view groups. Modes 0 and 1 show the second group with a description and
 * start a looping Lottie animation chosen by mode. Mode 2 shows the first group, and any other
 * value closes the dialog. The binding must exist before mode is first set, because the observer
 * reads it.
 */
package app.cleanup.ui.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.databinding3.WallpaperRecommendDialogBinding
import app.util.ColoredText
import app.storage6.EventReporter
import app.storage6.KeyValueStore
import com.airbnb.lottie.LottieAnimationView
import core.lib.ui.kit.common.config.AdConfig
import core.lib.ui.kit.common.drawable.shape.GradientBackground
import core.lib.ui.kit.dialog.BaseDialogFragment
import app.strings.codec.StringCodec
import kotlin.properties.Delegates
import app.text.StringDecoder

class AlbumGuideDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperRecommendDialogBinding

    // Every change of the mode switches the visible guide page
    var mode: Int by Delegates.observable(-1) { _, _, _ ->
        when (mode) {
            // Modes 0 and 1 differ only in the reported event, the description text and, inside
            // playGuideAnimation, which animation assets are loaded.
            0 -> {
                EventReporter.reportEvent(StringCodec.decode(byteArrayOf(), 198))
                binding.group.visibility = View.GONE
                binding.group2.visibility = View.VISIBLE
                binding.descText.text = StringDecoder.decode(byteArrayOf(), 11)
                playGuideAnimation()
            }

            1 -> {
                EventReporter.reportEvent(StringDecoder.decode(byteArrayOf(), 223))
                binding.group.visibility = View.GONE
                binding.group2.visibility = View.VISIBLE
                binding.descText.text = StringCodec.decode(byteArrayOf(), 24)
                playGuideAnimation()
            }

            // Mode 2 only swaps the groups and does not touch the animation view.
            2 -> {
                EventReporter.reportEvent(StringDecoder.decode(byteArrayOf(), 168))
                binding.group.visibility = View.VISIBLE
                binding.group2.visibility = View.GONE
            }

            else -> dismiss()
        }
    }

    override val dialogWidth: Int
        get() = AdConfig.dialogWidth
    override val dialogHeight: Int
        get() = AdConfig.dialogHeight
    override val backgroundDrawable: Drawable
        get() = GradientBackground(context, 0)

    override fun onDialogStart() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperRecommendDialogBinding.inflate(inflater, container, false)
        // This is assigned only after inflation, since the observer uses binding. A stored value
        // outside 0 to 2, including the default -1, dismisses the dialog at once.
        mode = KeyValueStore.getInstance().wallpaperGuideMode
        // Delegates.observable fires on every assignment, so pressing OK again while already in
        // mode 1 reports the event again and restarts the animation.
        binding.okButton.setOnClickListener {
            mode = 1
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.skipButton.setOnClickListener {
            dismiss()
        }

        // The tip is built from four decoded segments, each tinted with a colour parsed from a
        // decoded string. Color.parseColor throws IllegalArgumentException if a colour string is
        // malformed.
        val coloredText = ColoredText()
        val spannedString = SpannableStringBuilder()
            .append(
                coloredText.decorate(
                    StringDecoder.decode(byteArrayOf(), 56),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 4))
                )
            )
            .append(
                coloredText.decorate(
                    StringDecoder.decode(byteArrayOf(), 194),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 47))
                )
            )
            .append(
                coloredText.decorate(
                    StringDecoder.decode(byteArrayOf(), 16),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 217))
                )
            )
            .append(
                coloredText.decorate(
                    StringDecoder.decode(byteArrayOf(), 69),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 170))
                )
            )

        binding.tipText.text = spannedString

        return binding
    }

    fun playGuideAnimation() {
        binding.animView.apply {
            // Cancelling before the new listener is added lets the previous listener clear the
            // list on cancel, so the listener added below is not removed with it.
            if (isAnimating) cancelAnimation()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addAnimatorListener(AnimationLoopListener(this))
            // Mode 0 picks one asset folder and animation file, and any other mode picks the other
            // pair. The folder is set before setAnimation so that the animation's images load from
            // it.
            if (mode == 0) {
                imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 189)
                setAnimation(StringCodec.decode(byteArrayOf(), 184))
            } else {
                imageAssetsFolder = StringCodec.decode(byteArrayOf(), 45)
                setAnimation(StringDecoder.decode(byteArrayOf(), 39))
            }

        }.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Removes every listener on the view, itself included, when the animation ends or is
     * cancelled, so repeated calls to playGuideAnimation do not pile up listeners.
     */
    class AnimationLoopListener(private val view: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
        }
    }

    companion object
}
