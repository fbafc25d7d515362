/*
 * Shows a full-screen page that passes a template id, a type and an item list from its launch
 * extras on to a routed fragment. onInit reads those extras into the fields and updates two stored
 * values in KvStore. initView sets up the window and display cutout, then builds the fragment
 * route from the same fields and adds the result over the content view. The values initView sends
 * are whatever onInit stored, or 0 and an empty list if it has not run.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.cache.storage.KvStore
import app.common.ui.base.core.activity.AdHost
import app.logging.AppLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 背景换图主页
 */
@Route(path = "/change/background/model/main")
class BackgroundModelActivity:AdHost() {

  var modelId = 0 // 模板id
  var modelType = 0
  /**
   * Filled from the launch extras in onInit and sent to the fragment as a parcelable array list.
   */
  var items:List<Any> = mutableListOf()

  override fun initView() {
    val window = window
    val view = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.Ooooo(byteArrayOf(), 91, window, 0)
    o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oo000o00(byteArrayOf(), 32, view, 1280)
    // 适配刘海屏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // The attributes are read, changed and assigned back, because the change only reaches the
      // window when the object is set again.
      val lp = window.attributes
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      window.attributes = lp
    }
    val decorView = this.window.decorView
    o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oo000o00(byteArrayOf(), 224, decorView, 9216)
    AppLogger
      .log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 72))
    // navigation() can return any object or null, so the result is checked before it is used as a
    // fragment.
    val fragment = ARouter.getInstance()
      .build(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 60))
      .withInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 219), modelId)
      .withInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 41), modelType)
      .withParcelableArrayList(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 249), items as ArrayList<Parcelable>)
      .navigation()
    // If the route gives no Fragment, nothing is added and the page stays empty.
    if (fragment is Fragment) {
      // 添加到容器
      val fm: FragmentManager = supportFragmentManager
      // The fragment is tagged with its simple class name and placed over the whole content view
      // with a fade transition.
      fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .add(android.R.id.content, fragment, fragment.javaClass.simpleName).commit()
    }

  }

  override fun onInit(savedInstanceState: Bundle?) {
    val extras = intent.extras
    // The !! throws when the activity has no extras; a missing int key gives 0.
    modelId = extras?.getInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 39))!!
    modelType = extras.getInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 21))
    // The !! throws when the list is not in the extras.
    items = extras.getParcelableArrayList<Parcelable>(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 184))!!

    // Reads a stored int, with 0 when it is absent, and writes that value plus one. For example, 4
    // is stored back as 5.
    val count = KvStore.getInstance().mmkv
      .decodeInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 48), 0)
    KvStore.getInstance().mmkv.encode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 251), count + 1)

    // Stores true under a fixed key on every call.
    KvStore.getInstance().mmkv
      .encode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 225), true)

    }

}
