package core.app.change.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The background editor's picture: the chosen background with the person over it (its two image
 * views); the editor saves what it draws. It keeps the editor's state flags that the screen sets.
 */
class BackgroundEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var needRestart = false
    var edit = false
    var isEditing = false
    var isSaved = false
    var selectedItem: Any? = null
}
