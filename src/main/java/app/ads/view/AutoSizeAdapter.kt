/*
 * Before each AutoSize adaptation, reloads the screen size from the activity and sets the design
 * size to match the orientation. Landscape uses 640×360 dp and any other orientation uses 360×640
 * dp. Nothing is done after adaptation.
 */
package app.ads.view

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdapter :onAdaptListener {
    /**
     * 屏幕适配确定适配，初始化适配基准值
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE, so the design width and height are
        // swapped in landscape.
        if (activity.resources.configuration.orientation == 2) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
