package app.fenriza.result2

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.camera.result2.ChangeBgMainViewModel
import app.magic.databinding.tab.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * The effect templates' home, written from its callers in this package: the screen's template
 * config (imgCfg/v1, through the activity's [ChangeBgMainViewModel], which [MainFragment] shares)
 * becomes one [MainFragment] tab per template type ([TabsObserver]); the title bar scrolls away
 * ([ToolbarStateObserver]) and the back-to-top button shows once it has ([ToolbarVisibilityListener]).
 */
class CameraHomeFragment : BaseBindingFragment<TabPagerAdapter>() {
    /** One page per template type, in the tabs' order. */
    val items: MutableList<Fragment> = mutableListOf()
    var resultAdapter: ResultPagerAdapter? = null
    var selectedTab = 0

    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): TabPagerAdapter =
        TabPagerAdapter.inflate(layoutInflater, container, false)

    override fun setupViews() {
        binding.scrollTopButton.setOnClickListener(ScrollToTopClickListener(this))
        binding.appBar.addOnOffsetChangedListener(ToolbarVisibilityListener(this))
    }

    override fun initData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, ToolbarStateObserver(this))
        viewModel.typeNames.observe(viewLifecycleOwner, TabsObserver<Any>(this))
    }

    /** The selected tab's title is bold (its custom view's tag is the title, see [TabConfigurator]). */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val title = tab?.customView?.tag as? TextView ?: return
        title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
