/*
 * Shows a short Android toast of the given text.
 */
package app.core.toast

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun show(context: Context, text: CharSequence) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
