/*
 * Decides, once the activity exists, whether to call DefaultLauncher.prepare or to finish through
 * setWallpaper, which hands AnimationHost an index and removes this fragment from its parent
 * manager. pendingResume makes every resume after the first call setWallpaper too.
 */
package app.ui.wallpaper

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.intent2.DefaultLauncher
import app.framework.base.kit.fragment.content.ContentFragment
import app.base.helper.AnimationHost

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : ContentFragment() {
    companion object {
        const val IDLE_STATE = 0
    }

    /**
     * Starts false, so the first onResume only arms it.
     */
    private var pendingResume = AtomicBoolean()

    private val viewModelLazy = lazy { AnimationHost(this) }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun getLayoutId() = IDLE_STATE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            // DefaultLauncher.isEnabled runs on the main thread, and the branch below uses its
            // result.
            val defaultEnabled = withContext(Dispatchers.Main) {
                DefaultLauncher.isEnabled()
            }
            if (!defaultEnabled) {
                DefaultLauncher.prepare(requireContext())
            } else {
                setWallpaper()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume finds false and skips this; each later resume swaps true to false,
        // calls setWallpaper, then re-arms below.
        if (pendingResume.compareAndSet(true, false)) {
            setWallpaper()
        }
        pendingResume.set(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun setWallpaper() {
        // The first call here builds the AnimationHost through the lazy.
        viewModelLazy.value.setCurrentIndex(-2)
        // Runs a transaction on this fragment through the parent fragment manager.
        parentFragmentManager.beginTransaction().apply {
            remove(this@WallPaperFragment)
            // Unlike commit, this does not throw if the fragment manager has already saved its
            // state.
            commitAllowingStateLoss()
        }
    }
}
