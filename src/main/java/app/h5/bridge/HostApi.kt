package app.h5.bridge

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * The host app's side of the H5 bridge: its ids, keys, version and screen values, its session,
 * and the calls the bridge makes on it. Written from its implementation app.info.impl.AppInfoImpl
 * (platform's SdkImpl names the same members as properties and is not built).
 */
interface HostApi {
    fun init(context: Context)
    fun checkReady(): MutableLiveData<Boolean>
    fun getUserId(): String
    fun getLsn(): String
    fun setUserId(userId: String)
    fun logout()
    fun release()
    val session: AppSession
    fun getAppId(): String
    fun getAppKey(): String
    fun getPackageName(): String
    fun getAppSecret(): String
    fun getSdkVersion(): String
    fun getAppName(): String
    fun getAppVersion(): String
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
