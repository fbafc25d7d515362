package widgets.sticker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The background editor's sticker layer (ChangeBgLayoutEditImageBinding's imageSticker); no built file calls it yet. */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
