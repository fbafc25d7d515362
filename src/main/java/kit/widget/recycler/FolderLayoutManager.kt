package kit.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The folder list's layout: one folder under the other. */
class FolderLayoutManager(context: Context) : LinearLayoutManager(context)
