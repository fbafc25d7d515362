package app.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson reads and writes of the search's cached hot words. */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** The list of [type] items in [json]; null when it holds none. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    }

    /** [fromJsonList] under the name the ad config's TagLocalizer calls. */
    @JvmStatic
    fun <T> parseList(json: String?, type: Class<T>): List<T>? = fromJsonList(json, type)
}
