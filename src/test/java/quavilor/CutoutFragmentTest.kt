package quavilor

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.app.feature.dazibao.R
import com.app.feature.dazibao.databinding.DazibaoFragmentCutoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quavilor.fragment.cutout.CutoutFragment

@RunWith(RobolectricTestRunner::class)
class CutoutFragmentTest {

    @Test
    fun theCutoutRouteGivesTheContainerWhoseLayoutBindsThroughTheAppsMapper() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ARouter.getInstance().build("/quavilor/fragment/cutout").navigation(app) is CutoutFragment)

        // BaseFragment inflates its layout through DataBindingUtil, which asks the app's mapper
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app), R.layout.quavilor_fragment_cutout, null, false)
        assertTrue(binding is DazibaoFragmentCutoutBinding)
        assertTrue((binding as DazibaoFragmentCutoutBinding).fragmentContainer.id != 0)
    }
}
