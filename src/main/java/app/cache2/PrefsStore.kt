/*
 * Holds one lazily created SharedPreferences file and one shared editor for it, and writes typed
 * values through that editor. The editor is built from prefs on first use, so reading either
 * property opens the preferences file.
 */
package app.cache2

import android.content.SharedPreferences
import app.text.StringDecoder
import app.util.ByteStringDecoder
import app.support.lazy.LazyFactory

object PrefsStore {

    private val prefsLazy: Lazy<SharedPreferences> = LazyFactory.create(Preferences)
    private val editorLazy: Lazy<SharedPreferences.Editor> = LazyFactory.create(EditorProvider)

    init {
        StringDecoder.decode(byteArrayOf(), 50)
    }

    val prefs: SharedPreferences
        get() = prefsLazy.value

    val editor: SharedPreferences.Editor
        get() = editorLazy.value



    /**
     * Only Int, Long, Boolean, String and Float values are written; any other type stores nothing,
     * but commit still runs. Commit writes synchronously on the calling thread.
     */
    fun <T> putValue(str: String, t: T) {
        when (t) {
            is Int -> editor.putInt(str, t as Int)
            is Long -> editor.putLong(str, t as Long)
            is Boolean -> editor.putBoolean(str, t as Boolean)
            is String -> editor.putString(str, t as String)
            is Float -> editor.putFloat(str, t as Float)
        }


        editor.commit()
    }


    val instance: PrefsStore get() = this

    fun getLong(name: String, defaultValue: Long): Long = getLong2(name, defaultValue)

    fun getLong2(name: String, defaultValue: Long): Long {
        return prefs.getLong(name, defaultValue)
    }

    fun putLong(name: String, value: Long) = putValue(name, value)

    /**
     * A stored null comes back as the default, so the result is never null.
     */
    fun getString3(name: String, default: String = ""): String {
        return prefs.getString(name, default) ?: default
    }


    private object Preferences : Function0<SharedPreferences> {
        override fun invoke(): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE.
            return AppHolder.application
                .getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 176), 0)
        }
    }

    /**
     * Calling this again would start a new editor, but the lazy wrapper means every put in this
     * object shares one editor.
     */
    private object EditorProvider : Function0<SharedPreferences.Editor> {
        override fun invoke(): SharedPreferences.Editor {
            return prefs.edit()
        }
    }

}
