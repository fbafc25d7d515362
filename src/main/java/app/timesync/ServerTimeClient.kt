/*
 * Fetches the server's current time over HTTP and returns it in whole seconds as a string. A
 * lazily created singleton holds one OkHttpClient with 3-second read and write timeouts. fetchTime
 * makes a blocking call, parses the body with Gson into ApiResponse and reads data.timestamp.
 */
package app.timesync

import android.util.Log
import app.network.config.ServerSettings
import app.strings.StringCipher
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ServerTimeClient {
    var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)

    var client: OkHttpClient = builder.build()

    init {
        StringCipher.decode(byteArrayOf(), 76)
    }

    fun fetchTime(): String {
        val request = Request.Builder()
            .url(ServerSettings.resolve(StringCipher.decode(byteArrayOf(), 82)))
            .build()

        // execute() blocks the calling thread, so fetchTime must not run on the Android main
        // thread.
        val response = client.newCall(request).execute()

        val json = response.body?.string()

        // Throws if the parsed reply has no data object.
        val time = Gson()
            .fromJson(json, ApiResponse::class.java)
            .data!!.timestamp

        Log.d(OOOO0o.oO00oOO0(byteArrayOf(), 64), StringCipher.decode(byteArrayOf(), 27) + time)

        // Integer division drops the milliseconds: a timestamp of 1700000000123 gives 1700000000.
        // A null or non-numeric timestamp makes parseLong throw NumberFormatException.
        val salt = (java.lang.Long.parseLong(time) / 1000).toString()

        return salt
    }

    companion object {
        /**
         * Built on first access. SYNCHRONIZED makes concurrent first callers share a single
         * instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServerTimeClient()
        }

        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 125)
            StringCipher.decode(byteArrayOf(), 56)
        }
    }
}
