/*
 * Builds badge views for tab page items through one shared factory instance.
 */
package app.badge.view

import android.content.Context
import app.ui.tabs.PageItem
import app.media.model2.TriFunction

class ComponentFactory : TriFunction<Context, Any?, PageItem, BadgeView> {
    /**
     * Ignores param; the view gets no attributes and default style 0, then takes the item's
     * resource id and name.
     */
    override fun apply(context: Context, param: Any?, pageItem: PageItem): BadgeView {
        return BadgeView(context, null, 0).apply {
            mResId = pageItem.mResId
            mName = pageItem.mName
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComponentFactory()
    }
}
