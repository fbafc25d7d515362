/*
 * Runs a real OkHttp call against a MockWebServer and hands the response to DownloadCallback. The
 * callback writes the body to a file and reports progress as a percent plus a finished flag. Those
 * reports arrive on OkHttp's thread, so a latch released on the finished report makes the test
 * wait for the end.
 */
package app.cache

import app.cache.storage.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/** The download of a file (the wallpaper page's): the body is written to the file, with its progress. */
@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theBodyIsWrittenToTheFileAndTheLastProgressIsTheEnd() {
        // The 3000 bytes cycle through 0 to 250, so a dropped or misplaced chunk shows up as a
        // mismatch; with the 1024-byte buffer below, the copy needs at least three reads.
        val body = ByteArray(3000) { (it % 251).toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        server.start()
        val file = folder.newFile("wallpaper.jpg")
        val progress = mutableListOf<Pair<Int, Boolean>>()
        val done = CountDownLatch(1)

        val request = Request.Builder().url(server.url("/w.jpg")).build()
        OkHttpClient().newCall(request).enqueue(DownloadCallback(file, ByteArray(1024), Ref.IntRef()) { percent, finished ->
            progress.add(percent to finished)
            if (finished) done.countDown()
        })

        // The wait is bounded at five seconds, so a callback that never reports finished fails the
        // test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertArrayEquals(body, file.readBytes())
        assertEquals(100 to true, progress.last())
        // Every report before the last is unfinished and below 100, so only the final report
        // completes the download.
        assertTrue(progress.dropLast(1).all { !it.second && it.first < 100 })
    }
}
