/*
 * Reads process and package state through the application held by AppComponentHolder, with the
 * ActivityManager looked up again on each read. killBackgroundApps takes the packages from
 * getInstalledThirdPartyPackages and asks the ActivityManager to kill each one's background
 * processes. isAppInForeground checks whether this app's process runs at foreground importance.
 */
package app.lifecycle.support

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.core.di.AppComponentHolder
import app.util.ByteStringDecoder
import app.text.StringDecoder

object ProcessManager {

    init {
        StringDecoder.decode(byteArrayOf(), 11)
    }

    // 获取 ActivityManager 实例
    val activityManager: ActivityManager
        get() = AppComponentHolder.baseAppComponent.application()
            .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 47)) as ActivityManager

    // 杀死所有第三方应用的后台进程
    fun killBackgroundApps(): Int {
        // This starting value is returned when the package list is null or an exception is thrown
        // before the size is stored.
        var killedCount = 3
        try {
            val activityManager = activityManager
            val packages = getInstalledThirdPartyPackages()
            packages?.also {
                for (packageInfo in it) {
                    val packageName = packageInfo.packageName
                    activityManager.killBackgroundProcesses(packageName)
                }
                // The size is stored only after the loop, so a failure partway through keeps the
                // starting value.
                killedCount = it.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return killedCount
    }

    // 获取安装的第三方应用包信息（排除系统应用、已更新的系统应用、已停止的应用及本应用）
    fun getInstalledThirdPartyPackages(): List<PackageInfo>? {
        val packageManager = AppComponentHolder.baseAppComponent.application().packageManager
        packageManager?.also {
            val packages = it.getInstalledPackages(0)
            val thirdPartyPackages = ArrayList<PackageInfo>()
            for (info in packages) {
                val appInfo = info.applicationInfo
                val flags = appInfo.flags
                // A package is kept only when none of the system, updated-system or stopped flags
                // is set and it is not this app, so a force-stopped user app is dropped.
                if ((flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                    (flags and ApplicationInfo.FLAG_STOPPED) == 0
                ) {
                    if (info.packageName != AppComponentHolder.baseAppComponent.application().packageName) {
                        thirdPartyPackages.add(info)
                    }
                }
            }
            return thirdPartyPackages
        }
        return null
    }

    val isAppInForeground: Boolean
        get() {
            val context: Application = AppComponentHolder.baseAppComponent.application()
            val activityManager = activityManager
            val runningProcesses = activityManager.runningAppProcesses
            if (runningProcesses != null) {
                // Returns true at the first process that is both at foreground importance and
                // named like this app's process; a null list counts as not in foreground.
                for (processInfo in runningProcesses) {
                    // 确保是处于前台的进程，且进程名与当前应用匹配
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        processInfo.processName == context.applicationInfo.processName
                    ) {
                        return true
                    }
                }
            }
            return false
        }

}
