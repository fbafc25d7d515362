/*
 * Renders one CardItem through fourteen NativeAdViewBinder templates. For each template it checks
 * the headline text, that the media view is reparented under the template's root, and that the
 * click view forwards to the item's listener. Separate tests check that SimpleNativeAdRenderer
 * hands its clickable views to item.children only once its container is attached. Another checks
 * that TwoBtnImageView reads its listener at click time, and a last one inflates three ad layouts
 * through DataBindingUtil to check their bound ids.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ad.binding.AdBannerBinding
import app.ad.binding.AdContainerBinding
import app.ad.binding.AdFullBinding
import app.ad.camera.style.CameraAdStyle
import app.ad.camera.style.CameraAdStyle2Provider
import app.ad.camera.style.CameraAdStyle3
import app.ad.camera.style.WaterfallAdStyle
import app.ad.click.listener.NativeAdViewBinder
import app.ads.view2.NativeSingleMediaRenderer
import app.ads.view2.NativeTipRenderer
import app.ads.view.R
import app.ads.view2.SimpleNativeAdRenderer
import app.news.ad.ImageTextAdView
import app.news.ad.NewsAdRenderer
import app.news.ad.PicAdView
import app.news.ad.VideoAdView
import app.ui.card.CardItem
import app.ui.card2.CardBtnImageView
import app.ui.card2.MiniTileView
import app.ui.card2.TwoBtnImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The native ad templates (NativeAdViewBinder and its styles) drawing one self-rendered ad, and
 * the ad layouts' own bindings (app.ad.binding) through data binding.
 */
@RunWith(RobolectricTestRunner::class)
class NativeTemplatesTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only the media view varies, so each caller can check where the template puts it.
     */
    private fun ad(media: View) = CardItem(1, "Headline", "Body", media, 1, null, "Open", "", null)

    @Test
    fun eachTemplateShowsTheAdsHeadlineAndMediaAndPassesClicksOn() {
        val templates: List<NativeAdViewBinder> = listOf(
            SimpleNativeAdRenderer(), NativeSingleMediaRenderer(), NativeTipRenderer(),
            CameraAdStyle(), CameraAdStyle2Provider(), CameraAdStyle3(), WaterfallAdStyle(0, 0),
            ImageTextAdView(), PicAdView(), VideoAdView(), NewsAdRenderer(),
            CardBtnImageView(), MiniTileView(), TwoBtnImageView(),
        )
        // Each template gets a fresh media view and click counter, since a view can have only one
        // parent.
        for (template in templates) {
            // Used as the assert message so a failure names the template.
            val name = template.javaClass.simpleName
            val media = View(activity)
            val item = ad(media)
            var clicked = 0
            item.clickListener = View.OnClickListener { clicked++ }
            val root = template.createView(activity, FrameLayout(activity), item)
            // Headline and media views are optional: templates returning null skip these checks,
            // while the click view must exist.
            template.getHeadlineView()?.let { assertEquals(name, "Headline", it.text.toString()) }
            template.getMediaView()?.let {
                // The item's media view must be placed directly into the template's media view,
                // and that view must sit under the returned root.
                assertSame(name, it, media.parent)
                assertTrue(name, isInside(media, root))
            }
            val click = template.getClickView()
            assertNotNull(name, click)
            click!!.performClick()
            assertEquals(name, 1, clicked)
        }
    }

    @Test
    fun clickableViewsAreHandedOverOnlyOnceTheContainerIsAttached() {
        val container = FrameLayout(activity)
        val item = ad(View(activity))
        // Collects each list of clickable views the template hands over.
        val handed = mutableListOf<List<View>>()
        item.children = app.media.model2.BiConsumer { _, views -> handed.add(views) }
        val template = SimpleNativeAdRenderer()
        container.addView(template.createView(activity, container, item))
        // The container is not attached to a window yet, so nothing may have been handed over.
        assertTrue(handed.isEmpty())
        // Attaching the container through setContentView triggers exactly one hand-over.
        activity.setContentView(container)
        assertEquals(1, handed.size)
        assertTrue(handed[0].any { it === template.getHeadlineView() })
        assertTrue(handed[0].any { it === template.getMediaView() })
    }

    @Test
    fun theTwoButtonTemplatesSecondButtonGoesToTheListenerSetAtTheTime() {
        val template = TwoBtnImageView()
        template.createView(activity, FrameLayout(activity), ad(View(activity)))
        // Clicked before any listener is set; the click must not fail and is not counted.
        template.twoBtnBinding.clickButton.performClick()
        var clicks = 0
        // Set after createView, yet the next click reaches it, so the listener is read when
        // clicked.
        template.clickListener = View.OnClickListener { clicks++ }
        template.twoBtnBinding.clickButton.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun theAdLayoutsBindTheirViewsThroughDataBinding() {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent and attachToRoot false, so only the binding's view ids are
        // checked.
        val full: AdFullBinding = DataBindingUtil.inflate(inflater, R.layout.api_full_native, null, false)
        assertEquals(R.id.ad_close_iv, full.mCloseButton.id)
        assertEquals(R.id.container_layout, full.mAdContainer.id)
        val banner: AdBannerBinding = DataBindingUtil.inflate(inflater, R.layout.api_default_native, null, false)
        assertEquals(R.id.ad_btn, banner.actionView.id)
        // The binding's rootLayout field is the same object as its root view.
        assertSame(banner.root, banner.rootLayout)
        val model: AdContainerBinding = DataBindingUtil.inflate(inflater, R.layout.api_default_native_model, null, false)
        assertEquals(R.id.container_layout, model.mContainer.id)
    }

    /**
     * Walks up the parent chain and returns true on reaching root; the walk also stops at a parent
     * that is not a ViewGroup.
     */
    private fun isInside(view: View, root: View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === root) return true
            parent = (parent as? ViewGroup)?.parent
        }
        return false
    }
}
