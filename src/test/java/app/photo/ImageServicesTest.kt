package app.photo

import android.os.Looper
import app.camera.result2.CartoonPicCoroutine
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ResultViewModel
import app.camera.result2.SwapGenderRequest
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.SegmentPortraitPicJob
import app.net.error.NetworkException
import app.network.config.ServerSettings
import app.wallpaper.WallpaperListTest
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The photo features' calls to the app's image server (a local server here). */
@RunWith(RobolectricTestRunner::class)
class ImageServicesTest {

    private val server = MockWebServer()
    private val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    private val sentPhoto = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))
    private val saved = ServerSettings.baseUrl

    @Before fun start() { server.start(); ServerSettings.baseUrl = server.url("/").toString() }

    @After fun stop() { server.shutdown(); ServerSettings.baseUrl = saved }

    private fun answer(data: String) = server.enqueue(MockResponse().setBody("""{"code":200,"data":$data}"""))

    private fun sent() = JsonParser.parseString(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun aPickedPhotoIsSentForTheCutOutAndTheCutOutComesBack() {
        answer("""{"image":"cut"}""")
        val viewModel = ChangeBgEditViewModel()

        SegmentPortraitPicJob(viewModel, sentPhoto).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(sentPhoto, sent()["image"].asString)
        assertEquals("cut", viewModel.errorMessage.value)
    }

    @Test(expected = NetworkException::class)
    fun anAnswerThatIsNoJsonEndsInANetworkError() {
        server.enqueue(MockResponse().setBody("busy"))
        SegmentPortraitPicJob(ChangeBgEditViewModel(), sentPhoto).run()
    }

    @Test
    fun anOlderFaceComesBackForThePickedPhoto() {
        answer("""{"picture":"old"}""")
        val viewModel = ResultViewModel()

        viewModel.changeAge(70, photo.path)
        until { viewModel.resultLiveData.value != null }

        val body = sent()
        assertEquals(sentPhoto, body["image"].asString)
        assertEquals(70, body["params"].asJsonArray[0].asJsonObject["value"].asLong)
        assertEquals("old", viewModel.resultLiveData.value)
    }

    @Test
    fun aCartoonComesBackForThePickedPhoto() {
        answer("""{"picture":"toon"}""")
        val viewModel = ResultViewModel()

        runBlocking { CartoonPicCoroutine(viewModel, photo.path).run() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(sentPhoto, sent()["image"].asString)
        assertEquals("toon", viewModel.resultLiveData.value)
    }

    @Test
    fun theSwappedGenderComesBackForThePicture() {
        answer("""{"result":"swapped"}""")
        val viewModel = ResultViewModel()

        // on a worker thread, as its blocking call needs
        thread { SwapGenderRequest(viewModel, 5, "male")() }.join()
        shadowOf(Looper.getMainLooper()).idle()

        val body = sent()
        assertEquals("male", body["gender"].asString)
        assertEquals(5, body["tags"].asJsonArray[0].asJsonObject["id"].asLong)
        assertEquals("swapped", viewModel.resultLiveData.value)
    }

    @Test
    fun theBackgroundTemplatesNameEachTypeOnceInItsOrder() {
        // The config API's Retrofit is made once, on the wallpaper test's server.
        val shared = WallpaperListTest.server
        ServerSettings.baseUrl = shared.url("/").toString()
        shared.enqueue(MockResponse().setBody("""{"code":200,"data":{"imgArr":[
            {"type":"sky","typeSort":"2","url":"http://x/1.jpg"},{"type":"sea","typeSort":"1"},{"type":"sky","typeSort":"2"}]}}"""))

        val viewModel = ChangeBgMainViewModel()
        until { viewModel.typeNames.value != null }

        assertEquals("/imgCfg/v1", shared.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
        assertEquals(listOf("sea", "sky"), viewModel.typeNames.value)
        assertEquals(3, viewModel.resultLiveData.value!!.images!!.size)
    }
}
