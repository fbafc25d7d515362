/*
 * Makes the window draw edge to edge and then shows a fragment, looked up through ARouter, over
 * the activity's content area. setupWindow first adjusts the window through CallBridge and opts
 * into the cutout area on API 28 and later. It then sets light status bar and fullscreen layout
 * flags, and adds the routed fragment unless one with the same tag is already attached.
 */
package app.camera.result

import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.shield.calls.bridge.CallBridge
import app.strings.codec.StringCodec
import app.common.ui.base.core.activity.AdHost
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : AdHost() {
    override fun setupWindow() {
        val activityWindow = window
        val view = CallBridge.invokeForView(byteArrayOf(), 91, activityWindow, 0)
        CallBridge.invokeWithInt(byteArrayOf(), 32, view, 1280)
        // The cutout mode field exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = activityWindow.attributes
            //允许使用刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activityWindow.attributes = lp
        }
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val target = ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 152))
            .navigation() as? Fragment
        // Tagging by simple class name keeps a recreated activity from adding a second copy; a
        // null or non-Fragment route result adds nothing.
        if (target != null && supportFragmentManager.findFragmentByTag(target.javaClass.simpleName) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Fade transition
            transaction.setTransition(4099)
            transaction.add(android.R.id.content, target, target.javaClass.simpleName)
            transaction.commit()
        }
    }
}
