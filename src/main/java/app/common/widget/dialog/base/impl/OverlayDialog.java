package app.common.widget.dialog.base.impl;

import android.app.Dialog;
import android.content.Context;

/** The window of a dialog that lies over the screen as it is (the caller sets its dim). */
public class OverlayDialog extends Dialog {
    public OverlayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
