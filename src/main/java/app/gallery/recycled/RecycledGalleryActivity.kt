/*
 * Shows two tabs of recycled favorites in a view pager, with restore-all and delete-all buttons
 * and a toolbar that closes the screen. The shared favorites list from FavoritesStore is observed
 * through FavoritesObserver. Whenever tabType is assigned, refreshLists splits allItems into
 * trashedItems and availableItems and enables the buttons only if the current tab's list has
 * entries. selectListForTab then hands out the list that matches the current tab.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.gallery.GalleryDatabase
import app.ui.base2.LayoutActivity as BaseActivity
import app.ui.base2.BaseViewModel
import app.cleanup.databinding3.GalleryListOwner as DialogClickListener
import app.cleanup.databinding3.ConfirmClickListener as EmptyTrashClickListener
import drarerio.module.gallery.FavoritesObserver
import app.cleanup.databinding3.PageChangeListener
import app.cleanup.databinding3.PhotoPagerAdapter
import app.cleanup.databinding3.RecycledPageFragment as PhotoPagerFragment
import drarerio.module.gallery.R
import app.favorites.model.Favorite
import drarerio.module.gallery.databinding.ActivityRecycledBinding
import app.gallery.repository.RecycledStore
import app.gallery.repository.RecycledViewModel
import app.favorites.store.FavoritesStore
import app.runtime.ReflectCalls
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.properties.Delegates
import app.strings.codec.StringCodec

@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseActivity() {
    
    // Rebuilds the split lists whenever the selected tab changes
    var tabType: String by Delegates.observable(StringDecoder.decode(byteArrayOf(), 143)) { _, _, _ ->
        refreshLists()
    }
    /**
     * Source list for the split; refreshLists reads it but never changes it.
     */
    val allItems = mutableListOf<Favorite>()
    /**
     * Created only on first access, with this activity as its context.
     */
    val loadingDialog by lazy { android.app.ProgressDialog(this) }
    /**
     * Rebuilt from allItems by refreshLists on each tab change; selectListForTab returns this list
     * for one tab value.
     */
    val trashedItems = mutableListOf<Favorite>()
    val availableItems = mutableListOf<Favorite>()

    override fun getLayoutId(): Int {
        return R.layout.drarerio_activity_recycled
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Builds dao, then RecycledStore, then factory; ViewModelProvider keeps one RecycledViewModel
     * per activity scope and reuses it while the scope lives.
     */
    override fun getViewModel(): BaseViewModel {
        val dao = GalleryDatabase.galleryDatabase.galleryDao()
        val repository = RecycledStore(dao)
        val factory = RecycledViewModel.Factory(repository)
        return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
    }

    override fun setupViews() {
        // tabList and tagList are index-aligned: fragment i is paired with title i when both go to
        // the adapter.
        val tabList = mutableListOf<Fragment>()
        val tagList = mutableListOf<String>()
        tagList.add(StringDecoder.decode(byteArrayOf(), 111))
        tagList.add(StringDecoder.decode(byteArrayOf(), 28))


        (binding as ActivityRecycledBinding).tabLayout.apply {
            tagList.forEach {
                val tab = newTab().apply {
                    text = it
                }
                // tabCount is zero only for the first tab, so only that tab is added as selected.
                addTab(tab, tabCount == 0)
            }
        }

        tabList.add(
            PhotoPagerFragment.newInstance(
                StringDecoder.decode(byteArrayOf(), 51)
            )
        )
        tabList.add(
            PhotoPagerFragment.newInstance(
                StringCodec.decode(byteArrayOf(), 159)
            )
        )



        (binding as ActivityRecycledBinding).viewPager.adapter =
            PhotoPagerAdapter(
                this,
                tabList,
                tagList,
                supportFragmentManager,
                1
            )

        (binding as ActivityRecycledBinding).viewPager.addOnPageChangeListener(
            PageChangeListener(
                this
            )
        )
        (binding as ActivityRecycledBinding).tabLayout.setupWithViewPager((binding as ActivityRecycledBinding).viewPager)

        (binding as ActivityRecycledBinding).restoreAllButton.setOnClickListener(DialogClickListener(this))
        (binding as ActivityRecycledBinding).deleteAllButton.setOnClickListener(EmptyTrashClickListener(this))

        val toolbar = (binding as ActivityRecycledBinding).appBar.toolbar
        toolbar.title = StringCodec.decode(byteArrayOf(), 195)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val view = ReflectCalls.invokeForView(byteArrayOf(), 91, window, 0)
        ReflectCalls.invokeWithInt(byteArrayOf(), 32, view, 1280)
        // 实现全面屏支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Bound to this activity's lifecycle, so the observer stops receiving updates once the
        // activity is destroyed.
        FavoritesStore.getInstance().favorites.observe(this, FavoritesObserver(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared value with an empty list, so observers elsewhere receive an empty
        // list after this screen closes.
        FavoritesStore.getInstance().favorites.value = mutableListOf()
    }

    /**
     * Every tabType except the single matched value falls through to availableItems.
     */
    fun selectListForTab(): List<Favorite> {
        return when (tabType) {
            StringCodec.decode(byteArrayOf(), 163) -> trashedItems
            else -> availableItems
        }
    }

    private fun refreshLists() {
        // With no items, the buttons are disabled and the split lists are left as they were, not
        // cleared.
        if (allItems.isEmpty()) {
            setActionsEnabled(false)
            return
        }
        trashedItems.clear()
        availableItems.clear()
        // Example: three items where two return true from isUrlValid give trashedItems of size 2
        // and availableItems of size 1.
        for (item in allItems) {
            if (item.isUrlValid()) {
                trashedItems.add(item)
            } else {
                availableItems.add(item)
            }
        }
        // Buttons are disabled only when the list tied to the current tab is empty; any other
        // tabType value enables them.
        if (tabType == StringDecoder.decode(byteArrayOf(), 215) && trashedItems.isEmpty()) {
            setActionsEnabled(false)
        } else if (tabType == StringCodec.decode(byteArrayOf(), 141) && availableItems.isEmpty()) {
            setActionsEnabled(false)
        } else {
            setActionsEnabled(true)
        }
    }

    /**
     * Only clickability and opacity change (1.0 enabled, 0.5 disabled); the click listeners stay
     * attached.
     */
    fun setActionsEnabled(enabled: Boolean) {
        if (enabled) {
            (binding as ActivityRecycledBinding).restoreAllButton.isClickable = true
            (binding as ActivityRecycledBinding).deleteAllButton.isClickable = true
            (binding as ActivityRecycledBinding).restoreAllButton.alpha = 1.0f
            (binding as ActivityRecycledBinding).deleteAllButton.alpha = 1.0f
        } else {
            (binding as ActivityRecycledBinding).restoreAllButton.isClickable = false
            (binding as ActivityRecycledBinding).deleteAllButton.isClickable = false
            (binding as ActivityRecycledBinding).restoreAllButton.alpha = 0.5f
            (binding as ActivityRecycledBinding).deleteAllButton.alpha = 0.5f
        }
    }

}
