/*
 * Shows a tab strip linked to a ViewPager of news pages for one page key. initView reads a
 * position and the page key from arguments, calls onCreate on the matching tab, then loadNews
 * shows the loading view and asks the TabViewModel to load tabs for that position. initListeners
 * observes the view model's tabs with TabsObserver, and initData links TabLayout and ViewPager and
 * makes the error view retry loadNews. Resume and destroy are forwarded to the tab found by the
 * page key.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ads.model.KeyValuePair
import app.connection.LabelProvider
import app.connection.Settings2
import app.feed.refresh.NewsItemFragments
import app.log.TagLogger
import app.news.R
import app.news.cache.NewsCacheManager
import app.news.databinding.impl.NewsMultiBinding
import app.ui.base.BaseViewModel
import app.ui.base.vm.BaseVmFragment
import app.strings.StringCipher
import app.text.StringDecoder
import com.google.android.material.tabs.TabLayout
import java.util.Objects

class NewsMultiFragment : BaseVmFragment<NewsMultiBinding, BaseViewModel>() {
    /**
     * Set only in initView; used to look up the tab and passed to every page fragment the adapter
     * creates.
     */
    private var pageKey: String = ""
    /**
     * Stays -1 until initView; missing arguments give 0, and 0 also makes onDestroyView clear the
     * news cache.
     */
    private var position: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun createViewModel(): BaseViewModel {
        // Every other method casts vm to TabViewModel, so this must keep returning that type.
        return ViewModelProvider(this, TabViewModelFactory())[TabViewModel::class.java]
    }

    override fun initView() {
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 27)) ?: 0
        pageKey = arguments?.getString(StringCipher.decrypt(byteArrayOf(), 34), "") ?: ""

        val tab = (vm as TabViewModel).findTab(pageKey)
        tab?.onCreate()

        loadNews()
    }

    fun loadNews() {
        TagLogger.logInfo(
            LabelProvider.instance,
            StringDecoder.decode(byteArrayOf(), 195),
            StringCipher.decrypt(byteArrayOf(), 210) + this
        )

        (binding as NewsMultiBinding).loadingView.visibility = View.VISIBLE
        (binding as NewsMultiBinding).errorLayout.errorView.visibility = View.GONE

        val viewModel = vm as TabViewModel
        // Copied into a local so the launched block uses the position as it is when loadNews is
        // called.
        val position = this.position
        viewModel.launch {
            viewModel.loadTab(position)
        }
    }

    override fun initData() {
        (binding as NewsMultiBinding).tabLayout.addOnTabSelectedListener(PagerTabListener((binding as NewsMultiBinding).viewPager))

        (binding as NewsMultiBinding).tabLayout.setupWithViewPager((binding as NewsMultiBinding).viewPager)

        (binding as NewsMultiBinding).errorLayout.errorView.setOnClickListener {
            loadNews()
        }
    }

    override fun initListeners() {
        (vm as TabViewModel).tabs.observe(viewLifecycleOwner, TabsObserver(this))
    }

    /**
     * Lazy, so childFragmentManager is read only on first use, after the fragment has been
     * attached.
     */
    val pagerAdapter: NewsPagerAdapter by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    // Behavior 1: only the current fragment is resumed.
    inner class NewsPagerAdapter(fm: FragmentManager) : StatePagerAdapter(fm, 1) {

        /**
         * While null the count is zero, so the pager stays empty until items are set.
         */
        @JvmField var items: List<KeyValuePair>? = null

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val from = items?.get(position)
            // Each page gets this fragment's page key plus the item at its index in items.
            return NewsItemFragments.newInstance(pageKey, from)
        }
    }

    /**
     * listener for TabLayout. keep position of ViewPager same with the position of TabLayout
     */
    class PagerTabListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val viewPager = viewPager
            // A null tab returns early and leaves the pager on its current page.
            val referencesPosition = tab?.position ?: return
            viewPager.currentItem = referencesPosition
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onResume() {
        super.onResume()
        (vm as TabViewModel).findTab(pageKey)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (vm as TabViewModel).findTab(pageKey)?.onDestroy()

        Objects.requireNonNull(Settings2.instance)

        // For example, position 0 clears cachedNews, while position 3 leaves it in place.
        if (position == 0) {
            NewsCacheManager.instance.cachedNews = null
        }
    }

    companion object {
        @JvmField
        val companion = this

        init {
            // Decoded at class load; the results are not used.
            StringDecoder.decode(byteArrayOf(), 24)
            StringDecoder.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 222)
        }
    }
}
