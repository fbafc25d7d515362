/*
 * Abstract holder for a dialog that contains a confirm panel (title, content, cancel and delete
 * buttons) and a remind panel (title, content and an acknowledge button), plus a frame layout. The
 * static inflate method builds the one concrete subclass, ConfirmRemindBinding, from a layout
 * resource. Callers therefore receive this abstract type, with every view already available as a
 * public final field.
 */
package app.cleanup.databinding3.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public static final int NONE;
    public final TextView cancelButton;
    public final FrameLayout frameLayout;
    public final LinearLayout buttonLayout;
    public final TextView deleteButton;
    public final TextView iSeeButton;
    public final TextView remindContent;
    public final LinearLayout remindLayout;
    public final TextView contentText;
    public final TextView remindTitle;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /** The recycle bin's confirm and remind dialog. */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog layout with the given parent and attach flag and wraps it with a
        // null binding component. The returned object is a ConfirmRemindBinding typed as this
        // class.
        return new ConfirmRemindBinding(null, inflater.inflate(app.cleanup.databinding3.R.layout.drarerio_dialog_recycled_confirm, root, attachToRoot));
    }

    /**
     * Views arrive in a fixed positional order. Seven arguments are TextViews, so a mismatch
     * between the subclass and this list compiles but swaps buttons or texts.
     */
    public DialogBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , TextView cancelButton
        , TextView contentText
        , LinearLayout buttonLayout
        , TextView titleText
        , TextView deleteButton
        , TextView iSeeButton
        , TextView remindContent
        , LinearLayout remindLayout
        , TextView remindTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.remindTitle = remindTitle;
        this.remindContent = remindContent;
        this.remindLayout = remindLayout;
        this.iSeeButton = iSeeButton;
    }

}
