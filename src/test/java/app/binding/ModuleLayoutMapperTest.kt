/*
 * Checks the data-binding mappers of thirteen modules, plus a separate scratch-card mapper, under
 * Robolectric with an AppCompat-themed context. The first test walks each mapper's layout table
 * and checks its size. For every layout id it builds a bare view with a DataBinding-style root
 * tag, and expects getDataBinder to refuse it with that tag in the message and getLayoutId to
 * return 0. The second test reaches this module's mapper through DataBindingUtil and its error
 * paths. The third checks that the scratch mapper refuses its own layout, while the card's
 * binding, built directly, still finds its views by id.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.generated.BaseAdapter
import app.binding.generated.GeneratedBindingMapper
import app.binding.mapper.DataBinderMapperImpl
import app.binding.mapper.LayoutIds
import app.magic.databinding.MagicDataBinderMapper
import app.mine.binding.impl.MineDataBinderMapperImpl
import app.cleanup.databinding.CleanupDataBinderMapper
import app.changebg.binding.ChangeBgBinderFactory
import app.cleanup.databinding3.CleanupDataBinderMapper as GalleryMapper
import app.cleanup.databinding2.CleanApkContinuation as HomeMapper
import app.ads.view.NativeAdViewFactory
import app.camera.compress.AnimationHost as CameraMapper
import app.photo.feature.binding.AnimationOverlay
import app.feature.ui.wallpaper.DataBinderMapperImpl as WallpaperMapper
import app.feature.display.largetext.DataBinderMapperImpl as TextSizeMapper
import app.scratch.ui.binding.ScratchCardItemBinding
import libcommon.databinding.LibcommonDataBinderMapper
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
 * app.binding.mapper.DataBinderMapperImpl, registered late in the app's mapper: its 70 layouts (the
 * notification cleaner's, the tools', the scene pages'), and libcommon's 27 (the reward dialogs'), the mine page's 6, the photo effects' 12, the photo screens' 7, the wallpapers' 6, the
 * text-size screens' 8 and the media clean screens' 21 the background
 * editor's 11, the gallery's and recycle bin's 13 the home page's 51, the
 * ad views' 4 and the camera module's 14. Its case for each layout compares the root's
 * tag with a hidden string, empty at run time. And app.binding.generated.GeneratedBindingMapper, the
 * scratch card's two layouts.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleLayoutMapperTest {

    /**
     * The themed wrapper lets AppCompat-styled layouts inflate, and both the inflater and the
     * resource-name lookups below go through it.
     */
    private val screen = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    private val inflater = LayoutInflater.from(screen)
    /**
     * This one instance is shared by the first two tests and is also the first entry of the table
     * loop.
     */
    private val mapper = DataBinderMapperImpl()

    @Test
    fun eachLayoutHasACaseThatRefusesDataBindingsTagAgainstItsHiddenOne() {
        // Each Triple pairs a layout table keyed by layout resource id, the mapper that owns it,
        // and the count the table must hold; the counts add up to 250.
        for ((table, named, size) in listOf(Triple(DataBinderMapperImpl.LAYOUT_IDS, mapper, 70),
                Triple(LibcommonDataBinderMapper.layoutIds, LibcommonDataBinderMapper(), 27),
                Triple(MineDataBinderMapperImpl.LAYOUT_IDS, MineDataBinderMapperImpl(), 6),
                Triple(MagicDataBinderMapper.layoutCodes, MagicDataBinderMapper(), 12),
                Triple(AnimationOverlay.LAYOUT_IDS, AnimationOverlay(), 7),
                Triple(WallpaperMapper.sLayoutIds, WallpaperMapper(), 6),
                Triple(TextSizeMapper.INTERNAL_LAYOUT_ID_LOOKUP, TextSizeMapper(), 8),
                Triple(CleanupDataBinderMapper.layoutCodes, CleanupDataBinderMapper(), 21),
                Triple(ChangeBgBinderFactory.layoutCodes, ChangeBgBinderFactory(), 11),
                Triple(GalleryMapper.layoutIds, GalleryMapper(), 13),
                Triple(HomeMapper.layoutIds, HomeMapper(), 51),
                Triple(NativeAdViewFactory.viewTypes, NativeAdViewFactory(), 4),
                Triple(CameraMapper.layoutIds, CameraMapper(), 14))) {
            // The size is checked first, so a table that gained or lost layouts fails here rather
            // than inside the per-layout checks.
            assertEquals(size, table.size())
            // keyAt walks the keys in index order, so every layout id in the table is tried
            // exactly once.
            for (layout in (0 until table.size()).map { table.keyAt(it) }) {
                // The entry name of the layout resource, such as scenes_item_menu_home, is used to
                // build the tag below.
                val name = screen.resources.getResourceEntryName(layout)
                val root = View(screen)
                // DataBinding tags a plain layout's root as layout/<name>_0, for example
                // layout/scenes_item_menu_home_0.
                root.tag = "layout/${name}_0"
                // The layout name is the assertion message, so a failure names the layout whose
                // case accepted the tag; the binding component is null because the mapper is
                // called directly.
                val refused = assertThrows(name, IllegalArgumentException::class.java) { named.getDataBinder(null, root, layout) }
                // The message must end with the rejected tag, which ties the refusal to this
                // layout's tag comparison rather than to some other check.
                assertTrue(name, refused.message!!.endsWith("layout/${name}_0"))
                // A reverse lookup from this tag gives 0, the value for an unknown tag, so no
                // table entry maps these tags back to a layout.
                assertEquals(0, named.getLayoutId("layout/${name}_0"))
            }
        }
    }

    @Test
    fun aLayoutOnlyThisMapperNamesReachesItThroughDataBindingUtilAndAnUntaggedRootIsAnError() {
        // Inflating through DataBindingUtil goes through the app-wide mapper, and the real root's
        // tag fails this mapper's case, so the call throws.
        val refused = assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.scenes_fragment_landing, null, false)
        }
        // The stack trace must pass through DataBinderMapperImpl, which shows the call reached
        // this module's mapper and not another one.
        assertTrue(refused.stackTrace.any { it.className == DataBinderMapperImpl::class.java.name })
        val untagged = inflater.inflate(LayoutIds.scenes_item_menu_home, null, false)
        // With the tag cleared the mapper has nothing to compare, and the result is a
        // RuntimeException rather than a null binding.
        untagged.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, untagged, LayoutIds.scenes_item_menu_home) }
        // A framework layout missing from the table falls through every case and yields null.
        assertNull(mapper.getDataBinder(null, View(screen), android.R.layout.simple_list_item_1))
        // The View-array overload of getDataBinder also throws for this layout id.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(untagged), LayoutIds.scenes_item_menu_home) }
    }

    @Test
    fun theScratchMapperRefusesDataBindingsTagAndTheCardsBindingBindsItsViews() {
        val scratch = GeneratedBindingMapper()
        // A real inflated root is used so that the ids looked up below exist.
        val root = inflater.inflate(BaseAdapter.scratch_layout_mirorio, null, false)
        // Even the real root's tag fails this mapper's case, so the layout cannot be bound through
        // the mapper.
        assertThrows(IllegalArgumentException::class.java) { scratch.getDataBinder(null, root, BaseAdapter.scratch_layout_mirorio) }
        // Constructing the binding directly on the root resolves its child views by id.
        val binding = ScratchCardItemBinding(null, root)
        // assertSame checks for the very same view instance, not merely a view of the same type.
        assertSame(root.findViewById<View>(app.R.id.scratchMarqueeTv), binding.marqueeView)
        assertSame(root.findViewById<View>(app.R.id.scratchOnBtn), binding.onButton)
        // A layout from the other module is not in this mapper's table, so it answers null instead
        // of throwing.
        assertNull(scratch.getDataBinder(null, root, LayoutIds.scenes_item_menu_home))
    }
}
