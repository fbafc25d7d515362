/*
 * Supplies the short-video cleanup panel by overriding CleanupPanel hooks: an icon, extra excluded
 * ids, a path record, the item card and an extra playlist of actions. Its size texts come from
 * random ranges unless AnimationOverlay is enabled. Building the extra panel also overwrites the
 * summary of the item returned by getInfo().
 */
package app.cooling.dialog

import app.binding.mapper.AppIcons
import app.clean.dialog.AnimationOverlay
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.content.SceneType
import kotlinx.coroutines.delay
import app.text.StringDecoder
import app.util.ByteStringDecoder

class UserManager : CleanupPanel() {
    override fun getIconRes(): Int = AppIcons.ic_hortvideo_function

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list returned by super, so the inherited exclusions are kept and these
        // five ids follow them; the list does not filter out duplicates.
        return super.getExcludedIds().apply() {
            addAll(listOf(24, 1, 10, 8, 16))
        }
    }

    override fun buildConfig(): PathRecord {
        return PathRecord(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 72),
            null,
            GridPoint(0, 100),
            GridPoint(100, 151)
        )
    }

    override fun createInfo(): ContentItem {
        // While the overlay is enabled, storageSummary is fixed text. Otherwise formatSizeText
        // gets one random value from 409600..716800 and one from 400..700, so each call can show a
        // different figure.
        return ContentItem(
            itemId = 24,
            label = StringDecoder.decode(byteArrayOf(), 203),
            description = StringDecoder.decode(byteArrayOf(), 146),
            iconRes = ByteStringDecoder.decode(byteArrayOf(), 158),
            actionFlag = "",
            buttonText = StringDecoder.decode(byteArrayOf(), 22),
            statusIconRes = ByteStringDecoder.decode(byteArrayOf(), 17),
            storageSummary = if (AnimationOverlay.instance.enabled) StringDecoder.decode(byteArrayOf(), 222) else formatSizeText((409600L..716800L).random(), (400L..700L).random()),
            statusText = ByteStringDecoder.decode(byteArrayOf(), 30),
            highlightKey = SceneType.SHORT_VIDEO,
            contentRef =  ByteStringDecoder.decode(byteArrayOf(), 150),
        )
    }

    override fun getExtraPanel(): Playlist {
        val actionList = mutableListOf<NamedAction>()
        // Each action suspends for 700 ms and returns true. Run in sequence, the three take about
        // 2.1 s, and none reports failure.
        actionList.add(NamedAction(StringDecoder.decode(byteArrayOf(), 47)) { delay(700); true })
        actionList.add(NamedAction(StringDecoder.decode(byteArrayOf(), 241)) { delay(700); true })
        actionList.add(NamedAction(StringDecoder.decode(byteArrayOf(), 126)) { delay(700); true })

        // Outside the overlay case, the first size argument is 0L instead of the random range used
        // in createInfo.
        getInfo().summary = (if (AnimationOverlay.instance.enabled) StringDecoder.decode(byteArrayOf(), 85) else formatSizeText(0L, (400L..700L).random()))
        return Playlist(
           headerText =  StringDecoder.decode(byteArrayOf(), 242),
            rowText = "",
            actionList = actionList
        )
    }

    override fun needsConfirm(): Boolean {
        return true
    }
}
