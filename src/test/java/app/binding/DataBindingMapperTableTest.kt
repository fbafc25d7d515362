package app.binding

import android.tools.app.R
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
 * The mapper table of the built mappers (app.ui.binding3.LayoutBinderMapper, registered in the
 * app's androidx.databinding.DataBinderMapperImpl): each layout it names, with its binding class.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTableTest {

    private val screen = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    private val inflater = LayoutInflater.from(screen)

    /** layout id, the tag data binding gives its root, the binding class, and the views it must hold. */
    private val table: List<Triple<Int, String, (View) -> List<Pair<View?, Int>>>> = listOf(
        Triple(R.layout.gav, "layout/gav_0") { root ->
            val b = ProgressItemBinding(null, root)
            listOf(b.progressBar to R.id.jxj, b.rootLayout to View.NO_ID)
        },
        Triple(R.layout.hex, "layout/hex_0") { root ->
            val b = TabsLayoutBinding(null, root)
            listOf(b.tabLayout to R.id.eeg, b.viewPager to R.id.ha, b.rootLayout to View.NO_ID)
        },
    )

    @Test
    fun eachLayoutReachesItsMapperWhichRefusesTheRealTagAgainstItsHiddenOne() {
        val mapper = LayoutBinderMapper()
        for ((layout, tag, _) in table) {
            val refused = assertThrows(IllegalArgumentException::class.java) {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            }
            assertTrue(refused.message!!.endsWith(tag))
            assertTrue(refused.stackTrace.any { it.className == LayoutBinderMapper::class.java.name })
            assertEquals(0, mapper.getLayoutId(tag))
        }
    }

    @Test
    fun eachBindingClassBindsTheViewsOfItsLayout() {
        for ((layout, _, bind) in table) {
            val root = inflater.inflate(layout, null, false)
            for ((view, id) in bind(root)) {
                assertSame(if (id == View.NO_ID) root else root.findViewById(id), view)
            }
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(root) != null)
        }
    }

    @Test
    fun aLayoutNoMapperNamesInflatesUnboundAndANamedLayoutNeedsATaggedRoot() {
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.base_black_toast, null, false))
        val mapper = LayoutBinderMapper()
        val untagged = FrameLayout(screen)
        assertNull(mapper.getDataBinder(null, untagged, R.layout.base_black_toast))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, untagged, R.layout.gav) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf<View>(untagged), R.layout.hex) }
        untagged.tag = "layout/hex_0"
        assertNull(mapper.getDataBinder(null, arrayOf<View>(untagged), R.layout.hex))
    }
}
