/*
 * Tests the template lists outside their screens, using one ImgConfig parsed from JSON with two
 * sky templates and one sea template. ItemGroupLoader filters the config by type and posts
 * UserProfile rows to its results LiveData. The other tests give rows to the adapters directly and
 * attach them to a RecyclerView or ViewPager2 measured at a fixed size, so rows are bound and
 * clicks and visibility can be checked. Covered are type filtering and ordering, two-column
 * sizing, the thumbnail strip's selection mark, the big-picture pages, and the click callbacks of
 * two row adapters.
 */
package app.photo

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.AdConfig
import app.background.adapter.ThumbnailAdapter
import app.background.model.show.NewsAdBinding
import app.background.model.show.TabListFragment
import app.ui.image.list.ImageItemProvider
import android.widget.TextView
import app.camera.result2.ItemGroupLoader
import app.changebg.binding.ViewIds
import app.changebg.ui.ChangeBgAdapter
import app.changebg.ui.WallpaperImageAdapter
import app.media.model.ExtendedUserProfile
import app.changebg.ui.ChangeBgBigImageAdapter
import app.changebg.ui.ModelItemViewHolder
import app.media.model.UserProfile
import androidx.viewpager2.widget.ViewPager2
import com.baselib.android.core.base.adapter.ItemTypeAdapter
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

    /**
     * dusk comes before dawn in the array, so the imgSort ordering shows in the results; each
     * entry carries a like count for the rows to display.
     */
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
        // The loader posts its result through LiveData, so the main looper is idled before the
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = loader.results.value!!
        // Only sky templates, ordered by imgSort ascending: dawn (1), then dusk (2). The name goes
        // into phone, the URL into avatarUrl and the like count into address.
        assertEquals(listOf("dawn", "dusk"), shown.map { it.phone })
        assertEquals(listOf("file:///dawn.jpg", "file:///dusk.jpg"), shown.map { it.avatarUrl })
        assertEquals(listOf("7", "5"), shown.map { it.address })
        // Each column gets half of the screen width left after 30 dp is taken off. For example, a
        // 1080 px screen at density 3 gives (1080 - 90) / 2 = 495.
        val width = (AdConfig.screenWidth() - dp2px(30f)) / 2
        assertEquals(width, shown[0].loginCount)
        // The height is width * 4 / 3 in integer arithmetic, so a width of 495 gives 1980 / 3 =
        // 660.
        assertEquals(width * 4 / 3, shown[0].flags)
    }

    @Test
    fun aTabShowsTheTemplatesItsLoaderBuilt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = TabListFragment()
        tab.adapter = ImageItemProvider(mutableListOf())
        val loader = ItemGroupLoader()
        // NewsAdBinding observes for the tab, putting the rows the loader posts into the tab's
        // adapter.
        val observer = NewsAdBinding<List<app.media.model.UserProfile>>(tab)
        // observeForever needs no lifecycle owner, so the observer is removed by hand once the
        // post has been delivered.
        loader.results.observeForever(observer)

        loader.buildItemsForType(config, "sky")
        shadowOf(Looper.getMainLooper()).idle()
        loader.results.removeObserver(observer)
        // The tab's adapter is shown in a new RecyclerView, so its rows can be bound without the
        // tab's own view.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = tab.adapter
        }
        activity.setContentView(list)
        // Measuring and laying out at a fixed size makes the list bind its rows, so their child
        // views can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        assertEquals(2, tab.adapter.itemCount)
        val row = list.getChildAt(0)
        assertEquals("dawn", row.findViewById<TextView>(app.cleaner.R.id.item_tv_image_text).text.toString())
        // The first row is dawn, so it shows dawn's like count of 7.
        assertEquals("7", row.findViewById<TextView>(app.cleaner.R.id.item_tv_zan).text.toString())
    }

    @Test
    fun aTypeWithoutTemplatesListsNothing() {
        val loader = ItemGroupLoader()

        // A type missing from the config gives an empty list rather than null.
        loader.buildItemsForType(config, "forest")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loader.results.value!!.isEmpty())
    }

    @Test
    fun theThumbnailStripMarksOnlyTheSelectedTemplate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Copies the three parsed templates into a mutable list for the adapter.
        val images = config.images!!.toMutableList<ImageInfo>()
        val adapter = ThumbnailAdapter(images)
        // Set before the adapter is attached, so the first bind already marks position 1.
        adapter.selectedPosition = 1
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // The FrameLayout holds the list at 1000x400 inside the activity's window, giving it real
        // bounds.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 400) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 400)
        shadowOf(Looper.getMainLooper()).idle()

        val marks = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<View>(ViewIds.item_select_gou).visibility
        }
        // Only the selected row's tick is VISIBLE; the others are INVISIBLE, which keeps their
        // space in the row.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), marks)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(ViewIds.item_thumb_tv_loading).visibility)
    }

    @Test
    fun theModelPagesShowEachTemplatesBigPicture() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ItemTypeAdapter()
        // ItemTypeAdapter picks a binder by the item's class; here UserProfile rows are bound as
        // big-picture pages.
        adapter.register(UserProfile::class, ChangeBgBigImageAdapter())
        adapter.items = listOf(
            UserProfile("1", "1", "file:///dawn.jpg", "dawn", "", "7", 300, 400),
            UserProfile("1", "2", "file:///dusk.jpg", "dusk", "", "5", 300, 400)
        )
        val pager = ViewPager2(activity).apply { this.adapter = adapter }
        activity.setContentView(pager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 600, 800)
        shadowOf(Looper.getMainLooper()).idle()

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which is where the
        // view holders are found.
        val list = pager.getChildAt(0) as RecyclerView
        val page = list.findViewHolderForAdapterPosition(0) as ModelItemViewHolder
        assertEquals(2, list.adapter!!.itemCount)
        // Both items get view type 0, since UserProfile is the only class registered.
        assertEquals(0, adapter.getItemViewType(1))
        // Attachment to the window shows that the page was laid out, not just created.
        assertTrue(page.bigImageView.isAttachedToWindow)
    }

    @Test
    fun aTappedTemplateRowNamesItsPositionAndPicture() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val taps = mutableListOf<Pair<Int, String>>()
        val adapter = ItemTypeAdapter()
        // The listener receives the row's position and the template name.
        adapter.register(UserProfile::class, ChangeBgAdapter(object : ChangeBgAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, value: String) { taps.add(position to value) }
        }))
        adapter.items = listOf(
            UserProfile("1", "1", "file:///dawn.jpg", "dawn", "12", "7", 300, 400),
            UserProfile("1", "2", "", "dusk", "3", "5", 300, 400)
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        // The clicks go to the card view inside each row, not to the row itself.
        list.getChildAt(0).findViewById<View>(app.cleaner.R.id.item_card_view).performClick()
        list.getChildAt(1).findViewById<View>(app.cleaner.R.id.item_card_view).performClick()

        // The fifth constructor argument, "12", is what the user-count view shows.
        assertEquals("12", list.getChildAt(0).findViewById<TextView>(app.cleaner.R.id.item_tv_user_count).text.toString())
        assertEquals(listOf(0 to "dawn"), taps)
    }

    @Test
    fun aTappedWallpaperRowNamesItsTemplate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val taps = mutableListOf<Pair<Int, String>>()
        val adapter = ItemTypeAdapter()
        // Registered for ExtendedUserProfile, so these rows use the wallpaper binder; its callback
        // receives the position and the row's "sea" string.
        adapter.register(ExtendedUserProfile::class, WallpaperImageAdapter(object : WallpaperImageAdapter.ItemClickCallback {
            override fun onItemClick(view: View, position: Int, model: String) { taps.add(position to model) }
        }))
        adapter.items = listOf(ExtendedUserProfile("1", "1", "file:///sea.jpg", "", "", "sea", "4", "9", 300, 400, false))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        list.getChildAt(0).findViewById<View>(app.cleaner.R.id.item_card_view).performClick()

        // The eighth argument, "9", is shown in item_tv_zan, the same view that shows dawn's 7 in
        // the tab test.
        assertEquals("9", list.getChildAt(0).findViewById<TextView>(app.cleaner.R.id.item_tv_zan).text.toString())
        assertEquals(listOf(0 to "sea"), taps)
    }
}
