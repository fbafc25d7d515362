package app.main

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.badge.view.BadgeView
import app.badge.view.LazyModules
import app.cleaner.R
import app.feed.cards.ListItemType101
import app.feed.cards.ListItemType102
import app.feed.cards.ListItemType1500
import app.feed.cards.ListItemType1701
import app.feed.cards.ListItemType1702
import app.feed.cards.ListItemType201
import app.feed.cards.ListItemType202
import app.feed.cards.ListItemType600
import app.feed.cards.ListItemType701
import app.feed.cards.MessageCard
import app.feed.cards.NewsCard
import app.feed.cards.PromoCard
import app.feed.cards.RecommendCard
import app.feed.cards.ShowcaseCard
import app.feed.cards.ToolCard
import app.sdk.page.SourceObservable
import app.ui.tabs.CardTab
import app.ui.tabs.PageItem
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The home screen: a bar of tabs (the feed's page items, each drawn as a BadgeView) and the
 * chosen tab's page above it. A tab's page comes from its payload or else its provider (a route
 * looked up through ARouter); a tab whose page cannot be made shows nothing.
 */
class MainActivity : AppCompatActivity() {

    /** The tabs shown: the page items that are switched on and available. */
    val items: List<PageItem> by lazy {
        listOf<PageItem>(
            CardTab(ShowcaseCard()), CardTab(RecommendCard()),
            ListItemType101(), ListItemType102(), ListItemType201(), ListItemType202(), ListItemType600(),
            CardTab(NewsCard()), CardTab(PromoCard()), ListItemType701(), CardTab(ToolCard()), CardTab(MessageCard()),
            ListItemType1500(), ListItemType1701(), ListItemType1702()
        ).filter { it.isEnabled && it.isAvailable() }
    }

    val tabViews = mutableListOf<BadgeView>()

    var selectedIndex = -1
        private set

    private var pageRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        val bar = findViewById<LinearLayout>(R.id.main_tabs)
        items.forEachIndexed { index, item ->
            val tab = LazyModules.sharedProvider.value.lazyValue.value.apply(this, null, item)
            tab.setOnClickListener { selectTab(index) }
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews += tab
        }
        if (items.isNotEmpty()) selectTab(0)
    }

    fun selectTab(index: Int) {
        if (index == selectedIndex || index !in items.indices) return
        selectedIndex = index
        tabViews.forEachIndexed { i, tab -> tab.isSelected = i == index }
        val item = items[index]
        item.track()
        pageRequest?.dispose()
        pageRequest = null
        val ready = item.payload
        if (ready != null) {
            showPage(ready)
            return
        }
        val provider = item.createProvider()
        if (provider is SourceObservable && provider.route.isEmpty()) {
            // The tab's route is a hidden string, empty here: there is no page to look up.
            showPage(null)
            return
        }
        try {
            pageRequest = provider.subscribe({ showPage(it) }, { showPage(null) })
        } catch (e: RuntimeException) {
            // The provider could not even start (its route cannot be resolved): no page.
            showPage(null)
        }
    }

    private fun showPage(page: Fragment?) {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        val current = supportFragmentManager.findFragmentById(R.id.main_container)
        val transaction = supportFragmentManager.beginTransaction()
        if (page != null) {
            transaction.replace(R.id.main_container, page)
        } else if (current != null) {
            transaction.remove(current)
        }
        transaction.commit()
    }

    override fun onDestroy() {
        pageRequest?.dispose()
        super.onDestroy()
    }
}
