/*
 * Turns a cached JSON string into a Timestamp subtype using the app's Gson, for use as an RxJava
 * Function. Null or empty input logs an error and yields null. A parsed object whose timestamp
 * TimeUtils reports as expired is reset before it is returned. Any exception during parsing or
 * logging is caught and logged, and the method returns whatever was parsed so far, possibly null.
 */
package app.lottery.model2

import java.lang.reflect.Type

import app.core.di.AppComponentHolder as BaseApplication
import app.base.util.log.Logger
import app.lottery.util.TimeUtils

import io.reactivex.rxjava3.functions.Function

/**
 * Json缓存解析器
 *
 * 将Json字符串解析为Timestamp类型的对象
 */
class JsonCacheParser<T : Timestamp, R> (private val key: String, private val type: Type) : Function<String?, T?> {
    @Throws(Exception::class)
    override fun apply(s: String?) : T? {
        var t: T? = null
        try {
            if (s.isNullOrEmpty()) {
                Logger.tag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79))
                        .e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 54) + key + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 47))
                return null
            }
            // The Type argument lets Gson build the concrete subclass, including generic ones,
            // instead of relying on T's erased bound.
            t = BaseApplication.baseAppComponent.gson().fromJson<T>(s, type)
            // When parsing yields null, isExpired receives null, and the t != null check keeps
            // reset from being called.
            if (TimeUtils.isExpired(t?.timestamp) && t != null) {
                t.reset()
            }
            Logger.tag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 195) + (t?.javaClass?.simpleName ?: o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 11)) + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 210) + t?.timestamp)
            Logger.tag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79))
                    .i(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 143) + t?.toString())
        } catch (e: Exception) {
            Logger.tag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79))
                    .e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 207) + e.message)
        }
        return t
    }
}
