package app.cleanup.common.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.common.model.ApkCleanupState

/**
 * A sort tab's view (made by app.common.util2.TabHelper): the tab's title, then its choices; a
 * click on a choice picks it and runs its action.
 */
class SortTabLayout(context: Context) : LinearLayout(context) {

    class TabItemFactory(val title: String, val items: List<ApkCleanupState>)

    fun setupWithTabLayout(factory: TabItemFactory) {
        removeAllViews()
        orientation = VERTICAL
        addView(TextView(context).apply { text = factory.title })
        for (item in factory.items) {
            addView(TextView(context).apply {
                text = item.title
                isSelected = item.selected
                setOnClickListener {
                    for (other in factory.items) other.selected = other === item
                    for (i in 1 until childCount) getChildAt(i).isSelected = factory.items[i - 1].selected
                    item.onClick()
                }
            })
        }
    }
}
