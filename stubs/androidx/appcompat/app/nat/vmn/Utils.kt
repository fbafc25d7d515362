// Stand-in for the mediation host SDK's utility switch (no registry serves it): only the member
// the project calls.
package androidx.appcompat.app.nat.vmn

object Utils {
    @Volatile private var db = 0

    @JvmStatic
    fun setDB(enable: Int) {
        db = enable
    }

    /** The host's ids, keys and channels, which the native side gives; the stand-in has none. */
    @JvmStatic
    fun get_c_lsn(): String = ""
    @JvmStatic
    fun get_lsn(): String = ""
    @JvmStatic
    fun getBuyChannel(): String = ""
    @JvmStatic
    fun getBuyChannel2(): String = ""
    @JvmStatic
    fun get_appid(): String = ""
    @JvmStatic
    fun get_appkey(): String = ""
    @JvmStatic
    fun getChannel(): String = ""
    @JvmStatic
    fun get_package_name(): String = ""
    @JvmStatic
    fun get_appname(): String = ""
    @JvmStatic
    fun get_app_ver(): String = ""
    @JvmStatic
    fun get_fixImei(): String = ""
    @JvmStatic
    fun get_oaid(): String = ""
    @JvmStatic
    fun get_prjid(): String = ""
}
