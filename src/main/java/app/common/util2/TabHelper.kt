/*
 * Builds tab lists, a tab layout and a dialog, and keeps no state between calls. Each
 * createTabItems method returns two ApkCleanupState entries with decoded labels, each tied to its
 * own click callback. The first entry gets true and the second false. createTabLayout pairs a
 * title with such a list in a SortTabLayout built on the application context. showDialog builds
 * colored message text and passes it, with both callbacks, to CleanupDialogFragment.
 */
package app.common.util2

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.core.di.AppComponentHolder
import app.cleanup.common.model.ApkCleanupState
import app.cleanup.common.ui.SortTabLayout
import app.cleanup.dialog.CleanupDialogFragment
import app.cleanup.dialog.DialogArgs
import app.common.util2.StorageUtils.colorText
import app.media.model2.MediaItem
import app.util.ByteStringDecoder
import app.text.StringDecoder

class TabHelper {

    fun createTabItems(
        onPackageTabClick: () -> Unit,
        onSystemTabClick: () -> Unit
    ): List<ApkCleanupState> = ArrayList<ApkCleanupState>().apply {
        add(ApkCleanupState(ByteStringDecoder.decode(byteArrayOf(), 177), true, onPackageTabClick))
        add(ApkCleanupState(ByteStringDecoder.decode(byteArrayOf(), 216), false, onSystemTabClick))
    }

    fun createTabItems3(
        onAscendingTabClick: () -> Unit,
        onDescendingTabClick: () -> Unit
    ): List<ApkCleanupState> = ArrayList<ApkCleanupState>().apply {
        add(ApkCleanupState(StringDecoder.decode(byteArrayOf(), 216), true, onAscendingTabClick))
        add(ApkCleanupState(StringDecoder.decode(byteArrayOf(), 136), false, onDescendingTabClick))
    }

    /**
     * Each call builds a new mutable list, so a caller changing it does not affect later calls;
     * getDefaultTabs does the same.
     */
    fun getTabTypes(): ArrayList<Int> = ArrayList<Int>().apply {
        add(4)
        add(8)
    }

    fun getDefaultTabs(): ArrayList<Int> = ArrayList<Int>().apply {
        add(1)
        add(2)
    }

    fun createTabLayout(title: String, items: List<ApkCleanupState>): SortTabLayout {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        return SortTabLayout(baseAppComponent.application()).apply {
            setupWithTabLayout(SortTabLayout.TabItemFactory(title, items))
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        items: List<MediaItem>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        contentSuffix: String
    ) {
        // The message has three runs: decoded plain text, then the item count plus contentSuffix
        // in one color, then decoded text in another color. For example, 3 items with suffix "x"
        // gives the colored run "3x". Color.parseColor throws IllegalArgumentException on a color
        // string it cannot parse.
        val content = SpannableStringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 96))
            .append((items.size.toString() + contentSuffix)
                .colorText(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 107))))
            .append(StringDecoder.decode(byteArrayOf(), 38)
                .colorText(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 186))))

        // DialogArgs gets a decoded string, the content, two more decoded strings and both
        // callbacks. The dialog is shown on the activity's supportFragmentManager under a decoded
        // tag.
        CleanupDialogFragment.newInstance(
            DialogArgs(
                ByteStringDecoder.decode(byteArrayOf(), 139),
                content,
                StringDecoder.decode(byteArrayOf(), 3),
                StringDecoder.decode(byteArrayOf(), 203),
                onConfirm,
                onCancel
            )
        ).show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 245))
    }
}
