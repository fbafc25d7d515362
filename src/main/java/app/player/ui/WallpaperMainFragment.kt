package app.player.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.base.fragment.Idle
import app.base.fragment.DoneState
import app.base.fragment.ErrorState
import app.base.fragment.ViewModelBase
import app.binder.R
import app.binder.databinding.WallpaperFragmentMainBinding
import app.cache.storage.StoreAccess
import app.core.di.AppComponentHolder
import app.common.lib.core.feature.access.validateCoreFeatures
import app.logging.AppLogger
import app.network.sync.setDebouncedClickHandler
import app.strings.StringCipher
import app.wallpaper.viewmodel.WallpaperLoadCoroutine
import app.wallpaper.viewmodel.WallpaperLoaderViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import app.text.StringDecoder

@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the hosting activity rather than the fragment, so any fragment in the same
     * activity that asks for this class gets the same instance and its LiveData. The lazy block
     * calls requireActivity, so the first access must happen while the fragment is attached.
     */
    val wallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperLoaderViewModel::class.java)
    }
    /**
     * In the shown code this list is only emptied, when the core feature check fails on resume.
     */
    val tabs by lazy { mutableListOf<WallpaperTabFragment>() }


      override fun setupActionButton() {
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 102))
        (binding as WallpaperFragmentMainBinding).actionLayout.actionButton.apply {
            // Each accepted click launches a new WallpaperLoadCoroutine on the IO dispatcher with
            // null as its second argument, so the loading work runs off the main thread.
            setDebouncedClickHandler {
                val viewModel = wallpaperViewModel
                viewModel.launchTask(Dispatchers.IO, block = WallpaperLoadCoroutine(viewModel, null))
            }
        }

    }
    override fun onRetry() {

    }


    /**
     * Hands the base class the same activity-scoped instance that the observers below use.
     */
    override fun createViewModel(): ViewModelBase = wallpaperViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false for attachToParent leaves attaching the root view to the fragment
        // framework.
        return WallpaperFragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding here, so the observers below are registered only
        // after the views exist.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        StoreAccess.store.log(StringCipher.decode(byteArrayOf(), 10))
        // The view lifecycle owner drops these observers when the view is destroyed, so a
        // recreated view never keeps observers from an older one.
        wallpaperViewModel.selectedWallpaper.observe(viewLifecycleOwner, TypeFilterObserver<Any>(this))
        wallpaperViewModel.wallpaperNames.observe(viewLifecycleOwner, TabPagesObserver<Any>(this))
        return view
    }

      override fun logMessage(message: String) {
    }


    override fun onResume() {
        super.onResume()
        // 监听加载状态变化，切换加载提示的显示
        wallpaperViewModel.stateHolder.removeObservers(this)
        // Idle shows the progress bar and loading text; DoneState and ErrorState both hide them.
        // Any other state leaves them as they are.
        wallpaperViewModel.stateHolder.observe(this) { state ->
            when (state) {
                is Idle -> {
                    StoreAccess.store.log(StringCipher.decode(byteArrayOf(), 195))
                    (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.VISIBLE
                }
                is DoneState -> {
                    StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 87))
                    hideLoadingState()
                }
                is ErrorState -> {
                    StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 215))
                    hideLoadingState()
                }
            }
        }

        // Fragment 已添加且功能校验通过时显示标签页，否则显示不可用页面
        if (isAdded && requireContext().validateCoreFeatures()) {
                    (binding as WallpaperFragmentMainBinding).NewsAdBinding2.visibility = View.GONE
                    (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).tabContainer.visibility = View.VISIBLE

                } else {
                    // Hidden here as well, so a spinner already shown by an Idle state does not
                    // stay over the unavailable page.
                    hideLoadingState()
                    (binding as WallpaperFragmentMainBinding).NewsAdBinding2.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.GONE
                    (binding as WallpaperFragmentMainBinding).tabContainer.visibility = View.GONE
                    tabs.clear()
                    // Uses the context from the app component holder rather than the fragment's
                    // own context.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context,
                        StringCipher.decode(byteArrayOf(), 100),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                 // Runs after either branch, whether or not the feature check passed.
                 StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 150))

    }


    /**
     * Shared by the DoneState and ErrorState handlers and by the failed feature check.
     */
    fun hideLoadingState() {
        (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.GONE
    }


    /**
     * The custom layout is inflated only on the first call for a tab; later calls reuse it. If tab
     * is null, every later step is skipped through the safe calls.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView2 = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)

        if (isSelected) {
            textView2?.let {
                // Shows the zero-based index, so the third tab reads "2".
                it.text = tab?.position.toString()
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f) // 设置字体大小为 20dp
                // The non-null assertion throws if the fragment has no context, so this must only
                // be called while attached.
                it.setTextColor(
                    context?.resources?.getColor(R.color.tab_text_color_select2)!!
                )
                // Selected and unselected tabs share the 20dp size and differ only in bold versus
                // regular weight and in color.
                it.setTypeface(Typeface.DEFAULT_BOLD)
            }
        } else {
            textView2?.let {
                it.text = tab?.position.toString()
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f) // 设置字体大小为 20dp
                it.setTypeface(Typeface.DEFAULT)
                it.setTextColor(
                    context?.resources?.getColor(R.color.tab_text_color)!!
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Zero is the index of the first tab.
         */
        const val defaultPosition = 0
    }

}
