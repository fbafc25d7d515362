/*
 * Reads the incoming intent's URI path and query and forwards to another screen through ARouter. A
 * path with at least two segments is matched against the Substitution keys and opened on one fixed
 * route that carries the key, the second segment and the query; a path matching no key just
 * finishes. Any other path goes to RouteHelper, whose callback navigates to a returned non-empty
 * target. A null or empty path finishes at once.
 */
package app.route

import com.alibaba.android.arouter.facade.Postcard
import app.common.ui.base.core.activity.AdHost
import core.base.lib.common.app.activity.navigation.Navigator
import app.cache.holder.JunkCacheHolder
import app.core.util.log.DownloadDelegate as Logger
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.ByteStringDecoder
import core.ui.main.content.substitutions.RouteHelper
import core.ui.main.content.substitutions.Substitution
import app.text.StringDecoder

class RouteActivity : AdHost() {

    override fun handleIntent() {
        val uri = intent.data
        val path = uri?.path
        val query = uri?.query
        if (path.isNullOrEmpty()) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 146)).error(StringDecoder.decode(byteArrayOf(), 118))
            finish()
            return
        }
        Logger.tag(StringDecoder.decode(byteArrayOf(), 146)).info(StringDecoder.decode(byteArrayOf(), 141) + path)
        // Paths of the form /<type>/<id> open the matching page directly
        val pathList = path.split("/")
        // Splitting "/news/42" gives ["", "news", "42"], size 3, so index 1 is the type and index
        // 2 the id; "/news" gives size 2 and goes to RouteHelper instead, and segments after index
        // 2 are ignored.
        if (pathList.size >= 3) {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 146)).info(
                ByteStringDecoder.decode(byteArrayOf(), 104) + pathList[1] +
                    StringDecoder.decode(byteArrayOf(), 106) + pathList[2]
            )
            // Takes the first Substitution whose key equals the segment, or null when none does.
            val type = Substitution.values().find { it.key == pathList[1] }
            if (type != null) {
                Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 16))
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 170), type.key)
                    .withString(StringDecoder.decode(byteArrayOf(), 67), pathList[2])
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 223), query)
                    .navigation()
                finish()
                return
            } else {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 146)).info(ByteStringDecoder.decode(byteArrayOf(), 165) + path)
                finish()
                return
            }
        }
        // Otherwise resolve the path to a route and open it when a non-empty one is returned
        RouteHelper.getInstance().get(path, query) {
            // An empty target skips navigation and also leaves this activity open.
            it.takeIf { it.isNotEmpty() }?.let { target ->
                if (JunkCacheHolder.instance == null) {
                    JunkCacheHolder.instance = JunkCacheHolder()
                }
                val holder = JunkCacheHolder.instance!!
                holder.put(StringDecoder.decode(byteArrayOf(), 109), true)
                val navigator = Navigator(this)
                val postcard: Postcard = navigator.router.build(target)
                finish()
                postcard.navigation(navigator.baseContext)
            }
        }
    }

    companion object
}
