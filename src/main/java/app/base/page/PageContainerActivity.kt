/*
 * Hosts one fragment inside an activity and gives both the toolbar's navigation button and the
 * system back button the same back behaviour. createContainedFragment first takes a Fragment
 * stored in JunkCacheHolder under keyFragment. If there is none, it builds one by reflection from
 * a class name in this activity's manifest meta-data under the same key, and logs how long that
 * took. onCreate reads the inherited fragmentAttached flag. If the flag is set, it either adds the
 * fragment or picks up the instance restored by the fragment manager. If not, it hands over to
 * onFragmentAttachFailed.
 */
package app.base.page

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.framework.core.base.R
import app.common.ui.base.core.activity.AdHost
import app.cache.holder.JunkCacheHolder
import app.core.util.log.DownloadDelegate as LogUtils

@Route(path = "/base/page/container")
open class PageContainerActivity : AdHost() {

    /**
     * The fragment this screen shows. createContainedFragment fills it, and onCreate replaces it
     * with the restored instance when the activity is recreated.
     */
    @JvmField
    var containedFragment: Fragment? = null

    /**
     * The view the fragment is added to. It defaults to the whole content area, and a change only
     * counts if made before onCreate runs the add transaction.
     */
    @IdRes
    @JvmField
    var containerId: Int = android.R.id.content

    override fun createContainedFragment(): Boolean {
        // Creates the holder on first use, so the lookup below never dereferences null.
        if (JunkCacheHolder.instance == null) {
            JunkCacheHolder.instance = JunkCacheHolder(null)
        }
        (JunkCacheHolder.instance!!.get(keyFragment) as? Fragment).also {
            containedFragment = it
        }?.let { return true }

        // Fall back to the fragment class named in this activity's meta-data
        val start = System.currentTimeMillis()
        // A failed lookup yields null, which leaves containedFragment unset and makes the method
        // return false.
        val activityInfo = try {
            packageManager.getActivityInfo(
                ComponentName(this, javaClass),
                PackageManager.GET_META_DATA
            )
        } catch (e: Exception) {
            null
        }
        // A missing or empty class name leaves containedFragment as it was.
        activityInfo?.metaData
            ?.getString(keyFragment)
            ?.takeIf(String::isNotEmpty)
            ?.let {
                containedFragment = try {
                    // The named class must have a public no-argument constructor. Any reflection
                    // failure sets containedFragment to null.
                    Class.forName(it).getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
        val end = System.currentTimeMillis()
        // Only the meta-data path is timed, because a cache hit returns earlier.
        val delay = end - start
        LogUtils.tag("timeUsage").log("[CreateFragment] cost: $delay")
        return containedFragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ?. call does nothing when the layout has no toolbar with this id.
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            navigateBack()
        }

        // The callback is enabled from the start, so it takes every back press away from the
        // default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        if (fragmentAttached) {
            // A recreated screen keeps the fragment that its fragment manager restored.
            if (savedInstanceState != null) containedFragment = supportFragmentManager.findFragmentByTag(containedFragment?.javaClass?.name)
            else containedFragment?.also {
                // The class name is used as the tag, which is exactly what the restore branch
                // above searches for.
                supportFragmentManager.beginTransaction().apply {
                    add(containerId, it, it.javaClass.name)
                }.commit()
            }

            return
        }
        onFragmentAttachFailed()
    }

    /** Steps back: the previous fragment, else the screen closes. */
    open fun navigateBack() {
        popFragmentOrFinish(this)
    }

    override fun onContentReady() {
    }

    companion object {

        /**
         * The same key names both the cache entry and the manifest meta-data entry.
         */
        const val keyFragment = "Contain:Fragment"

        @JvmStatic
        fun popFragmentOrFinish(fr: PageContainerActivity) {
            fr.supportFragmentManager.run {
                // Pops only the top back-stack entry. The activity finishes only when the stack is
                // empty.
                if (backStackEntryCount > 0) popBackStack()
                else fr.finish()
            }
        }
    }
}
