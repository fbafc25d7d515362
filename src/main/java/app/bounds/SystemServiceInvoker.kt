package app.bounds

import android.content.Context
import app.text.StringDecoder

object SystemServiceInvoker {
    // Looks up a system service by name and calls one of its no-argument methods reflectively
    @JvmStatic
    fun invokeServiceMethod(context: Context) {
        try {
            val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), 162))
            val serviceMethod = systemService!!.javaClass.getMethod(StringDecoder.decode(byteArrayOf(), 168))
            serviceMethod.invoke(systemService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
