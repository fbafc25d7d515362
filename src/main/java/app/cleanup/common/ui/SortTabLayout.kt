package app.cleanup.common.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.common.model.ApkCleanupState
import app.clean.media.sort.SortTarget
import app.clean.media.widget.SortHolder

/**
 * A sort tab's view (made by app.common.util2.TabHelper): the tab's title, then its choices; a
 * click on a choice picks it and runs its action; when its tab is selected it runs the picked choice
 * (the videos screen) or is redrawn (the documents screen, whose page change runs the choice).
 */
class SortTabLayout(context: Context) : LinearLayout(context), SortHolder, SortTarget {

    override fun refresh() = invalidate()

    private var choices: List<ApkCleanupState> = emptyList()

    override fun onSelected() {
        choices.firstOrNull { it.selected }?.onClick?.invoke()
    }

    class TabItemFactory(val title: String, val items: List<ApkCleanupState>)

    fun setupWithTabLayout(factory: TabItemFactory) {
        removeAllViews()
        choices = factory.items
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
