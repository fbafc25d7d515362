/*
 * A fragment that shows a progress bar and, when the ByteDance content SDK is not yet ready,
 * resolves a source URL and starts SDK initialisation inside a coroutine of its NewsConfig view
 * model. initListeners observes SdkBootstrap.initState through a NewsTabObserver bound to the view
 * lifecycle, so readiness changes reach the fragment only while its view exists. initView reads
 * the tab index from the arguments before starting the work.
 */
package app.feed.news.tab

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cache2.AppHolder
import app.connection.LabelProvider
import app.connection.Settings2
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.LoadingBinding
import ads.nativecpu.feed.SdkBootstrap
import app.log.logInfo
import app.ui.base.BaseViewModel
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.binding
import app.ui.base.vm.viewModel

class NewsTTFragment : BaseVmFragment<LoadingBinding, BaseViewModel>(){

    /**
     * Defaults to 0 and keeps its old value when the arguments or the key are missing.
     */
    private var tabIndex: Int = 0

    override fun getLayoutId(): Int {
        return NewsLayouts.news_fragment_tt
    }


    override fun createViewModel(): BaseViewModel {
        // Returns a NewsConfig typed as BaseViewModel; the later viewModel<NewsConfig>() call
        // depends on this.
        return ViewModelProvider(this).get(NewsConfig::class.java)
    }

    override fun initListeners() {
        SdkBootstrap.initState.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun initView() {
        val arguments = arguments
        tabIndex = arguments?.getInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 234), tabIndex) ?: tabIndex

        val tabTitle = arguments?.getString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 67), "")

        // Shown whether or not the SDK is already ready.
        binding<LoadingBinding>().progressBar.visibility = View.VISIBLE

        viewModel<NewsConfig>().run {
            // A null from isReady counts as not ready, so initialisation still starts.
            if (!(SdkBootstrap.initState.isReady() ?: false)) {
                launch{
                    // Resolve the source from the configured URL before initialising the SDK
                    val list = Settings2.holder.get().current?.logoUrl;
                    var URL : String? = null
                    // A missing or empty list still leads to SDK initialisation, only with a null
                    // URL.
                    if (list== null || list.isEmpty()) {
                        LabelProvider.instance.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 16), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 59))
                        URL = null
                    } else {
                        URL  = viewModel.loadSource(list)
                        source = URL
                    }
                    // Reached on both branches, so the SDK is initialised whether or not a URL was
                    // found.
                    SdkBootstrap.initSdk(AppHolder.context, URL)

                }
            }
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val companion = this
    }

}
