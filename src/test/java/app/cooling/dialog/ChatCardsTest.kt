/*
 * Four cards are each paired with the ChainFactory task they scan. For each pair the cached result
 * is cleared and the card is prepared. The test then pumps the main looper until the card reports
 * ignored or 20 seconds pass. Every card must leave a result with item types 2 then 3 and end up
 * ignored. The After hook clears both task keys from the shared cache.
 */
package app.cooling.dialog

import android.os.Looper
import app.chain.factory.ChainFactory
import app.clean.CleanApkContinuation
import app.clean.dialog.CleanupPanel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The WeChat and QQ cards: each scans its app's junk task and steps aside when the app is missing. */
@RunWith(RobolectricTestRunner::class)
class ChatCardsTest {

    @After
    fun forgetResults() {
        CleanApkContinuation.getInstance().cache.remove(ChainFactory.WECHAT)
        CleanApkContinuation.getInstance().cache.remove(ChainFactory.QQ)
    }

    @Test
    fun eachCardScansItsAppsTaskAndIsLeftOutWithoutTheApp() {
        val cards = listOf<Pair<CleanupPanel, Int>>(
            WechatCleanScene() to ChainFactory.WECHAT, WechatSpeedScene() to ChainFactory.WECHAT,
            QQCleanScene() to ChainFactory.QQ, QQSpeedScene() to ChainFactory.QQ,
        )
        for ((card, task) in cards) {
            // Two cards share each task key, so the entry is removed before each card to be sure
            // that card's own scan filled it.
            CleanApkContinuation.getInstance().cache.remove(task)

            card.prepare {}
            val until = System.currentTimeMillis() + 20_000
            // Each round idles the main looper so posted results land, then sleeps 20 ms of real
            // time for other threads; the loop stops at ignored or after 20 seconds.
            while (!card.ignored && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val result = CleanApkContinuation.getInstance().cache[task]
            // The types are compared as an ordered list, so the result must hold exactly two
            // groups, type 2 before type 3.
            assertEquals(listOf(2, 3), result?.items?.map { it.type })
            assertTrue(card.ignored)
        }
    }
}
