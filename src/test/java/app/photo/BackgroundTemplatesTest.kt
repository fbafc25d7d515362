package app.photo

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.AdConfig
import app.background.adapter.ThumbnailAdapter
import app.camera.result2.ItemGroupLoader
import app.changebg.binding.ViewIds
import app.common.util.dp2px
import app.config.api.ImageInfo
import app.config.api.ImgConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

@RunWith(RobolectricTestRunner::class)
class BackgroundTemplatesTest {

    private val config = Gson().fromJson(
        """{"imgArr":[
            {"type":"sky","imgSort":"2","name":"dusk","url":"file:///dusk.jpg","imgLikeCount":"5"},
            {"type":"sea","imgSort":"1","name":"wave","url":"file:///wave.jpg","imgLikeCount":"3"},
            {"type":"sky","imgSort":"1","name":"dawn","url":"file:///dawn.jpg","imgLikeCount":"7"}]}""",
        ImgConfig::class.java
    )

    @Test
    fun aTabListsItsTypesTemplatesInOrderSizedForTwoColumns() {
        val loader = ItemGroupLoader()

        loader.buildItemsForType(config, "sky")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = loader.results.value!!
        assertEquals(listOf("dawn", "dusk"), shown.map { it.phone })
        assertEquals(listOf("file:///dawn.jpg", "file:///dusk.jpg"), shown.map { it.avatarUrl })
        assertEquals(listOf("7", "5"), shown.map { it.address })
        val width = (AdConfig.screenWidth() - dp2px(30f)) / 2
        assertEquals(width, shown[0].loginCount)
        assertEquals(width * 4 / 3, shown[0].flags)
    }

    @Test
    fun aTypeWithoutTemplatesListsNothing() {
        val loader = ItemGroupLoader()

        loader.buildItemsForType(config, "forest")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loader.results.value!!.isEmpty())
    }

    @Test
    fun theThumbnailStripMarksOnlyTheSelectedTemplate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val images = config.images!!.toMutableList<ImageInfo>()
        val adapter = ThumbnailAdapter(images)
        adapter.selectedPosition = 1
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 400) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 400)
        shadowOf(Looper.getMainLooper()).idle()

        val marks = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<View>(ViewIds.item_select_gou).visibility
        }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), marks)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(ViewIds.item_thumb_tv_loading).visibility)
    }
}
