package app.alretec.control

import ads.loader.view.BannerLoader
import app.lock.help.support.LockScreenRoute
import app.media.model2.Result
import app.media.model2.ValueConsumer
import app.ui.card.TaggedValue
import app.text.StringDecoder

/**
 * Logs every task event it receives. For events whose role has ordinal 2 it also posts
 * whether [banner] is present to [FragmentMainScrollPartBinding.resultHolder].
 */
class TaskResultCallback<T>(val viewModel: FragmentMainScrollPartBinding, val banner: String) : ValueConsumer<Any> {

    override fun accept(callback: Any) {
        val result = callback as TaggedValue<*>
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 21)
        LockScreenRoute.lockScreenRoute.setBody(
            "${FragmentMainScrollPartBinding.prefix} " + String(bytes, Charsets.UTF_8) + result.toString()
        )
        if (result.role.ordinal == 2) {
            val present = BannerLoader.instance.isPresent(banner)
            viewModel.resultHolder.value = Result(
                0,
                StringDecoder.decode(byteArrayOf(), 23),
                present
            )
        }
    }
}
