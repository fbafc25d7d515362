package app.h5.bridge

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * The host app's side of the H5 bridge: its ids, keys, version and screen values, its session,
 * and the calls the bridge makes on it. Written from its implementations app.info.impl.AppInfoImpl
 * and platform.analysegdt.convert.SdkImpl.
 */
interface HostApi {
    fun init(context: Context)
    fun checkReady(): MutableLiveData<Boolean>
    val userId: String
    val lsn: String
    fun setUserId(userId: String)
    fun logout()
    fun release()
    val session: AppSession
    val appId: String
    val appKey: String
    val packageName: String
    val appSecret: String
    val sdkVersion: String
    val appName: String
    val appVersion: String
    val screenWidth: Int
    val screenHeight: Int
    val statusBarHeight: Int
    val navBarHeight: Int
    val channel: String
    val projectId: String
    fun setLogLevel(level: Int)
    val deviceId: String
    val oaid: String
    fun openPage(activity: Activity)
    fun showFloatingAd(activity: Activity)
    fun hideFloatingAd(activity: Activity)
}
