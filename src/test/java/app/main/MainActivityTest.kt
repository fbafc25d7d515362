package app.main

import android.widget.ImageView
import android.widget.LinearLayout
import app.badge.view.BadgeView
import app.cleaner.R
import app.config.store.AppBootstrap
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.feed.cards.ListItemType1500
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theHomeScreenShowsItsTabsAsBadgeViewsAndSwitchesOnTap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<LinearLayout>(R.id.main_tabs)

        // The switched-off tabs (types 100 and 1500) are left out; the others are drawn in order.
        assertEquals(listOf(101, 102, 202, 600, 601, 700, 701, 1300, 1701, 1702), activity.items.map { it.type })
        assertFalse(activity.items.any { it is ListItemType1500 })
        assertEquals(activity.items.size, bar.childCount)
        for (i in 0 until bar.childCount) {
            val tab = bar.getChildAt(i) as BadgeView
            assertEquals(activity.items[i].iconRes, tab.mResId)
            // The tab's item layout is bound: its icon view is there and shows the icon.
            assertNotNull(tab.findViewById<ImageView>(app.kits.tabs.library.R.id.kits_tab_icon).drawable)
        }

        assertEquals(0, activity.selectedIndex)
        assertTrue(bar.getChildAt(0).isSelected)

        bar.getChildAt(2).performClick()
        assertEquals(2, activity.selectedIndex)
        assertTrue(bar.getChildAt(2).isSelected)
        assertFalse(bar.getChildAt(0).isSelected)
    }

    @Test
    fun aTabAttachedAgainShowsItsLayoutOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<LinearLayout>(R.id.main_tabs)
        val tab = bar.getChildAt(0)

        bar.removeView(tab)
        bar.addView(tab, 0)

        assertEquals(1, (tab as BadgeView).childCount)
    }

    @Test
    fun theRemoteSwitchOpensTab201AndTheReducedModeDropsTheMessageCard() {
        val saved = RemoteConfig.config
        try {
            RemoteConfig.config = Gson().fromJson("{\"subPayload\":{\"ccy\":true}}", ConfigPayload::class.java)
            AppBootstrap.setSdkReady(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(listOf(101, 102, 201, 202, 600, 601, 700, 701, 1701, 1702), activity.items.map { it.type })
        } finally {
            RemoteConfig.config = saved
            AppBootstrap.setSdkReady(false)
        }
    }

    @Test
    fun theShowcaseAndToolCardsShowWithTheirRemoteTab() {
        try {
            // A remote content tab of the kind the two cards look for (its type is a hidden string, empty here).
            RemoteConfig.config = Gson().fromJson("{\"remoteConfig\":{\"tab1\":{\"type\":\"\"}}}", ConfigPayload::class.java)
            val shown = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(listOf(4, 101, 102, 202, 600, 601, 700, 701, 801, 1300, 1701, 1702), shown.items.map { it.type })
        } finally {
            RemoteConfig.config = null
        }
    }
}
