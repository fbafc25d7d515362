/*
 * Handles a click by sharing the current selection through a system chooser. It reads the selected
 * items from the SelectionManager singleton and does nothing when none are selected. A single item
 * is shared by its stored uri or, when it has none, by its file path turned into a uri. Before
 * either launch, the view model's type is registered with CleanupTypeRegistry. A selection of
 * several items only shows a toast.
 */
package app.clean.media.task

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.core.di.AppComponentHolder
import app.ui.selection.SelectionManager
import app.common.util2.CleanupTypeRegistry
import app.ui2.ToastHelper
import app.text.StringDecoder
import files.content.provider.ShareFileProvider
import java.io.File

 class ShareClickListener(val host: DocumentsFragment) : View.OnClickListener {
    override fun onClick(v: View): Unit {
        val selectedItems = SelectionManager.getInstance().selectedItems
        if (selectedItems.isEmpty()) {
            return
        }
        // Only a single selected item can be shared
        val uri = if (selectedItems.size > 1)
            // With more than one item, uri is forced to null, so control falls through to the
            // toast branch below.
            null
        else
            selectedItems[0].uri
        if (uri != null) {
            // Registration runs before startActivity, so it happens even if the user dismisses the
            // chooser.
            CleanupTypeRegistry.register(DocumentsFragment.getViewModel(host).type)
            val requireActivity = host.requireActivity()
            val intent = Intent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                byteArrayOf(),
                118
            ))
            intent.putExtra(StringDecoder.decode(
                byteArrayOf(),
                113
            ), uri)
            intent.setType(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 163))
            requireActivity.startActivity(
                Intent.createChooser(
                    intent,
                    StringDecoder.decode(byteArrayOf(), 172)
                )
            )
            return
        } else if (selectedItems.size > 1) {
            ToastHelper.showOnMainThread(StringDecoder.decode(
                byteArrayOf(),
                151
            ))
            return
        } else {
            val selectedItem = selectedItems[0]
            CleanupTypeRegistry.register(DocumentsFragment.getViewModel(host).type)
            val requireActivity2 = host.requireActivity()
            val requireContext4 = File(selectedItem.path)
            // A missing file ends the click silently, after the type has already been registered.
            if (requireContext4.exists()) {
                val provideFileIntent = Intent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    11
                ))
                provideFileIntent.putExtra(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                        byteArrayOf(),
                        231
                    ),
                    if (Build.VERSION.SDK_INT >= 24) ShareFileProvider.getUriForFile(AppComponentHolder.baseAppComponent.getContext(), StringDecoder.decode(byteArrayOf(), 56), requireContext4) else Uri.fromFile(
                        requireContext4
                    )
                )
                provideFileIntent.setType(StringDecoder.decode(
                    byteArrayOf(),
                    194
                ))
                requireActivity2.startActivity(
                    Intent.createChooser(
                        provideFileIntent,
                        StringDecoder.decode(byteArrayOf(), 190)
                    )
                )
            }
        }
    }
}
