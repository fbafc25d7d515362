/*
 * Serves as a general fragment container reached through a route. The route path of the fragment
 * and its arguments both come from the launch extras. onInit only sets up the window and the
 * display cutout. initView reads the path, removes one entry from the extras, forwards the rest to
 * the routed fragment and shows it in getContainerId(). If no fragment comes back, the activity
 * pops its back stack or, when the stack is empty, finishes itself. Subclasses can override
 * getContainerId to use a different container view.
 */
package app.container3

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.ui.base.core.R
import app.common.ui.base.core.activity.AdHost
import app.lifecycle.support.FragmentSwitcher
import app.lifecycle.support.LogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment的容器, 使用arouter 跳转传递参数
 */

@Route(path = "/open/activity/container")
open class FragmentContainerActivity:AdHost() {

  override fun onInit(savedInstanceState: Bundle?) {
    val window = window
    val view = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.Ooooo(byteArrayOf(), 91, window, 0)
    o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oo000o00(byteArrayOf(), 32, view, 1280)
    // 适配刘海屏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val lp = window.attributes
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      window.attributes = lp
    }


    val toolbar = findViewById<Toolbar>(R.id.action_bar)

  }

  /**
   * Override point for the view that holds the fragment. The default is the activity's content
   * root.
   */
  open fun getContainerId():Int{
   return android.R.id.content
  }

  override fun initView() {
    val extras = intent.extras
    var fragment:Fragment? = null
    // With no extras, fragment stays null, and the fallback below runs.
    if (extras == null) {
      LogHelper.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 219), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
        byteArrayOf(), 37))
    } else {
      val fragmentPath = extras.getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 112))
      // A missing path string also leaves fragment null.
      fragment = if (fragmentPath == null) {
        LogHelper.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 2), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 252))
        null
      } else {
        LogHelper.logWarning(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 137), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 85) + fragmentPath)
        // 传递的参数
        extras.remove(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 174))
        // The remaining extras become the fragment's arguments. The as? cast turns a null or
        // non-Fragment result into null, which leads to the fallback.
        ARouter.getInstance().build(
          fragmentPath
        ).with(extras).navigation() as? Fragment
      }

    }
    LogHelper.logWarning(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 210), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 8) +fragment )
    // UI 添加到容器, 获取容器id
    if (null != fragment) {
      FragmentSwitcher.showFragment(supportFragmentManager, fragment, getContainerId(), "")
    } else {
      val fm: FragmentManager = supportFragmentManager
      // With one or more back stack entries, the top one is popped. At zero entries, the activity
      // finishes instead of staying empty.
      if (fm.backStackEntryCount > 0 ) {
        fm.popBackStack()
      }else{
        this@FragmentContainerActivity.finish()
      }
    }
  }

  companion object{
    /**
     * Runs once when the class is first initialized, and the returned value is discarded.
     */
    init {
      ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 202)
    }
  }
}
