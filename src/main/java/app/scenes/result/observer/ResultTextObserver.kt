/*
 * Reacts to a change carrying a Result flag. When the flag is true, it builds a string through
 * TextHelper from several decoded byte pieces and puts it in the fragment binding's detail text
 * view.
 */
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
    // Only the Result type is checked at runtime; the Boolean argument is erased.
    val pair: Result<Boolean> = param as Result<Boolean>
    // A false or null value leaves the text as it was.
    if (pair.value == true) {
      (fragment.binding as ResultBinding).detailText.let { tv ->
        val builder = TextHelper.newBuilder(byteArrayOf(), 4, tv)
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 115)
        // Pieces are appended in a fixed order: the 115-keyed bytes, then the 254-keyed string,
        // then the 171-keyed bytes.
        val builder1 = builder.append(String(bytes))
          .append(ByteStringDecoder.decode(byteArrayOf(), 254))
        val bytes1 = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes1, 171)
        tv.text = builder1.append(String(bytes1)).toString()
      }
    }
  }
}
