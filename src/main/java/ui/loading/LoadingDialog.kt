/*
 * Shows a centered, wrap-content loading dialog with an optional line of text. A message set
 * before the dialog is created is kept in a field and applied in onCreate once the text view
 * exists. Later calls update the view directly.
 */
package ui.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.R.layout as AnimationHost
import app.R.id as AnimationOverlay
import app.R.style as BaseDialogFragment

class LoadingDialog(context: Context) : Dialog(context, BaseDialogFragment.BaseLoadingDialog) {


    private var messageView: TextView? = null
    private var message: String? = null

    /**
     * Before onCreate, messageView is null, so only the field is saved.
     */
    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            // A null or empty message hides the view and keeps its old text. Otherwise the text is
            // set before the view is shown.
            val visibility = if (TextUtils.isEmpty(message)) View.GONE else {
                text = message
                View.VISIBLE
            }
            setVisibility(visibility)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            attributes?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        val rootView = View.inflate(context, AnimationHost.base_progress_loading, null)
        messageView = rootView.findViewById(AnimationOverlay.loading_text_tv)

        // -2 equals WRAP_CONTENT for both width and height.
        setContentView(rootView, LinearLayout.LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
        })

        // Applies any message stored before the view was inflated.
        setMessage(message)
    }
}
