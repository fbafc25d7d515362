/*
 * Supplies the home screen's layout, binding views and page content to BaseHomeFragment. Three
 * getters build a fresh list of ConfigState entries from the view model on each access: small
 * entries for the header, large ones for preload and medium ones for the footer, each chosen by a
 * number passed to the loader. createStateMap builds three CleanupMenuView grids keyed by
 * FuncItem, each with its own text style, column count and dp-based spacing. onPageChanged hides
 * the tip and the header for one page position.
 */
package app.databinding.mapper.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.library.core.common.decoration.ItemSpacing
import app.core.di.AppComponentHolder
import app.cleanup.databinding2.BaseHomeFragment
import app.cleanup.databinding2.BaseHomeViewModel
import app.func.data.FuncItem
import app.func.menu.SectionHolder
import app.cleanup.databinding2.menu.CleanupMenuView
import app.content.ConfigState
import app.cleanup.home.databinding.FragmentMainBinding
import app.ui.fragment.style.BlueTextStyle
import app.ui.fragment.style.GrayTextStyle
import app.ui.fragment.style.TitleTextStyle
import app.runtime.bridge.res.ResBridge
import androidx.fragment.app.Fragment
import app.R

/**
 * Registers the fragment with ARouter under this path, so it can be created by path lookup instead
 * of by class.
 */
@Route(path = "/v_cl/fragment/home")
class HomeFragment : BaseHomeFragment<FragmentMainBinding>() {

    override val headerView: LinearLayout
        get() = binding.headerLayout

    override val footerView: LinearLayout
        get() = binding.footerLayout

    override fun getContainerView(): ViewGroup {
        return binding.containerLayout
    }

    override val layoutId: Int get() {
        return R.layout.cleanup_fragment_home_vest
    }

    override fun getLayoutId2(): Int {
        return R.id.content_layout
    }

    override fun initView() {
        super.initView()
    }

    /**
     * The view model is cast on every call, and a view model that is not a BaseHomeViewModel makes
     * this throw ClassCastException. The list keeps the order in which items are added.
     */
    override val preloadItems: MutableList<ConfigState> get() {
        val items = mutableListOf<ConfigState>()
        items.add((viewModel as BaseHomeViewModel).loadPageLarge(22))
        items.add((viewModel as BaseHomeViewModel).loadPageLarge(21))
        return items
    }

    /**
     * Returns a new PresenterFragment on every call rather than a cached one.
     */
    override fun createPageLoader(): Fragment {
        return PresenterFragment()
    }

    override val emptyView: LinearLayout get() {
        return binding.emptyLayout
    }

    override val headerItems: MutableList<ConfigState> get() {
        val items = mutableListOf<ConfigState>()
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(2))
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(17))
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(18))
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(25))
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(6))
        items.add((viewModel as BaseHomeViewModel).loadPageSmall(1))
        return items
    }

    override val footerItems: MutableList<ConfigState> get() {
        val items = mutableListOf<ConfigState>()
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(26))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(23))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(4))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(16))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(24))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(12))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(20))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(19))
        items.add((viewModel as BaseHomeViewModel).loadPageMedium(8))
        return items
    }

    /**
     * Only position 40 hides anything, and this method never makes those views visible again for
     * other positions.
     */
    override fun onPageChanged(position: Int) {
        if (position == 40) {
            binding.tipText.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
        }
    }


    override fun createStateMap(): MutableMap<FuncItem, SectionHolder> {
        // A HashMap keeps no insertion order, so callers cannot rely on menu order from this map.
        val mMapFunc = HashMap<FuncItem, SectionHolder>()
        val func1 = FuncItem(10, "")

        CleanupMenuView(requireActivity(), 2).also {
            it.setItemAdapter(BlueTextStyle())
            // dp to px: density * dp + 0.5
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // With 0 dp the result is 0 for any density, because 0.5 truncates to 0.
            val spacing = (ResBridge.displayMetrics(byteArrayOf(), 235, resources).density * 0f + 0.5f).toInt()
            it.setRecyclerAdapter(ItemSpacing(spacing, 2))
            mMapFunc[func1] = it
        }

        val func2 = FuncItem(20, "")
        CleanupMenuView(requireActivity(), 3).also {
            it.setItemAdapter(GrayTextStyle())
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // At density 2.75, 2.75 * 12 + 0.5 = 33.5, which toInt truncates to 33 px.
            val spacing = (ResBridge.displayMetrics(byteArrayOf(), 235, resources).density * 12f + 0.5f).toInt()
            it.setRecyclerAdapter(ItemSpacing(spacing, 3))
            mMapFunc[func2] = it
        }


        val func3 = FuncItem(40, "")
        CleanupMenuView(requireActivity(), 3).also {
            it.setItemAdapter(TitleTextStyle())
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // At density 3.0, 3 * 24 + 0.5 = 72.5, which toInt truncates to 72 px.
            val spacing = (ResBridge.displayMetrics(byteArrayOf(), 235, resources).density * 24f + 0.5f).toInt()
            it.setRecyclerAdapter(ItemSpacing(spacing, 3))
            mMapFunc[func3] = it
        }

        return mMapFunc
    }
}
