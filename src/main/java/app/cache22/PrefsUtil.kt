/*
 * Supplies a private SharedPreferences store and saves editor changes through an Editor method
 * looked up by reflection. EditorCompat resolves that method once, when the nested object is first
 * initialized, and persist reuses it on every save.
 */
package app.cache22

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method

object PrefsUtil {
    init {
        // The decoded value is not used
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 91)
    }

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 245), Context.MODE_PRIVATE)
    }

    /**
     * SharedPreferencesCompat的实现
     */
    object EditorCompat {
        // 反射查找Editor的方法
        @JvmField
        val reflectedMethod: Method? = findReflectedMethod()

        /**
         * 反射查找Editor的方法
         */
        private fun findReflectedMethod(): Method? {
            try {
                val cls = SharedPreferences.Editor::class.java
                // getMethod is given no parameter types, so only a no-argument method can match; a
                // NoSuchMethodException leaves the result null.
                return cls.getMethod(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 65))
            } catch (e: NoSuchMethodException) {
                // fallback
            }
            return null
        }

        /**
         * 如果找到则通过反射调用，否则使用commit
         */
        @JvmStatic
        fun persist(editor: SharedPreferences.Editor) {
            try {
                if (reflectedMethod != null) {
                    reflectedMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                // fallback
            }
            // Reached when the lookup found nothing or invoke threw; commit writes synchronously.
            editor.commit()
        }
    }


}
