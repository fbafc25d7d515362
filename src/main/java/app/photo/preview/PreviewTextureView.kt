package app.photo.preview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class PreviewTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {
}
