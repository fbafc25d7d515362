/*
 * Builds a CleanupRecommendView inside a plain Activity and binds one NetworkSpeedScenes card to
 * it. It then lays out the view's RecyclerView by hand and reads back the single row. The test
 * checks that the row's action button shows the card's title and that clicking the button starts
 * ScenesActivity.
 */
package app.cleanup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.R
import app.cleanup.junk.CleanupRecommendView
import app.cooling.dialog.NetworkSpeedScenes
import app.scenes.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recommended functions under a clean's result: a row per card, whose button starts the card. */
@RunWith(RobolectricTestRunner::class)
class RecommendViewTest {

    @Test
    fun eachRecommendedCardIsListedAndItsButtonStartsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CleanupRecommendView(activity)
        activity.setContentView(view.rootView)
        val card = NetworkSpeedScenes()

        view.bindData(activity, listOf(card))
        // Idling the main looper lets any work that binding posted run before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle()
        val list = view.binding.recycleView
        // Measuring at 1080 wide, with at most 1920 tall, and then laying out makes the
        // RecyclerView create its row views, so childCount and getChildAt have something to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)

        assertEquals(1, list.childCount)
        val button = list.getChildAt(0).findViewById<TextView>(R.id.landing_guide_action)
        assertEquals(card.getInfo().title, button.text.toString())
        button.performClick()
        // The shadow records the intents the activity started, so the intent read here comes from
        // the button click.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
    }
}
