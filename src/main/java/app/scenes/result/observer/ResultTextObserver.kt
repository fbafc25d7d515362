package app.scenes.result.observer

import androidx.lifecycle.Observer
import app.common.text.span.TextHelper
import app.util.ByteStringDecoder
import app.core.databinding.ResultBinding
import app.media.model2.Result

class ResultTextObserver<T>(
  val fragment: PopupFragment
) : Observer<T> {

  override fun onChanged(param: T) {
    val pair: Result<Boolean> = param as Result<Boolean>
    if (pair.value == true) {
      (fragment.binding as ResultBinding).detailText.let { tv ->
        val builder = TextHelper.newBuilder(byteArrayOf(), 4, tv)
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
          bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (115 xor bytes[0].toInt()).toByte()
        val builder1 = builder.append(String(bytes))
          .append(ByteStringDecoder.decode(byteArrayOf(), 254))
        val bytes1 = byteArrayOf()
        for (i in 29 downTo 1) {
          bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
        }
        bytes1[0] = (171 xor bytes1[0].toInt()).toByte()
        tv.text = builder1.append(String(bytes1)).toString()
      }
    }
  }
}
