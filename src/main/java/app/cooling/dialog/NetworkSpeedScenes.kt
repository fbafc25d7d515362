/*
 * Supplies one CleanupPanel variant by overriding its hooks: icon, excluded ids, a path record, a
 * content item and an extra panel of timed actions. Each hook builds a new value on every call.
 */
package app.cooling.dialog

import kotlinx.coroutines.delay
import app.util.BuilderDecoder
import app.util.ByteStringDecoder
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder

class NetworkSpeedScenes : CleanupPanel() {
    override fun getIconRes() = AppIcons.ic_networkacceleration_function

    /**
     * Adds 4 and 9 to the list the base class returns and hands back that same list; 4 equals this
     * panel's own item id.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(4  , 9  ))
        return ids
    }

    /**
     * The three GridPoint ranges adjoin, each starting where the previous one ends: 0 to 40, 40 to
     * 120, 120 to 151.
     */
    override fun buildConfig(): PathRecord {
        return PathRecord(
            home = "",
            back = StringDecoder.decode(byteArrayOf(), 246),
            loco = GridPoint( 0  , 40  ),
            immortality = GridPoint( 40  , 120  ),
            independence = GridPoint( 120  , 151  )
        )
    }


    /**
     * The random range is inclusive, giving eleven possible values such as 14, and it is drawn
     * again on every call, so appDes can differ between calls.
     */
    override fun createInfo(): ContentItem {
        return ContentItem(
            id = 4  ,
            title = StringDecoder.decode(byteArrayOf(), 5  ),
            desc = ByteStringDecoder.decode(byteArrayOf(), 103  ),
            geneTag = ByteStringDecoder.decode(byteArrayOf(), 213  ),
            scoreResolver = "",
            interval = StringDecoder.decode(byteArrayOf(), 206  ),
            levels = ByteStringDecoder.decode(byteArrayOf(), 60  ),
            // decoded prefix followed by a random number from 10 to 20
            appDes = BuilderDecoder.appendDecoded(
                byteArrayOf(), 170  ,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 69  )).append((10..20).random())
            ),
            iconBgRes = ByteStringDecoder.decode(byteArrayOf(), 3  ),
            targetBgRes = ByteStringDecoder.decode(byteArrayOf(), 103  ),
            enabled = true
        )
    }

    /**
     * delay is a suspend function, so each action block runs as a suspending lambda; each waits
     * 700 ms and then returns true.
     */
    override fun getExtraPanel(): Playlist? {
        val actions = arrayListOf<NamedAction>().apply {
            add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 62  )) {
                delay(700L)
                true
            })
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 76  )) {
                delay(700L)
                true
            })
            add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 99  )) {
                delay(700L)
                true
            })
        }

        return Playlist(
            title = StringDecoder.decode(byteArrayOf(), 57  ),
            content = "",
            actions = actions
        )
    }
}
