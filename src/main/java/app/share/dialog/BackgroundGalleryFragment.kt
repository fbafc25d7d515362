/*
 * Shows a dialog with a three-column grid of gallery images, a header that opens a folder popup to
 * switch folders, and a native ad banner. Once the view exists, onActivityCreated wires the back
 * button and the header, reads the launch arguments, and asks TaskLauncher for permission before
 * loading. A granted request runs GalleryLoadImagesJob on the fragment-scoped view model. Each
 * time that model's images LiveData changes, the list goes to the adapter. Picking a folder
 * replaces that LiveData, so the grid, the title and the popup all follow from onFolderSelected.
 */
package app.share.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.view2.NativeBannerRenderer
import app.ui.base.BaseDialog
import app.logging.AppLogger
import app.ads.fullscreen.AdLauncher
import app.photo.edit.changebg.ChangeBgAdCallback
import app.background.adapter.ChangeBgMultiAdapter
import app.background.adapter.FolderAdapter
import app.background.adapter.FolderSpacingDecoration
import app.photo.edit.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.ui.folder.FolderPopup
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.GalleryLoadImagesJob
import app.changebg.compress.GalleryViewModel
import app.model2.Item
import app.model2.Section
import app.cache.storage.StoreAccess
import app.cache.storage.TaskLauncher
import app.util.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import common.ui.display.util.DisplayUtils
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment : BaseDialog(),
    FolderPopup.DismissListener, FolderAdapter.FolderClickListener {

    private lateinit var binding: ChangeBgFragmentGalleryBinding
    internal var adapter: ChangeBgMultiAdapter? = null
    /**
     * Scoped to this fragment, so its loaded images last only as long as the fragment's
     * ViewModelStore.
     */
    private val selfViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so any screen of that activity that asks for the same class
     * gets this same instance.
     */
    internal val activityViewModel: Lazy<ChangeBgEditViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }
    private var spacingDecoration: FolderSpacingDecoration? = null
    internal var popupWindow: FolderPopup? = null
    private var items = mutableListOf<Item>()
    internal lateinit var source: String
    internal var mode = 0
    internal lateinit var secondaryText: String
    /**
     * Defaults to empty. When it is null or empty, back pops the fragment stack; otherwise back
     * dismisses the dialog.
     */
    internal var returnPath: String? = ""
    internal var position = 0

    internal val viewModel: GalleryViewModel
        get() = selfViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        AppLogger.logEvent(
            ByteStringDecoder.decode(
                byteArrayOf(), 51
            )
        )
        // Stored before returning so that listeners and observers can use the binding later. The
        // binding is not attached to the container here.
        return ChangeBgFragmentGalleryBinding.inflate(
            inflater, container, false
        ).also { binding = it }
    }

    override fun onDismissed() {
        // Turns the header arrow back to 0 degrees over 300 ms, undoing the -180 rotation from the
        // header click.
        ViewCompat.animate(binding.imageView).setDuration(300).rotation(0f).start()
    }

    override fun onFolderSelected(section: Section) {
        // Persists a key made from a fixed prefix followed by the chosen folder's name.
        StoreAccess.getInstance().put(OOOO0o.oO00oOO0(byteArrayOf(), 58) + section.name)
        // Setting this fires the images observer in onActivityCreated, which hands the folder's
        // items to the adapter.
        viewModel.images.value = section.items
        binding.titleView.text = section.name
        popupWindow?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdLauncher.instance.showAd(
            OOOO0o.oO00oOO0(
                byteArrayOf(), 54
            ), binding.frameContainer, this, NativeBannerRenderer(
                true
            ), ChangeBgAdCallback
        )

        binding.backButton.setOnClickListener {
            AppLogger.logEvent(
                OOOO0o.oO00oOO0(
                    byteArrayOf(), 234
                )
            )
            if (returnPath.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.linearContainer.setOnClickListener {
            // The observer is given the fragment itself. The popup appears only if popupWindow is
            // already non-null, and this class never assigns it.
            viewModel.groupedImages.observe(viewLifecycleOwner, FolderListObserver(this))

            if (popupWindow != null) {
                popupWindow?.showAsDropDown(binding.relativeContainer, 0, 0)
                // Dim the host window while the folder popup is open
                val window = requireActivity().window
                // Lowers the activity window's alpha to 0.7, dimming everything behind the popup.
                val layoutParams = window.attributes
                layoutParams.alpha = 0.7f
                requireActivity().window.attributes = layoutParams

                ViewCompat.animate(binding.imageView).setDuration(300).rotation(-180f).start()
            }
        }

        // With no arguments, position and mode stay 0 and returnPath stays empty. source and
        // secondaryText stay uninitialized, and reading them would then throw.
        arguments?.let {
            position = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 197))
            mode = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 237))
            // Passing "" as the default means a missing key yields an empty string instead of
            // null.
            source = it.getString(
                OOOO0o.oO00oOO0(
                    byteArrayOf(), 167
                ), ""
            )
            secondaryText = it.getString(
                OOOO0o.oO00oOO0(
                    byteArrayOf(), 174
                ), ""
            )
            returnPath = it.getString(ByteStringDecoder.decode(byteArrayOf(), 143), "")
        }

        TaskLauncher.launch(this, arrayOf<String>()) { granted: Boolean ->
            if (granted) {
                // Runs in viewModelScope, so the load is cancelled only when the view model is
                // cleared, not when the view is destroyed.
                viewModel.viewModelScope.launch { GalleryLoadImagesJob(viewModel).run() }
            } else {
                // On denial no images are loaded; the user only sees a short toast.
                Toast.makeText(
                    requireContext(), ByteStringDecoder.decode(
                        byteArrayOf(), 235
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        adapter = ChangeBgMultiAdapter(items, viewLifecycleOwner)
        // Span widths per position come from GridSpanSizeLookup, which receives the fragment.
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            this.spanSizeLookup = GridSpanSizeLookup(this@BackgroundGalleryFragment)
        }

        binding.recycleView.layoutManager = layoutManager
        spacingDecoration = FolderSpacingDecoration(DisplayUtils.dp2px(requireContext(), 8), true)

        // Non-null here because it is assigned on the line above.
        binding.recycleView.addItemDecoration(spacingDecoration!!)
        binding.recycleView.adapter = adapter

        adapter?.listener = ShareItemClickListener(this)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.images.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }

    override fun getMenuResId(): Int {
        return -1
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    /** Makes the picker for [s] (as [newInstance]) behind a [PickerLauncher]. */
    object FACTORY {
        fun create(s: String) = PickerLauncher(newInstance(s))
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the result is discarded.
            OOOO0o.oO00oOO0(byteArrayOf(), 201)
        }

        /**
         * Puts s into the bundle as the only argument. Any other key read in onActivityCreated
         * therefore falls back to its default.
         */
        fun newInstance(s: String): BackgroundGalleryFragment {
            val args = Bundle()
            args.putString(
                OOOO0o.oO00oOO0(
                    byteArrayOf(), 84
                ), s
            )
            return BackgroundGalleryFragment().apply {
                arguments = args
            }
        }
    }
}
