package oooO0o0O.OOOO0o.OOOO0o

import app.util.json.JsonUtils

/** The JSON hub under its obfuscated names: `o00oo0o0` reads [json] as a [type] (Gson). */
object OOOO0o {

    @JvmStatic
    fun <T> o00oo0o0(json: String, type: Class<T>): T = JsonUtils.getGson().fromJson(json, type)
}
