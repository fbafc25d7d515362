/*
 * Implements HostApi by answering host queries from the Android context in AppComponentHolder,
 * from strings read through ApkCleanupState, or from fixed values. Session requests resolve to the
 * single DefaultAppInfo created with the object. Readiness is exposed as a LiveData that starts at
 * false.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import app.foundation.android.core.util.meta.ApkCleanupState
import app.h5.bridge.AppSession
import app.h5.bridge.HostApi
import app.media.model2.Result
import ads.loader.view.RequestBuilder
import app.util.ByteStringDecoder
import androidx.lifecycle.MutableLiveData
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class AppInfoImpl : HostApi {

    /**
     * Starts false; checkReady returns this same instance, so observers see any later value posted
     * to it.
     */
    val initialized: MutableLiveData<Boolean> = MutableLiveData(false)
    val defaultAppInfo = DefaultAppInfo()

    override fun init(context: Context) {
        // postValue delivers the Result with code 1 on the main thread asynchronously, so init may
        // run on any thread; the readiness flag is not touched here.
        RequestBuilder.getInstance().resultData.postValue(Result(1, OOOO0o.oO00oOO0(byteArrayOf(), 253)))
    }

    override fun checkReady(): MutableLiveData<Boolean> {
        return initialized
    }

    /**
     * Delegates to lsn, so both always report the same string; setUserId does not change it.
     */
    override val userId: String get() {
        return lsn
    }

    override val lsn: String get() {
        return OOOO0o.oO00oOO0(byteArrayOf(), 119)
    }

    /**
     * setUserId, logout, release, setLogLevel, openPage and both floating-ad hooks have empty
     * bodies, so calling them has no effect.
     */
    override fun setUserId(userId: String) {
    }

    override fun logout() {
    }

    override fun release() {
    }

    override val session: AppSession
        get() = defaultAppInfo

    /**
     * Reads a stored string by a decoded key with "" as the last argument, as appKey and projectId
     * do; channel passes a decoded string there instead.
     */
    override val appId: String get() {
        return ApkCleanupState.readString(
            AppComponentHolder.baseAppComponent.context,
            ByteStringDecoder.decode(byteArrayOf(), 119),
            ""
        )
    }

    override val appKey: String get() {
        return ApkCleanupState.readString(
            AppComponentHolder.baseAppComponent.context,
            ByteStringDecoder.decode(byteArrayOf(), 239),
            ""
        )
    }

    override val packageName: String get() {
        return AppComponentHolder.baseAppComponent.context.packageName
    }

    override val appSecret: String get() {
        return ""
    }

    override val sdkVersion: String get() {
        return ""
    }

    override val appName: String get() {
        val context = AppComponentHolder.baseAppComponent.context
        val packageName = context.packageName
        val packageManager = context.packageManager

        // Both the package lookup and the label load are guarded for NameNotFoundException; either
        // failure prints the stack trace and yields an empty label, and the CharSequence becomes a
        // String on return.
        val appName = try {
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            try {
                packageInfo.applicationInfo.loadLabel(packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

        return appName.toString()
    }

    override val appVersion: String get() {
        val context = AppComponentHolder.baseAppComponent.context
        val packageName = context.packageName

        val packageManager = context.packageManager

        // Reads versionName for this app's own package; a NameNotFoundException prints the stack
        // trace and returns the empty string.
        val version: String = try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return version
    }

    /**
     * These four screen metrics are constants returned on every read, not measured from the
     * device.
     */
    override val screenWidth: Int
        get() = 2

    override val screenHeight: Int
        get() = 3

    override val statusBarHeight: Int
        get() = 4

    override val navBarHeight: Int
        get() = 1

    override val channel: String
        get() = ApkCleanupState.readString(
            AppComponentHolder.baseAppComponent.context,
            OOOO0o.oO00oOO0(byteArrayOf(), 42),
            OOOO0o.oO00oOO0(byteArrayOf(), 15)
        )

    override val projectId: String
        get() = ApkCleanupState.readString(
            AppComponentHolder.baseAppComponent.context,
            ByteStringDecoder.decode(byteArrayOf(), 143),
            ""
        )

    override fun setLogLevel(level: Int) {
    }

    override val deviceId: String
        get() = OOOO0o.oO00oOO0(byteArrayOf(), 34)

    override val oaid: String
        get() = ""

    override fun openPage(activity: Activity) {
    }

    override fun showFloatingAd(activity: Activity) {
        // no-op
    }

    override fun hideFloatingAd(activity: Activity) {
        // no-op
    }
}
