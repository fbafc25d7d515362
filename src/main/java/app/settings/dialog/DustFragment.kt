/*
 * Builds a tools screen from a layout binding, a DustViewModel and a lazily created
 * EnvironmentInstaller. initData registers the installer as a lifecycle observer and loads a
 * banner. initViews sets the title, starts Lottie animations, attaches click listeners and gives
 * the installer five callback actions bound to the binding. If the shared JunkCacheHolder holds
 * true under a decoded key, initViews then releases and restarts the installer. observeViewModel
 * sends the view model's lottieIntro stream to DustChangeObserver, which writes items and restyles
 * the toggle buttons.
 */
package app.settings.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.coroutines.CoroutineUtils
import app.cache.holder.JunkCacheHolder
import app.cache2.ThemeUtils
import app.util.ByteStringDecoder
import ads.loader.view.BannerLoader
import app.ui.base2.BaseFragment
import app.ui.tools.R
import app.ui.databinding.NotifyCoverBinding
import app.ui.tools.feature.cleaner.dust.main.module.controller.EnvironmentInstaller
import app.lottie.anim2.LottieAnimHelper
import app.lottie.anim2.UnitSupplier
import app.ui.tools.feature.cleaner.dust.main.module.viewmodel.DustViewModel
import app.ui.tools.feature.cleaner.dust.main.module.viewmodel.DustViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder

@Route(path = "/new_tools/dust")
class DustFragment : BaseFragment<NotifyCoverBinding, DustViewModel>() {

    /**
     * Starts at INITIAL_INDEX, which is 0.
     */
    var selectedIndex: Int = INITIAL_INDEX

    var active = false

    /**
     * Stays 1 until DustChangeObserver stores the first value from the lottieIntro stream.
     */
    var items = 1

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Runs once, when the companion class is first initialized.
         */
        init {
            // Decoder calls whose results are not kept.
            StringDecoder.decode(byteArrayOf(), 103)
            ByteStringDecoder.decode(byteArrayOf(), 155)
            ByteStringDecoder.decode(byteArrayOf(), 178)
        }

        /**
         * With selected true, the bar and text are white, the select drawable is used and the
         * divider is visible. With false, the bar and text use the theme color, the normal
         * drawable is used and the divider is gone. In both cases the subtitle is cleared and the
         * button text is reset.
         */
        @JvmStatic
        fun applySelection(fragment: DustFragment, cover: NotifyCoverBinding, selected: Boolean) {
            val defaultColor = ThemeUtils.getThemeColor(fragment.requireContext())
            cover.barView.setBackgroundColor(if (selected) 0xFFFFFFFF.toInt() else defaultColor)
            cover.textButton.background = ContextCompat.getDrawable(
                fragment.requireContext(), if (selected) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
            )
            cover.textButton.setTextColor(if (selected) 0xFFFFFFFF.toInt() else defaultColor)
            cover.subtitleText.text = ""
            cover.textButton.text = ByteStringDecoder.decode(byteArrayOf(), 69)
            cover.dividerView.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    override val layoutId: Int = R.layout.dust_fragment

    override fun createViewModel(): DustViewModel =
        ViewModelProvider(viewModelStore, DustViewModelFactory()).get(DustViewModel::class.java)

    override fun initData() {
        // Reading installer here creates it through installerLazy, so requireContext must already
        // succeed at this point.
        lifecycle.addObserver(installer)
        val key = StringDecoder.decode(byteArrayOf(), 127)
        BannerLoader.getInstance().load(key)
    }

    override fun initViews() {
        binding.titleBar.setTitle(ByteStringDecoder.decode(byteArrayOf(), 22))
        val lottieAnimUtil = LottieAnimHelper
        lottieAnimUtil.playAnimation(binding.introView, StringDecoder.decode(byteArrayOf(), 179), -1, UnitSupplier)
        lottieAnimUtil.playAnimation(binding.animView1, StringDecoder.decode(byteArrayOf(), 12), -1, UnitSupplier)
        lottieAnimUtil.toggleAnimation(binding.animView1)
        // Only this animation gets a ShowDialogAction callback. The other two animations get
        // UnitSupplier.
        lottieAnimUtil.playAnimation(binding.animView3, StringDecoder.decode(byteArrayOf(), 32), 0, ShowDialogAction(this))
        binding.titleBar.setClickListeners(FinishActivityAction(this), UnitSupplier)
        binding.changeButton0.setOnClickListener(ExpandOnClickListener(this))
        binding.changeButton1.setOnClickListener(ActionClickListener(this))
        binding.textButton.setOnClickListener(CoverClickListener(this))
        // All five callbacks are assigned before the possible restart below, so a restarted
        // installer already has its view actions.
        val controller = installer
        controller.hideAction = CoverHideAction(binding, this)
        controller.progressAction = ProgressUpdateAction(binding)
        controller.introAction = LottieIntroAction(binding)
        controller.resetAction = CoverResetAction(binding, this)
        controller.showAction = CoverShowAction(binding, this)
        // The shared holder is created on first use and kept for later screens.
        if (JunkCacheHolder.instance == null) {
            JunkCacheHolder.instance = JunkCacheHolder()
        }
        // The safe cast gives null for a missing or non-Boolean entry, so only a stored true
        // triggers the restart.
        val cached = JunkCacheHolder.instance!!.get(ByteStringDecoder.decode(byteArrayOf(), 138)) as? Boolean
        if (cached != null && cached) {
            // The installer is released first and then started again.
            installer.releaseAll()
            installer.startAll()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to this fragment's lifecycle, so it is removed automatically when
        // the fragment is destroyed.
        viewModel.lottieIntro.value.observe(this, DustChangeObserver(binding, this, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the looping intro animation when the view goes away.
        LottieAnimHelper.stopIfAnimating(binding.introView)
    }

    override fun releaseResources() {

    }

    /**
     * The installer is built only on the first read of installer, using the context attached at
     * that time.
     */
    val installerLazy = CoroutineUtils.Lazy { EnvironmentInstaller(requireContext()) }

    val installer: EnvironmentInstaller
        get() = installerLazy.value
}
