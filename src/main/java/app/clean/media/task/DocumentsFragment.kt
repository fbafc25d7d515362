/*
 * Hosts a three-page document cleanup screen: a pager of sort fragments, a tab strip whose custom
 * tab views carry the screen's action callbacks, and share and delete buttons. The view model
 * comes from the activity scope. The companion accessors let separate callback classes reach the
 * view model, the binding and the private delete routine. All wiring happens in setupViews, where
 * the pages are attached to the tab layout before custom views are placed on its tabs.
 */
package app.clean.media.task

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.clean.cleanup.databinding.DocumentsBinding
import app.media.model2.MediaItem
import app.cache2.StorageUtils2
import app.clean.media.menu.MenuAction
import app.ui.selection.SelectionManager
import app.clean.media.sort.DocumentsPagerAdapter
import app.clean.media.sort.TabItem
import app.common.util2.TabHelper
import cleanup.junk.viewmodel.CleanupViewModel
import app.clean.core.ui.base.BaseFragment
import app.ui.base2.BaseViewModel
import app.core.di.AppComponentHolder as AppComponents
class DocumentsFragment: BaseFragment() {

    companion object {
        /**
         * Index of the page shown first, so 0 opens the first sort page.
         */
        const val DEFAULT_VALUE = 0

        // Accessors used by the action classes of this screen
        @JvmStatic
        fun getCleanupViewModel(fragment: DocumentsFragment): CleanupViewModel =
            fragment.viewModel as CleanupViewModel

        /**
         * Lets outside action classes reach the private delete routine and returns its success
         * flag.
         */
        @JvmStatic
        fun deleteItem(fragment: DocumentsFragment, mediaItem: MediaItem): Boolean =
            fragment.delete(mediaItem)

        @JvmStatic
        fun getDocumentsBinding(fragment: DocumentsFragment): DocumentsBinding =
            fragment.binding as DocumentsBinding
    }

    /**
     * Holds the custom tab views in page order, and setupViews places entry i on tab i.
     */
    var tabItems: MutableList<TabItem> = mutableListOf()
    var tabFactory = TabHelper()

    override fun createViewModel(): BaseViewModel {
        // The model is scoped to the activity, so other fragments of the same activity that ask
        // for CleanupViewModel get this same instance.
        val vm: CleanupViewModel = ViewModelProvider(requireActivity(), CleanupViewModel.CleanupViewModelFactory())[CleanupViewModel::class.java]
        return vm
    }

    override fun getLayoutId(): Int =
        R.layout.cleanup_fragment_document_clean

    override fun onCreate() {
        // Both observers use the fragment as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        SelectionManager.getInstance().selectedLiveData.observe(this, EmptyStateObserver2(this))
        getCleanupViewModel(this).openFileAction.observe(this) { OpenFileAction(AnimationHost.AnimEntry(this)).invoke(it.path) }
    }

    override fun setupViews() {
        val fragments = mutableListOf<Fragment>()
        fragments.add(DocumentSortFragment.newInstance(tabFactory.getTabTypes(), isFileFragment = true))
        fragments.add(DocumentSortFragment.newInstance(tabFactory.getDefaultTabs(), isFileFragment = false))
        // Types listed on the third page
        val bottomTabTypes = arrayListOf(0, 16, 32, 128, 256, 64, 512)
        fragments.add(DocumentSortFragment.newInstance(bottomTabTypes, isFileFragment = false))
        (binding as DocumentsBinding).viewPager.apply {
            adapter = DocumentsPagerAdapter(fragments, childFragmentManager)
        }

        (binding as DocumentsBinding).viewPager.addOnPageChangeListener(DocumentsPageListener(this))
        (binding as DocumentsBinding).tabLayout.addOnTabSelectedListener(TabSelectedHandler())
        (binding as DocumentsBinding).tabLayout.setupWithViewPager((binding as DocumentsBinding).viewPager)
        // Falls back to 0 when no adapter is set, and then the loop below does nothing.
        val size = (binding as DocumentsBinding).viewPager.adapter?.count ?: 0
        // Three tab views are built in the same order as the three pages: the first two each take
        // a pair of callbacks, and the last holds a menu of six actions.
        tabItems.add(tabFactory.createTabLayout(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 242), tabFactory.createTabItems(StatusUpdater(this@DocumentsFragment), SelectionModeTwoAction(this@DocumentsFragment))))
        tabItems.add(tabFactory.createTabLayout(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 151), tabFactory.createTabItemsAlt(CleanupTask(this@DocumentsFragment), ProgressResetTask(this@DocumentsFragment))))
        val actionsTitle = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 52)
        val menuActions = ArrayList<MenuAction>()
        menuActions.add(MenuAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 172), false, StrComparator(this@DocumentsFragment)))
        menuActions.add(MenuAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 106), false, ProgressCheckTask(this@DocumentsFragment)))
        menuActions.add(MenuAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 99), false, ModeThirtyTwoTask(this@DocumentsFragment)))
        menuActions.add(MenuAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 227), false, ShowDialogTask(this@DocumentsFragment)))
        menuActions.add(MenuAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 137), false, ModeOneTwentyEightTask(this@DocumentsFragment)))
        menuActions.add(MenuAction(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 117), false, ModeTwoFiftySixTask(this@DocumentsFragment)))
        tabItems.add(tabFactory.createTabLayout(actionsTitle, menuActions))
        // tabItems must hold at least size entries or tabItems[i] throws, and a tab that cannot be
        // found is skipped by the safe call.
        for (i in 0 until size) {
            (binding as DocumentsBinding).tabLayout.getTabAt(i)?.apply {
                customView = tabItems[i]
            }
        }
        (binding as DocumentsBinding).viewPager.apply { offscreenPageLimit = 3 }
        (binding as DocumentsBinding).viewPager.apply { currentItem = DEFAULT_VALUE }
        (binding as DocumentsBinding).shareButton.setOnClickListener(ShareClickListener(this))
        (binding as DocumentsBinding).deleteButton.setOnClickListener(DeleteClickListener(this@DocumentsFragment))
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the item has a uri, the document is deleted through the content resolver, and true only
     * means no exception was thrown, not the value deleteDocument returns. When there is no uri,
     * deletion falls back to the item's path.
     */
    private fun delete(mediaItem: MediaItem): Boolean {
        mediaItem.uri?.let {
            return  try {
                DocumentsContract.deleteDocument(AppComponents.baseAppComponent.context().contentResolver, it)
                true
            } catch (e: Exception) {
                // Any exception becomes false instead of reaching the caller.
                false
            }
        } ?: kotlin.run {
            return  StorageUtils2.delete(mediaItem.path)
        }
    }
}
