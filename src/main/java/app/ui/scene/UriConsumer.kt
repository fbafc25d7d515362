package app.ui.scene

import android.net.Uri
import app.media.model2.ValueConsumer as Callback2

object UriConsumer : Callback2<Uri?> {
    // The opened URI is not used any further.
    override fun accept(value: Uri?) {
    }
}
