/*
 * An abstract view holder base bound to Boolean data, with no members of its own.
 */
package app.func.menu

import android.content.Context

abstract class BooleanHolder(context: Context): ViewHolderBase<Boolean>(context) {
}
