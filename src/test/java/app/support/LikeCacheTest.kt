package app.support

import dp.sdk.internal.core.impl.task.BaseTask
import dp.sdk.internal.core.impl.task.EventQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solvevik.support.util.DpCommonUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The content SDK's like, dislike and favourite flags of videos, kept in its cache file. */
@RunWith(RobolectricTestRunner::class)
class LikeCacheTest {

    @Before
    fun setUp() {
        DpCommonUtils.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        DpCommonUtils.appContext = null
        DpCommonUtils.cacheDirPath = null
    }

    /** Waits until the SDK's queue has run what is posted and the cache has no write pending. */
    private fun settle(cache: LikeCache) {
        do {
            val done = CountDownLatch(1)
            EventQueue.getInstance().post(object : BaseTask() {
                override fun run() = done.countDown()
            })
            assertTrue(done.await(5, TimeUnit.SECONDS))
        } while (cache.flushing.get() || cache.pendingFlushes.get() > 0)
    }

    @Test
    fun theFlagsSetOnOneRunAreReadBackByTheNext() {
        val cache = LikeCache()
        settle(cache)
        cache.like(7)
        cache.favorite(7)
        cache.like(9)
        cache.unlike(9)
        cache.like(0)
        settle(cache)

        val next = LikeCache()
        settle(next)

        assertTrue(next.isLiked(7) && next.isFavorite(7))
        assertFalse(next.isDisliked(7) || next.isLiked(9) || next.isLiked(0))
        assertEquals(setOf("7"), next.countMap.keys)
    }

    @Test
    fun unlikingTheOnlyLikedVideoStaysUnlikedOnTheNextRun() {
        val cache = LikeCache()
        settle(cache)
        cache.like(5)
        settle(cache)
        cache.unlike(5)
        settle(cache)

        val next = LikeCache()
        settle(next)

        assertFalse(next.isLiked(5))
    }
}
