package json.support.core

import com.google.gson.Gson

/** The Gson of the Retrofit services built outside ApiClientFactory. */
object GsonFactory {
    @JvmStatic
    fun create(): Gson = Gson()
}
