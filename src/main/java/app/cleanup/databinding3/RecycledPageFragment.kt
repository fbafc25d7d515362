/*
 * Shows one page of Favorite items in a three-column grid whose items can be selected or
 * previewed. newInstance puts a page key in the arguments, and loadContent reads it to pick the
 * title and to observe the view model's items for that key. It also observes the shared
 * FavoritesStore list. A header checkbox flips a flag and merges the selected items into the
 * store.
 */
package app.cleanup.databinding3

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.base.context.AppContextHolder
import app.cleanup.base.ui.fragment.BaseFragment
import app.favorites.model.Favorite
import app.cleanup.databinding3.databinding.FragmentRecycledBinding
import app.cleanup.databinding3.delegate.RecycledItemDelegate
import app.favorites.store.FavoritesStore
import app.gallery.repository.RecycledViewModel
import app.common.invoke.resources.ResourceCalls
import app.core.text.codec.internal.StringEncoder
import app.core.di.AppComponentHolder as BaseApplication
import app.framework.common.core.kit.drawable.shape.SpaceDrawable
import app.cleanup.ui.bucket.RecycledItemAdapter

class RecycledPageFragment : BaseFragment<FragmentRecycledBinding, RecycledViewModel>() {

    val adapter = RecycledItemAdapter()
    val selectedItems = mutableListOf<Favorite>()
    lateinit var pageKey: String
    var selected: Boolean = false
    val cachedItems = arrayListOf<Favorite>()

    companion object {
        init {
            StringEncoder.decode(byteArrayOf(), 233)
        }

        // Passing the key through arguments keeps it across fragment recreation, and loadContent
        // reads it back.
        fun newInstance(pageKey: String): RecycledPageFragment {
            return RecycledPageFragment().apply {
                arguments = Bundle().apply { putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 130), pageKey) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.drarerio_fragment_recycled

    override fun loadContent() {
        arguments?.let {
            // pageKey is set only when arguments exist, so the fragment must come from newInstance
            // before the observe call below reads it. A missing string becomes "".
            pageKey = it.getString(StringEncoder.decode(byteArrayOf(), 26), "")

            // Both title views get the same text, chosen by whether the key contains a marker
            // substring.
            val title = if (pageKey.contains(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 75))) StringEncoder.decode(byteArrayOf(), 95) else StringEncoder.decode(byteArrayOf(), 232)
            binding.titleText.text = title
            binding.headerTitleText.text = title
        }

        // Binding to viewLifecycleOwner stops these observers when the view is destroyed.
        viewModel.getItemsByType(pageKey).observe(viewLifecycleOwner, RecycledItemsObserver(this))

        FavoritesStore.instance.favorites.observe(viewLifecycleOwner, DialogNewUserRecommandBinding<List<Favorite>>(this))
    }

    override fun setupViews() {
        adapter.register(Favorite::class, RecycledItemDelegate().apply {
            itemClickListener = SelectionClickListener()
            previewClickListener = NavigateClickListener(this@RecycledPageFragment)
        })
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        // 0 is the horizontal orientation. The SpaceDrawable supplies the gap instead of a line.
        val decoration = DividerItemDecoration(requireActivity(), 0)
        val appResources = BaseApplication.baseAppComponent.context().resources
        // 8dp spacing between the grid items
        val spacing = (ResourceCalls.getDisplayMetrics(byteArrayOf(), 235, appResources).density * 8f + 0.5f).toInt()
        decoration.setDrawable(SpaceDrawable(spacing))
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter


        binding.checkbox.setOnClickListener {
            // The flag is flipped before merge, so the first click sets selected to true and calls
            // merge(selectedItems, false).
            selected = !selected
            if (selected) binding.checkbox.background = AppContextHolder.resourcesx.getDrawable(R.drawable.drarerio_checkbox_selected, null)
            else binding.checkbox.background = AppContextHolder.resourcesx.getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
            FavoritesStore.instance.merge(selectedItems, !selected)
        }
    }

    override fun createViewModel(): RecycledViewModel {
        // Reading value creates the view model right away, using this fragment's store and factory
        // providers.
        return createViewModelLazy(RecycledViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this)).value
    }

    /**
     * Nothing is released here, because the observers are tied to the view lifecycle.
     */
    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
