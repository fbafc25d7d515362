/*
 * Handles a tap on a folder in the gallery by recording the position and the external storage
 * path, logging an event, then opening a sheet whose callback decides where the chosen folder's
 * label goes. With no return path on the fragment, the label and several fragment settings are
 * routed to another screen and the activity finishes. With a return path, the label is posted to
 * the activity's edit view model and the dialog closes.
 */
package app.share.dialog

import android.app.Activity
import android.os.Environment
import android.view.View
import app.cache.storage.StoreAccess
import app.changebg.compress.ChangeBgEditViewModel
import app.config.store.ConfigStore
import app.router.launcher.Router
import app.schema.registry.Role
import app.ui.dialog.sheet.SheetLauncher
import app.text.StringDecoder
import app.widget.adapter.BaseItemAdapter
import app.widget.adapter.listener.OnItemClickListener
import app.strings.codec.StringCodec

class ShareItemClickListener(fragment: BackgroundGalleryFragment) : OnItemClickListener {
    @JvmField
    val fragment: BackgroundGalleryFragment = fragment
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        // The clicked position is appended as text to the decoded prefix before saving.
        StoreAccess.getStore().save(StringDecoder.decode(byteArrayOf(), 252) + position)
        StoreAccess.getStore().save(
            StringDecoder.decode(
                byteArrayOf(),
                194
            ) + Environment.getExternalStorageDirectory().absolutePath
        )
        ConfigStore.logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                216
            )
        )
        // The label is read once at click time, so the sheet callback uses it even if the list
        // changes while the sheet is open. This throws if the list value is null or the position
        // is out of range, and a null label becomes empty.
        val label: String = fragment.viewModel.folderItems.value!![position].label ?: ""
        SheetLauncher.showSheet(
            StringDecoder.decode(byteArrayOf(), 207),
            fragment.childFragmentManager
        ) { role: Role? ->
            // Only the role at ordinal 6 is handled: open the editor or hand the folder back
            if (role != null && role.ordinal == 6) {
                if (fragment.returnPath == null || fragment.returnPath!!
                        .isEmpty()
                ) {
                    val activity: Activity = fragment.requireActivity()
                    // Navigation and finish are skipped when the activity is already finishing.
                    if (!activity.isFinishing) {
                        Router.getInstance()
                            .build(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    202
                                )
                            )
                            .withInt(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    55
                                ), fragment.position
                            )
                            .withInt(
                                StringCodec.decode(byteArrayOf(), 18),
                                fragment.mode
                            )
                            .withString(
                                StringDecoder.decode(byteArrayOf(), 50),
                                fragment.source
                            )
                            .withString(
                                StringDecoder.decode(byteArrayOf(), 250),
                                fragment.secondaryText
                            )
                            .withString(
                                StringCodec.decode(byteArrayOf(), 242),
                                label
                            )
                            .navigation()
                        // Closes the hosting activity after launching the route.
                        fragment.requireActivity().finish()
                    }
                } else {
                    (fragment.activityViewModel.value as ChangeBgEditViewModel).savedPath
                        .setValue(label)
                    // Dismisses after handing the label back through the activity view model. This
                    // works even if state was already saved, which a plain dismiss would reject.
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
