package app.ui.card

import app.text.StringDecoder

public abstract class AnimationHost {
  public companion object {
    init {
      // Runs once when the class is loaded; the result is discarded.
      StringDecoder.decode(byteArrayOf(), 38)
    }
  }
}
