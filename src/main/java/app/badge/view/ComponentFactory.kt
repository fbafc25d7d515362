package app.badge.view

import android.content.Context
import com.app.main.feed.badge.model.PageItem
import app.media.model2.TriFunction

class ComponentFactory : TriFunction<Context, Any?, PageItem, BadgeView> {
    override fun apply(context: Context, param: Any?, pageItem: PageItem): BadgeView {
        return BadgeView(context, null, 0).apply {
            setMResId(pageItem.mResId)
            setMName(pageItem.mName)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComponentFactory()
    }
}
