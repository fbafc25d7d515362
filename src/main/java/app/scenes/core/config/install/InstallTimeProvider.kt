package app.scenes.core.config.install

import app.cache2.AppHolder
import io.reactivex.rxjava3.core.Single

/** When the app was first installed on this device (ms), from the package manager. */
object InstallTimeProvider {
    fun getInstallTime(): Single<Long> = Single.fromCallable {
        val context = AppHolder.context
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
