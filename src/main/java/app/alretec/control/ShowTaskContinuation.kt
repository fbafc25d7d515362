package app.alretec.control

import app.lock.help.support.LockScreenRoute
import app.media.model2.ValueConsumer
import kotlinx.coroutines.delay

// Runs the current popup entry's actions one after another and publishes the current index.
// With no actions it waits 2000 ms. Otherwise, unless more than 8000 ms have already passed,
// it waits out the rest of those 8000 ms. [callback] receives true at the end in every case.
suspend fun showTask(
    viewModel: FragmentMainScrollPartBinding,
    callback: ValueConsumer<Boolean>
) {
    val list = viewModel.currentState().popupEntry()?.items
    if (list.isNullOrEmpty()) {
        delay(2000)
        callback.accept(true)
        return
    }

    val iterator = System.currentTimeMillis()

    viewModel.itemsLiveData.value = list
    list.forEachIndexed { index, item ->
        item.version = 2
        viewModel.indexLiveData.value = index
        item.block()
        item.version = 3
        if (index < list.size - 1) {
            viewModel.indexLiveData.value = index
        }
    }

    val elapsed = System.currentTimeMillis() - iterator
    if (elapsed > 8000L) {
        callback.accept(true)
        return
    } else {
        // Decodes the message in place: each byte is XORed with the one before it, the first with a fixed key.
        val waitBytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(waitBytes, 28)
        LockScreenRoute.lockScreenRoute.setBody(
            "${FragmentMainScrollPartBinding.prefix} " + String(waitBytes, Charsets.UTF_8)
        )
    }

    viewModel.awaitRemaining(8000L - elapsed)

    val doneBytes = byteArrayOf()
    app.util.text.codec.bytes.ByteDecoder.decodeInPlace(doneBytes, 248)
    LockScreenRoute.lockScreenRoute.setBody(
        "${FragmentMainScrollPartBinding.prefix} " + String(doneBytes, Charsets.UTF_8)
    )

    callback.accept(true)
}
