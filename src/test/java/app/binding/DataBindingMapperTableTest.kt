/*
 * Each row names a layout, the data binder mapper meant to handle it, the tag data binding puts on
 * its root, and a function that builds the binding class on an inflated root and pairs its fields
 * with the view ids they should hold. One test inflates every layout through DataBindingUtil and
 * expects an IllegalArgumentException that ends with the row's tag and passes through that mapper.
 * Another inflates each layout plainly and checks that the binding's fields are the right views.
 * The last two tests check one bound title and the mapper's answers for layouts it does not name
 * and roots without a tag.
 */
package app.binding

import android.tools.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.nativetemplate.NativeTemplateProvider
import ads.render.nativetemplate.holders.*
import app.ads.core.databinding.ActivityContainerTitleBinding
import app.ads.core.databinding.IncludeHeaderBinding
import app.config.store.SecurityConfig
import app.databinding3.DataBinderMapperImpl as OpenMapper
import app.open.main.databinding.WebDialogBinding
import app.config.store.databinding.NqdtLayoutConsoleBinding
import app.config.store.databinding.PppItemConsoleBinding
import app.config.store.databinding.PppLayoutConsoleBinding
import app.config.store.databinding.PppLayoutConsoleListBinding
import app.ui.binding.layout.ProgressItemBinding
import app.ui.binding.layout.TabsLayoutBinding
import app.ui.binding3.LayoutBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mapper table of the built mappers (app.ui.binding3.LayoutBinderMapper,
 * app.config.store.SecurityConfig, app.databinding3.DataBinderMapperImpl and the others, registered in the app's androidx.databinding.DataBinderMapperImpl):
 * each layout they name, with its binding class. Each mapper matches the root's tag against a hidden
 * (empty) string, so DataBindingUtil reaches it and it refuses data binding's real tag.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTableTest {

    /**
     * An AppCompat theme without an action bar lets layouts that use AppCompat widgets inflate.
     */
    private val screen = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    /**
     * The inflater is built once from the themed context and serves both DataBindingUtil and plain
     * inflation.
     */
    private val inflater = LayoutInflater.from(screen)

    /** A layout a built mapper names: its mapper, the tag data binding gives its root, and its binding's views by id. */
    private class Row(val mapper: DataBinderMapper, val layout: Int, val tag: String, val bind: (View) -> List<Pair<View?, Int>>)

    /**
     * A new mapper instance is made for each row, and the tests only ever compare its class, never
     * the instance.
     */
    private val table = listOf(
        Row(LayoutBinderMapper(), R.layout.gav, "layout/gav_0") { root ->
            val b = ProgressItemBinding(null, root)
            // ProgressItemBinding's progress bar must be the view with id jxj, and its rootLayout
            // must be the inflated root itself.
            listOf(b.progressBar to R.id.jxj, b.rootLayout to View.NO_ID)
        },
        Row(LayoutBinderMapper(), R.layout.hex, "layout/hex_0") { root ->
            val b = TabsLayoutBinding(null, root)
            // For the tabs layout, the tab layout, the view pager and the root are each checked.
            listOf(b.tabLayout to R.id.eeg, b.viewPager to R.id.ha, b.rootLayout to View.NO_ID)
        },
        Row(SecurityConfig(), R.layout.nqdt_layout_console, "layout/nqdt_layout_console_0") { root ->
            listOf(NqdtLayoutConsoleBinding(null, root).root to View.NO_ID)
        },
        Row(SecurityConfig(), R.layout.ppp_item_console, "layout/ppp_item_console_0") { root ->
            listOf(PppItemConsoleBinding(null, root).root to View.NO_ID)
        },
        Row(SecurityConfig(), R.layout.ppp_layout_console, "layout/ppp_layout_console_0") { root ->
            listOf(PppLayoutConsoleBinding(null, root).root to View.NO_ID)
        },
        Row(SecurityConfig(), R.layout.ppp_layout_console_list, "layout/ppp_layout_console_list_0") { root ->
            val b = PppLayoutConsoleListBinding(null, root)
            // The console list's listView must be the view with id list_view, the one
            // theConsoleListShowsTheTitleItIsGiven does not need.
            listOf(b.listView to R.id.list_view, b.root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_activity_container_title, "layout/open_activity_container_title_0") { root ->
            val b = ActivityContainerTitleBinding(null, root)
            // The toolbar is reached through appBar, the binding of an included layout, and must
            // still be the view with id toolbar found from the outer root.
            listOf(b.container to R.id.container, b.appBar.toolbar to R.id.toolbar, b.root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_include_header, "layout/open_include_header_0") { root ->
            listOf(IncludeHeaderBinding(null, root).toolbar to R.id.toolbar)
        },
        Row(OpenMapper(), R.layout.open_dialog_web, "layout/open_dialog_web_0") { root ->
            val b = WebDialogBinding(null, root)
            // The web dialog's toolbar and container must match web_dialog_toolbar and
            // web_dialog_container.
            listOf(b.toolbar to R.id.web_dialog_toolbar, b.container to R.id.web_dialog_container)
        },
        Row(OpenMapper(), R.layout.open_activity_ad, "layout/open_activity_ad_0") { root ->
            listOf(app.ads.core.databinding.ActivityAdBinding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_dialog_ad, "layout/open_dialog_ad_0") { root ->
            listOf(app.ads.core.databinding.DialogAdBinding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_fragment_about, "layout/open_fragment_about_0") { root ->
            listOf(app.ads.core.databinding.FragmentAboutBinding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_fragment_tab_container, "layout/open_fragment_tab_container_0") { root ->
            listOf(app.ads.core.databinding.FragmentTabContainerBinding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open_item_about_opt2, "layout/open_item_about_opt2_0") { root ->
            listOf(app.ads.core.databinding.ItemAboutOpt2Binding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open__item_permissions, "layout/open__item_permissions_0") { root ->
            val b = app.ads.core.databinding.ItemPermissionsBinding(null, root)
            // Each of the permission item's three fields is matched to its own id; the root is not
            // checked for this row.
            listOf(b.icon to R.id.permission_icon, b.name to R.id.permission_name, b.description to R.id.permission_description)
        },
        Row(OpenMapper(), R.layout.open__layout_splash_ad, "layout/open__layout_splash_ad_0") { root ->
            listOf(app.ads.core.databinding.SplashAdBinding(null, root).root to View.NO_ID)
        },
        Row(OpenMapper(), R.layout.open__layout_welcome1, "layout/open__layout_welcome1_0") { root ->
            val b = app.ads.core.databinding.Welcome1Binding(null, root)
            // All five welcome views are checked: the title, the terms, the permissions list and
            // the agree and disagree buttons.
            listOf(b.tvTitle to R.id.welcome_title, b.tvTerms to R.id.welcome_terms, b.recyclerView to R.id.welcome_permissions,
                b.btnAgree to R.id.welcome_agree, b.btnDisagree to R.id.welcome_disagree)
        },
        Row(OpenMapper(), R.layout.open__layout_welcome1_confirm, "layout/open__layout_welcome1_confirm_0") { root ->
            val b = app.ads.core.databinding.Welcome1ConfirmBinding(null, root)
            // The field named FragmentState must hold the confirm text view, and the two buttons
            // must match their ids.
            listOf(b.FragmentState to R.id.welcome_confirm_text, b.agreeButton to R.id.welcome_confirm_agree,
                b.declineButton to R.id.welcome_confirm_decline)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_fragment_app_manager_main, "layout/cleanup_fragment_app_manager_main_0") { root ->
            listOf(app.databinding.tag.binding.CleanupFragmentAppManagerMainBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_fragment_point, "layout/cleanup_fragment_point_0") { root ->
            val b = app.databinding.tag.binding.CleanupFragmentPointBinding(null, root)
            // The recycler view, the count and empty texts and the root are all checked for the
            // point fragment.
            listOf(b.recyclerView to R.id.recycler_view, b.countText to R.id.count_text, b.emptyText to R.id.empty_text, b.root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_fragment_point_tool, "layout/cleanup_fragment_point_tool_0") { root ->
            listOf(app.databinding.tag.binding.CleanupFragmentPointToolBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_item_app_manager_page_app_size, "layout/cleanup_item_app_manager_page_app_size_0") { root ->
            listOf(app.databinding.tag.binding.DialogNewUserRecommandBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_item_app_manager_page_install_time, "layout/cleanup_item_app_manager_page_install_time_0") { root ->
            listOf(app.databinding.tag.binding.FragmentMainBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_item_app_manager_page_use_frequency, "layout/cleanup_item_app_manager_page_use_frequency_0") { root ->
            listOf(app.databinding.tag.binding.FragmentMainScrollPartBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.tag.LayoutMapper(), R.layout.cleanup_item_point, "layout/cleanup_item_point_0") { root ->
            listOf(app.databinding.tag.binding.FragmentResultBinding(null, root).root to View.NO_ID)
        },
        Row(app.ad.component.AdComponentRegistry(), R.layout.data__hard_code_ad, "layout/data__hard_code_ad_0") { root ->
            listOf(app.ui.binding4.AdItemBinding(null, root).rootLayout to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.ec__layout_empty_screen, "layout/ec__layout_empty_screen_0") { root ->
            listOf(modules.core.main.binding.AnimationOverlay(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.es_content_ad_view, "layout/es_content_ad_view_0") { root ->
            listOf(modules.core.main.binding.BaseDialogFragment(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.lsc__layout_bat_cha_kl_container, "layout/lsc__layout_bat_cha_kl_container_0") { root ->
            listOf(modules.core.main.binding.FragmentState(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.lsc__layout_dialog_lockscreen_container, "layout/lsc__layout_dialog_lockscreen_container_0") { root ->
            listOf(modules.core.main.binding.DialogNewUserRecommandBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_game_push, "layout/nf_fragment_game_push_0") { root ->
            listOf(modules.core.main.binding.FragmentMainBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes, "layout/nf_fragment_scenes_0") { root ->
            listOf(modules.core.main.binding.FragmentTabBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_amin, "layout/nf_fragment_scenes_amin_0") { root ->
            listOf(modules.core.main.binding.FragmentMainScrollPartBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_clip_pre, "layout/nf_fragment_scenes_clip_pre_0") { root ->
            listOf(modules.core.main.binding.FragmentToastDialogBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_pre, "layout/nf_fragment_scenes_pre_0") { root ->
            listOf(modules.core.main.binding.WallpaperRecommendDialogBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_pre_apk, "layout/nf_fragment_scenes_pre_apk_0") { root ->
            listOf(modules.core.main.binding.LayoutResultBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_pre_app_install, "layout/nf_fragment_scenes_pre_app_install_0") { root ->
            listOf(modules.core.main.binding.NetCallback(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_result, "layout/nf_fragment_scenes_result_0") { root ->
            listOf(modules.core.main.binding.FragmentScenesResultBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.nf_fragment_scenes_task, "layout/nf_fragment_scenes_task_0") { root ->
            listOf(modules.core.main.binding.FragmentScenesTaskBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.ul__layout_unlock_ad_video, "layout/ul__layout_unlock_ad_video_0") { root ->
            listOf(modules.core.main.binding.LayoutUnlockAdVideoBinding(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.ul__layout_unlock_red_pack_plus, "layout/ul__layout_unlock_red_pack_plus_0") { root ->
            listOf(modules.core.main.binding.BindingHolder(null, root).root to View.NO_ID)
        },
        Row(app.databinding.AppDataBinderMapper(), R.layout.ul__layout_unlock_temp1, "layout/ul__layout_unlock_temp1_0") { root ->
            listOf(modules.core.main.binding.LayoutUnlockTemp1Binding(null, root).root to View.NO_ID)
        },
        Row(NativeTemplateProvider(), R.layout.ad__tmpl_card_bottom_btn_image, "layout/ad__tmpl_card_bottom_btn_image_0") { listOf(BottomBtnImageHolder(null, it).root to View.NO_ID) },
        Row(NativeTemplateProvider(), R.layout.ad__tmpl_card_btn_image, "layout/ad__tmpl_card_btn_image_0") { listOf(CardBtnImageHolder(null, it).clickView to R.id.tmpl_card_btn_image_click) },
        Row(NativeTemplateProvider(), R.layout.ad__tmpl_mini_tile, "layout/ad__tmpl_mini_tile_0") { listOf(MiniTileHolder(null, it).clickView to R.id.tmpl_mini_tile_click) },
        Row(NativeTemplateProvider(), R.layout.ad__tmpl_two_btn_image, "layout/ad__tmpl_two_btn_image_0") { listOf(TwoBtnImageHolder(null, it).clickView to R.id.tmpl_two_btn_image_click) },
        Row(NativeTemplateProvider(), R.layout.ad_render_banner_native, "layout/ad_render_banner_native_0") { listOf(BannerNativeHolder(null, it).imageView to R.id.ad_render_banner_native_image) },
        Row(NativeTemplateProvider(), R.layout.ad_render_full_native, "layout/ad_render_full_native_0") { listOf(FullNativeHolder(null, it).iconView to R.id.ad_render_full_native_icon) },
        Row(NativeTemplateProvider(), R.layout.ad_render_news_native, "layout/ad_render_news_native_0") { listOf(NewsNativeHolder(null, it).headlineView to R.id.ad_render_news_native_headline) },
        Row(NativeTemplateProvider(), R.layout.ad_render_news_native2, "layout/ad_render_news_native2_0") { listOf(NewsNative2Holder(null, it).root to View.NO_ID) },
        Row(NativeTemplateProvider(), R.layout.ad_render_simple_native, "layout/ad_render_simple_native_0") { listOf(SimpleNativeHolder(null, it).headlineView to R.id.ad_render_simple_native_headline) },
        Row(NativeTemplateProvider(), R.layout.ad_render_single_media_native, "layout/ad_render_single_media_native_0") { listOf(SingleMediaHolder(null, it).imageView to R.id.ad_render_single_media_image) },
        Row(NativeTemplateProvider(), R.layout.ad_render_tip_native, "layout/ad_render_tip_native_0") { listOf(TipNativeHolder(null, it).iconView to R.id.ad_render_tip_native_icon) },
        Row(NativeTemplateProvider(), R.layout.ad_render_tip_white_native, "layout/ad_render_tip_white_native_0") { listOf(TipWhiteNativeHolder(null, it).root to View.NO_ID) },
    )

    /**
     * Going through DataBindingUtil is what sends the layout to the registered mappers. The test
     * passes only when the exception came from the row's own mapper.
     */
    @Test
    fun eachLayoutReachesItsMapperWhichRefusesTheRealTagAgainstItsHiddenOne() {
        for (row in table) {
            // assertThrows fails the test if inflation returns normally, for example when another
            // mapper binds the layout.
            val refused = assertThrows(IllegalArgumentException::class.java) {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, row.layout, null, false)
            }
            // The message must end with the tag of this row's layout, so a failure on a different
            // layout's tag is caught.
            assertTrue(refused.message!!.endsWith(row.tag))
            // At least one stack frame must belong to the row's mapper class; this is how the test
            // knows which mapper handled the layout.
            assertTrue(refused.stackTrace.any { it.className == row.mapper.javaClass.name })
            // The same mapper gives 0 when asked for this tag's layout id, so it does not map data
            // binding's tag back to the layout.
            assertEquals(0, row.mapper.getLayoutId(row.tag))
        }
    }

    /**
     * Plain inflation avoids the mappers, so the binding classes are built by hand on each root.
     */
    @Test
    fun eachBindingClassBindsTheViewsOfItsLayout() {
        for (row in table) {
            // Plain inflation does not throw, so every layout gives a root to bind.
            val root = inflater.inflate(row.layout, null, false)
            for ((view, id) in row.bind(root)) {
                // View.NO_ID marks a field expected to be the root; any other id is looked up
                // under the root and must be the same object.
                assertSame(if (id == View.NO_ID) root else root.findViewById(id), view)
            }
            // The root came from plain inflation, so the binding found here is the one built in
            // row.bind.
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(root) != null)
        }
    }

    @Test
    fun theConsoleListShowsTheTitleItIsGiven() {
        // The binding is built directly on a plainly inflated root, just as in the row for this
        // layout.
        val binding = PppLayoutConsoleListBinding(null, inflater.inflate(R.layout.ppp_layout_console_list, null, false))
        // setTitle only schedules the change; executePendingBindings applies it before the text is
        // read.
        binding.setTitle("rules")
        binding.executePendingBindings()
        // The title lands in the root's first child, which must be a TextView.
        assertEquals("rules", ((binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aLayoutNoMapperNamesInflatesUnboundAndANamedLayoutNeedsATaggedRoot() {
        // No mapper names base_black_toast, so DataBindingUtil returns null rather than throwing.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.base_black_toast, null, false))
        val mapper = LayoutBinderMapper()
        val untagged = FrameLayout(screen)
        // For a layout it does not name, the mapper returns null even when the root has no tag.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.base_black_toast))
        // For gav, a layout it does name, an untagged root makes the mapper throw.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, untagged, R.layout.gav) }
        // The view-array form behaves the same way for hex: with no tag on the root, it throws.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf<View>(untagged), R.layout.hex) }
        // Giving the root hex's own tag stops the throw.
        untagged.tag = "layout/hex_0"
        // Even with the tag in place, the array form returns null for hex instead of a binding.
        assertNull(mapper.getDataBinder(null, arrayOf<View>(untagged), R.layout.hex))
    }
}
