package app.photo

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.background.picker.BgPickerClickHandler
import app.background.picker.SaveBackgroundAction
import app.R
import app.background2.BackgroundEditActivity
import app.network.config.ServerSettings
import app.share.dialog.BackgroundGalleryFragment
import app.ui.dialog.ChangeBgErrorDialog
import app.ui.dialog.TipsDialog
import app.wallpaper.WallpaperListTest
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** The background editor (/change/background/edit): cut-out of the picked photo, template, save, exit. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    // The config API's Retrofit is made once, on the wallpaper test's server.
    private val server = WallpaperListTest.server
    private val cutOut = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private val cutOutRequests = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        Routes.start(app)
        ServerSettings.baseUrl = server.url("/").toString()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath == "/imgCfg/v1") MockResponse().setBody("""{"code":200,"data":{"imgArr":[
                    {"type":"sky","typeSort":"1","imgSort":"1","name":"dawn","url":"file:///dawn.jpg"},
                    {"type":"sea","typeSort":"2","imgSort":"1","name":"wave","url":"file:///wave.jpg"}]}}""")
                else {
                    // The cut-out's path is hidden: it is posted to the server's root.
                    cutOutRequests.add(request.body.readUtf8())
                    MockResponse().setBody("""{"code":200,"data":{"image":"${Base64.getEncoder().encodeToString(cutOut)}"}}""")
                }
        }
    }

    @After
    fun stop() {
        server.dispatcher = QueueDispatcher()
        while (server.takeRequest(50, TimeUnit.MILLISECONDS) != null) Unit
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun openEditor(): BackgroundEditActivity {
        val photo = File(app.cacheDir, "portrait.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The extras' keys are hidden (empty): the photo's path is the one string extra.
        ARouter.getInstance().build("/change/background/edit").withString("", photo.path).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BackgroundEditActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, started).setup().get()
    }

    @Test
    fun aPickedPhotoIsCutOutPutOnAChosenTemplateAndSavedToTheGallery() {
        val gallery = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)
        val activity = openEditor()

        until { activity.items.size == 2 && activity.binding.mainBinding.tabLayout.tabCount == 2 && cutOutRequests.isNotEmpty() &&
            (activity.binding.imageView.drawable as? BitmapDrawable)?.bitmap?.height == 6 }

        // The photo went out compressed, as Base64 text.
        val sent = Base64.getMimeDecoder().decode(JsonParser.parseString(cutOutRequests[0]).asJsonObject["image"].asString)
        assertTrue(sent.isNotEmpty())
        assertEquals(listOf("sky", "sea"), (0..1).map { activity.binding.mainBinding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(listOf(0, 1), activity.selectionMap[0])

        activity.adapter.getOnItemClickListener()!!.onItemClick(activity.adapter, View(app), 1)
        assertEquals(1, activity.adapter.selectedPosition)
        assertEquals("file:///wave.jpg", activity.pageViewModel.selectedPath.value)
        // No such picture here: the template's place shows the failure picture.
        until { activity.binding.backgroundImage.drawable != null }
        assertTrue(activity.binding.backgroundImage.drawable != null)

        // The save button hands this action on once its rewarded ad has run.
        SaveBackgroundAction(BgPickerClickHandler(activity)).invoke()
        until { gallery.inserted == 1 && activity.binding.resultLayout.visibility == View.VISIBLE }

        assertEquals(1, gallery.inserted)
        assertTrue(written.size() > 0)
        assertEquals(View.INVISIBLE, activity.binding.imageLayout.visibility)
        assertTrue(activity.backgroundView.isSaved)
    }

    @Test
    fun anEmptyTemplateListOpensTheEditorWithNoTemplates() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"code":200,"data":{"imgArr":[]}}""")
        }
        val activity = openEditor()
        until { activity.editViewModel.imageList.value != null }

        assertTrue(activity.editViewModel.imageList.value!!.items.isEmpty())
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun leavingAsksFirstAndOnlyTheLeaveAnswerEndsTheScreen() {
        val activity = openEditor()

        activity.binding.layoutTitle.btnFirst.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tip = activity.supportFragmentManager.fragments.filterIsInstance<TipsDialog>().single()
        tip.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)

        // Clicks closer than half a second are taken as one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.binding.layoutTitle.btnFirst.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<TipsDialog>().single().binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedTemplateLoadAsksAndTheOtherAnswerOpensThePhotoPicker() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val activity = openEditor()
        val fragments = activity.supportFragmentManager
        until { fragments.fragments.any { it is ChangeBgErrorDialog } }
        fragments.fragments.filterIsInstance<ChangeBgErrorDialog>().single()
            .requireView().findViewById<View>(R.id.change_bg_error_neutral).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.fragments.any { it is BackgroundGalleryFragment })
    }
}
