/*
 * Drives the downloader that ARouter returns for its route against a local MockWebServer, polling
 * its status by URL. A served body ends as successful, with the bytes in the stored file, and is
 * not fetched twice. A 500 response ends as failed, and an unseen URL reports status 0 with an
 * empty URL. A pause broadcast stops a throttled transfer, which a later download call then
 * finishes.
 */
package app.download

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import app.download.impl.DownloaderImpl
import app.lib.file.transfer.data.local.TransferStore
import app.router.facade.DownloadService
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class DownloaderImplTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // The router is started before each test so that downloader() can resolve its route.
        Routes.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.shutdown()

    private fun downloader() = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloadService

    /**
     * Polls every 20 ms until the status code matches or ten seconds have passed. It returns the
     * last status either way, so the caller's assertion shows what was reached.
     */
    private fun awaitStatus(service: DownloadService, url: String, status: Int): DownloadService.DownloadStatus {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val now = service.getStatusByUrl(url).blockingGet()
            if (now.statusCode == status || System.currentTimeMillis() > end) return now
            Thread.sleep(20)
        }
    }

    @Test
    fun theRoutedDownloaderFetchesTheApkAndReportsItDone() {
        server.enqueue(MockResponse().setBody("apk bytes"))
        val service = downloader()
        assertTrue(service is DownloaderImpl)
        val url = server.url("/files/game.apk").toString()

        service.download(url)
        val done = awaitStatus(service, url, DownloadManager.STATUS_SUCCESSFUL)
        assertEquals(DownloadService.DownloadStatus(DownloadManager.STATUS_SUCCESSFUL, url), done)
        // The value the task DAO observes for this URL is taken as the task id, then used to find
        // the task's stored file.
        val id = TransferStore.taskDao().observeStatus(url).blockingGet().toLong()
        assertEquals("apk bytes", TransferStore.taskDao().find(id)!!.file.readText())

        // a finished URL is not fetched again
        service.download(url)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aServerErrorFailsTheTaskAndAnUnknownUrlHasNoStatus() {
        server.enqueue(MockResponse().setResponseCode(500))
        val service = downloader()
        val url = server.url("/broken.apk").toString()
        service.download(url)
        assertEquals(DownloadManager.STATUS_FAILED, awaitStatus(service, url, DownloadManager.STATUS_FAILED).statusCode)
        assertEquals(DownloadService.DownloadStatus(0, ""), service.getStatusByUrl(server.url("/other.apk").toString()).blockingGet())
    }

    @Test
    fun thePauseBroadcastStopsARunningDownloadWhichCanStartAgain() {
        // The first response sends 1 MiB at 1024 bytes per second, so the transfer stays running
        // long enough to be paused. The second response serves the restarted request.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(1 shl 20))).throttleBody(1024, 1, TimeUnit.SECONDS))
        server.enqueue(MockResponse().setBody("whole"))
        val service = downloader()
        val url = server.url("/big.apk").toString()
        service.download(url)
        awaitStatus(service, url, DownloadManager.STATUS_RUNNING)
        val id = TransferStore.taskDao().observeStatus(url).blockingGet().toLong()

        // the receiver's action and extra names are hidden, so empty at run time; ARouter keeps one
        // downloader, registered on the context that it was first made with
        (service as DownloaderImpl).receiver.mAppContext.sendBroadcast(Intent("").putExtra("", id))
        // Delivers the broadcast to the receiver before the status is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadManager.STATUS_PAUSED, service.getStatusByUrl(url).blockingGet().statusCode)

        // Downloading the paused URL again starts a new request, which takes the second queued
        // response.
        service.download(url)
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, awaitStatus(service, url, DownloadManager.STATUS_SUCCESSFUL).statusCode)
    }
}
