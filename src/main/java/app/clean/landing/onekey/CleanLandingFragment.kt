/*
 * Shows a one-key cleanup landing screen. A Lottie intro plays frames 0–30 while the title and
 * subtitle stay hidden; CleanLandingAnimListener then calls showResultViews, which reveals them
 * and plays frames 30–268. loadData fills the texts from the activity-scoped ScenesViewModel's
 * scene store and takes the first eligible id. That id sets the action button's label and chooses
 * how the summary text is built. Tapping the button passes the id to CleanupLauncher. A guide card
 * is anchored to the button once it is laid out and is removed when the view is destroyed.
 */
package app.clean.landing.onekey

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.provider.core.BaseProvider
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.ads.model2.AdSlot2
import app.ui.ads.template.binder.NativeAdBinder
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.guide2.GuideOverlay
import app.ui.scenes.R
import app.clean.dialog.CleanupLauncher
import app.ui.scenes.databinding.CleanLandingBinding
import app.storage5.EventTracker
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class CleanLandingFragment : BaseFragment<CleanLandingBinding, ScenesViewModel>() {

    private val helperLazy = lazy { GuideOverlay() }
    /**
     * Every use reads the same lazy value, so one GuideOverlay serves the fragment instance for
     * its whole life.
     */
    private val helper get() = helperLazy.value
    /**
     * Holds the card last returned by showAt, so it can be removed before a new one is shown and
     * in onDestroyView. It is null until the button's first layout.
     */
    private var cardView: View? = null

    private val adSlotProvider by lazy {
        BaseProvider().apply {
            attach(AdSlot2::class, NativeAdBinder(requireActivity(), LandingAdConfig))
        }
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    override fun createViewModel(): ScenesViewModel {
        // The ViewModel is keyed to the activity, so this fragment shares one ScenesViewModel with
        // whatever else in that activity asks for it.
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun loadData() {

        (binding as CleanLandingBinding).titleView.text = viewModel.getSceneStore().getInfo().title
        (binding as CleanLandingBinding).subtitleView.text = viewModel.getSceneStore().getInfo().subtitle

        // If getEligibleIds returns null, randomId is null and nothing downstream runs. A non-null
        // but empty result throws on get(0).
        val randomId = viewModel.getSceneStore().getEligibleIds()?.get(0)
        val panel = randomId?.let { viewModel.getSceneStore().findById(it) }
        // The button label comes from the panel info's url field, and its title is kept for the
        // fallback summary branch.
        val buttonText = panel?.getInfo()?.url
        val titSpan = panel?.getInfo()?.title

        (binding as CleanLandingBinding).actionButton.apply {
            text = buttonText
            setOnClickListener {
                // Id 19 flushes EventTracker before the cleanup is launched. Every other id goes
                // straight to the launch.
                if (randomId == 19) {
                    EventTracker.flush()
                }
                // With no id the button shows no text and a click does nothing.
                randomId?.let {
                    CleanupLauncher.instance.launch(requireContext(), it)
                }
            }
        }

        // The range is inclusive, so any whole number from 400 to 700 can come out. Only the id 21
        // and id 25 branches use it.
        val randomSize2 = (400..700).random()
        (binding as CleanLandingBinding).summaryView.text = when (randomId) {
            // The keyword branches share one pattern: each keyword found gets a 24dip size span on
            // its first occurrence. The loop stops at the first keyword not found, so later
            // keywords stay unstyled.
            2 -> {
                val keywords = arrayOf<String?>()
                val fullText = ByteStringDecoder.decode(byteArrayOf(), 123)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        // The true flag makes 24 density-independent pixels. EXCLUSIVE_EXCLUSIVE
                        // keeps text inserted at either edge out of the span.
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            // The builder is given randomSize2 so that the number appears in fullText, and
            // textForFont is built from the same number. For example, with randomSize2 = 512 both
            // strings contain "512", indexOf finds the shared piece and that range is enlarged and
            // coloured.
            21 -> {
                // 计数span和颜色
                val builder = StringBuilder()
                SpanHelper.appendDecodedThenInt(byteArrayOf(), 238, builder, randomSize2)
                val fullText = SpanHelper.appendDecodedToString(byteArrayOf(), 232, builder)
                val textForFont = SpanHelper.appendDecodedToString(byteArrayOf(), 25, StringBuilder().append(randomSize2))
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a bad value here breaks the whole summary build.
                val parsedColor: Int = Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf(), 84))

                val spannedString = SpannableString(fullText)

                // A parsed colour of 0 (fully transparent black) skips styling entirely, even
                // though the text is still shown.
                if (textForFont != null && parsedColor != 0) {
                    val target = textForFont
                    // Only the first occurrence is styled. If the target is missing, startIndex is
                    // -1 and the text is left plain.
                    val startIndex: Int = fullText.indexOf(target)
                    if (startIndex >= 0) {
                        spannedString.setSpan(AbsoluteSizeSpan(24, true), startIndex, (startIndex + target.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The foreground colour covers exactly the same range as the size span, so
                        // number and colour stay aligned.
                        SpanHelper.setForegroundSpan(
                            parsedColor,
                            spannedString,
                            startIndex,
                            (startIndex + target.length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                spannedString
            }

            22 -> {
                val keywords = arrayOf<String?>()
                val fullText = ByteStringDecoder.decode(byteArrayOf(), 177)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            23 -> {
                val keywords = arrayOf<String?>()
                val fullText = ByteStringDecoder.decode(byteArrayOf(), 135)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            24 -> {
                val keywords = arrayOf<String?>()
                val fullText = ByteStringDecoder.decode(byteArrayOf(), 42)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            6 -> {
                val keywords = arrayOf<String?>()
                val fullText = OOOO0o.oO00oOO0(byteArrayOf(), 240)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            // Built the same way as id 21, but the text around randomSize2 is produced through
            // different SpanHelper calls.
            25 -> {
                // 计数span和颜色
                val builder = StringBuilder()
                // randomSize2 must go into the builder before finishWithDecoded closes it, or
                // fullText would lack the number being searched for.
                SpanHelper.appendDecodedWithInt(byteArrayOf(), 244, builder, randomSize2)
                val fullText = SpanHelper.finishWithDecoded(byteArrayOf(), 51, builder)
                val textForFont = SpanHelper.appendDecodedToString(byteArrayOf(), 230, StringBuilder().append(randomSize2))
                val parsedColor: Int = Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf(), 243))

                val spannedString = SpannableString(fullText)

                if (textForFont != null && parsedColor != 0) {
                    val target = textForFont
                    val startIndex: Int = fullText.indexOf(target)
                    if (startIndex >= 0) {
                        spannedString.setSpan(AbsoluteSizeSpan(24, true), startIndex, (startIndex + target.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanHelper.setForegroundSpan(
                            parsedColor,
                            spannedString,
                            startIndex,
                            (startIndex + target.length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                spannedString
            }

            12 -> {
                val keywords = arrayOf<String?>()
                val fullText = ByteStringDecoder.decode(byteArrayOf(), 206)

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            19 -> {
                val fullText = OOOO0o.oO00oOO0(byteArrayOf(), 29)
                // Unlike the other keyword branches, this one has a single keyword to enlarge
                // inside fullText.
                val keywords = arrayOf<String?>(OOOO0o.oO00oOO0(byteArrayOf(), 10))

                val spannableString = SpannableString(fullText)

                for (keyword in keywords) {
                    if (keyword != null) {
                        val current = fullText.indexOf(keyword)
                        if (current < 0) break
                        val endIndex = current + keyword.length
                        spannableString.setSpan(AbsoluteSizeSpan(24, true), current, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            }

            // Other ids show the panel's own title
            else -> {
                // When the panel is missing this is null, and TextView shows null as empty text.
                titSpan
            }
        }
    }

    fun onFirstShow() {}

    override fun initViews() {
        (binding as CleanLandingBinding).titleView.visibility = View.GONE
        (binding as CleanLandingBinding).subtitleView.visibility = View.GONE

        // Intro segment first; the listener then reveals the results and plays the rest
        (binding as CleanLandingBinding).animationView.apply {
            setAnimation(OOOO0o.oO00oOO0(byteArrayOf(), 237))
            speed = 1f
            // One repeat means each range set here plays twice before onAnimationEnd fires.
            repeatCount = 1
            // The intro stops at frame 30, which is where showResultViews resumes, so the two
            // segments join without a gap.
            setMinAndMaxFrame(0, 30)
            // The listener is added before playAnimation, so the end or cancel of this segment
            // cannot be missed.
            addAnimatorListener(CleanLandingAnimListener(this, this@CleanLandingFragment))
            playAnimation()
        }

        (binding as CleanLandingBinding).actionButton.doOnLayout {
            // Removing the previous card first keeps a repeat layout pass from stacking cards. On
            // the first pass cardView is still null.
            helper.removeFromParent(cardView)
            // doOnLayout delays this until the button has a size and position to anchor to. The
            // offset rounds 5dp to pixels: at density 2.75, 13.75 + 0.5 = 14.25, which truncates
            // to 14.
            cardView = helper.showAt(
                (binding as CleanLandingBinding).rootLayout,
                (binding as CleanLandingBinding).actionButton,
                9,
                (SpanHelper.displayMetricsOf(
                    byteArrayOf(),
                    235,
                    AppComponentHolder.baseAppComponent.context().resources
                ).density * 5.0f + 0.5f).toInt(),
                150.0f
            )
        }
    }

    /**
     * Called only from CleanLandingAnimListener, once the intro segment has ended or been
     * cancelled.
     */
    internal fun showResultViews() {
        (binding as CleanLandingBinding).titleView.visibility = View.VISIBLE
        (binding as CleanLandingBinding).subtitleView.visibility = View.VISIBLE
        (binding as CleanLandingBinding).animationView.apply {
            // Starting from frame 30 continues the animation from where the intro stopped instead
            // of replaying it.
            setMinAndMaxFrame(30, 268)
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown. It drops the card so the overlay does not keep a
        // view from the destroyed layout.
        helper.removeFromParent(cardView)
    }

    override fun releaseResources() {}
}
