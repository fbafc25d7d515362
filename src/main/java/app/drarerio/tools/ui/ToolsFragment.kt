/*
 * Shows the cleanup tools as a two-column grid backed by an activity-scoped ToolsViewModel.
 * initView sets up the title bar, the grid layout and the torch controller's camera manager.
 * initData subscribes to the view model's cache and copies each emitted list into a lazily built
 * adapter, whose clicks go through ItemClickListener back to the view model. Stopping the fragment
 * or destroying its view turns the torch off.
 */
package app.drarerio.tools.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CleanupAdapter
import app.cleanup.model.CleanupItem
import app.cleanup.model.CleanupItemList
import app.evmetec.menu.ToolsMenuAdapter
import app.camera.torch.TorchController
import app.sdk.log.Logger
import app.context.AppContexts
import app.strings.StringCipher
import app.security.reflect.ReflectionHelper
import app.text.StringDecoder
import app.core.util.store.SafeFlagStore as AppPrefs
import app.ui.R
import app.ui.base2.LazyFragment as BaseFragment
import app.ui.databinding.ToolsBinding
import kotlin.lazy as createLazy
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : BaseFragment() {
    /**
     * Built on first access. The click callback receives this same adapter, so updateMenuConfig
     * acts on the adapter whose row was tapped.
     */
    val items: CleanupAdapter by createLazy {
        val cleanupAdapter = CleanupAdapter()
        val binder = ToolsMenuAdapter()
        binder.actionCallback = ItemClickListener(this as ToolsFragment, cleanupAdapter)

        // Rows of type CleanupItem are bound by the ToolsMenuAdapter registered here.
        cleanupAdapter.register<CleanupItem>(app.cleanup.model.CleanupItem::class.java, binder)
        return@createLazy cleanupAdapter
    }

    override fun initListener() {}

    override fun lazyLoad() {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 89) + this)
    }

    override fun initData() {
        super.initData()
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 114), StringCipher.decode(byteArrayOf(), 158) + this)
        val viewModel = requireViewModel() as ToolsViewModel
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // recreated view subscribes again without leaving an old observer behind.
        viewModel.cache.observe(
            this.getViewLifecycleOwner(),
            Observer<CleanupItemList> {
                // The adapter is assigned only when this reflective call on the RecyclerView
                // yields null. Otherwise the current adapter is kept.
                if (ReflectionHelper.invoke(byteArrayOf(), 199, (getBinding() as ToolsBinding).recyclerView) == null) {
                    (getBinding() as ToolsBinding).recyclerView.adapter = this.items
                }
                // A null item list gives an empty copy, which clears the grid instead of keeping
                // stale rows.
                val arrayList = ArrayList<CleanupItem>()
                val menuItems = it.items
                if (menuItems != null) {
                    arrayList.addAll(menuItems)
                }
                this.items.setItems(arrayList)
                this.items.notifyDataSetChanged()
            })
    }

    override fun initView() {
        AppPrefs.putBoolean(StringDecoder.decode(byteArrayOf(), 97), false)
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 211), StringCipher.decode(byteArrayOf(), 212) + this)
        // The torch flag is reset both before and after the camera manager is assigned, so the
        // controller starts with the torch marked off.
        TorchController.isTorchEnabled = false
        val systemService =
            AppContexts.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 225))
        // Throws if the returned service is null or is not a CameraManager.
        val cameraManager = systemService as CameraManager
        TorchController.cameraManager = cameraManager
        TorchController.isTorchEnabled = false
        (getBinding() as ToolsBinding).let {
            // Set background color
            it.titleBar.container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 202)))

            val toolbar: Toolbar = it.titleBar.toolbar
            toolbar.setTitle(StringCipher.decode(byteArrayOf(), 96))
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        var spanCount = 2
        (getBinding() as ToolsBinding).recyclerView.layoutManager =
            GridLayoutManager(this.context, spanCount)
    }

    override fun getViewModel(): ToolsViewModel {
        // Scoped to the activity, so the instance outlives this fragment's view and is shared with
        // anything else in that activity.
        val owner = this.requireActivity()
        val factory: ViewModelProvider.Factory = ViewModelFactory()
        return ViewModelProvider(owner, factory).get(ToolsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving the screen turns the torch off and redraws the rows. onDestroyView does the same.
     */
    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()
        this.items.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.disableTorch()
        this.items.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.drarerio_fragment_tools

    companion object {
        const val NO_FLAGS: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
