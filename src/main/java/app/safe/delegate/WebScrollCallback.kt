package app.safe.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.util.log.DownloadDelegate as Logger

import app.core.util.store.SafeFlagStore

import app.strings.StringCipher

import app.text.StringDecoder

import app.task.ParamTask

@Route(path = "/web/scroll/callback")
class WebScrollCallback : ParamTask {


    override fun doThings(any: Any) {
        val url = any as? String
        if (url.isNullOrEmpty()) return
        if (url.startsWith(StringCipher.decrypt(byteArrayOf(), 170))) {
            Logger.write(StringCipher.decrypt(byteArrayOf(), 138))
            SafeFlagStore.instance.putBoolean(StringCipher.decrypt(byteArrayOf(), 175), true)
        } else if (url.startsWith(StringDecoder.decode(byteArrayOf(), 109))) {
            Logger.write(StringCipher.decrypt(byteArrayOf(), 234))
            SafeFlagStore.instance.putBoolean(StringCipher.decrypt(byteArrayOf(), 153), true)
        }
    }

    override fun init(context: Context?) {
    }

}
