/*
 * Wraps any view as a RecyclerView holder for the container binders.
 */
package app.changebg.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
