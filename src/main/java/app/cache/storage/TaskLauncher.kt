package app.cache.storage

import com.tbruyelle.rxpermissions3.RxPermissions
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 运行时权限请求工具
 */
object TaskLauncher {
    internal val TAG = OOOO0o.oO00oOO0(byteArrayOf(), 168)

    fun launch(fragment: Fragment, permissions: Array<String>, description: Array<String> = emptyArray(), function: (Boolean) -> Unit) {
        // 请求运行时权限，授权结果交给调用方
        RxPermissions(fragment).request(*listOf(*permissions).toTypedArray()).subscribe(
            ResultConsumer<Boolean>(function)
        )
    }
}
