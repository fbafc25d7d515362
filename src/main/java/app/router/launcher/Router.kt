package app.router.launcher

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: ARouter. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
