package app.lock.help.ui

import app.files.ui.AppLog
import app.media.model2.ValueConsumer
import app.ui.card.TaggedValue
import app.startup.host.StartupHost
import app.text.StringDecoder

class CardStateConsumer<T>(private val fragment: HelpFragment) : ValueConsumer {
    override fun accept(o: Any) {
        val tv = o as TaggedValue
        when (tv.role.ordinal) {
            3 -> {
                val arr = byteArrayOf()
                // Undo the chained XOR encoding in place
                for (i in 18 downTo 1) { arr[i] = (arr[i].toInt() xor arr[i - 1].toInt()).toByte() }
                arr[0] = (arr[0].toInt() xor 162).toByte()
                AppLog.log(String(arr))
            }
            4 -> {
                AppLog.log(StringDecoder.decode(byteArrayOf(), 223))
                val act = fragment.activity
                if (act is StartupHost) { act.onStartupChanged(false) }
            }
        }
    }
}
