package app.gl.program.uniform;

import android.content.Context;

/** The two-step program that BaseDialogFragment runs at a reduced size: CompositeProgram under the name its callers use. */
public class ApkCleanupState extends CompositeProgram {
    public ApkCleanupState(Context context) {
        super(context);
    }

    public ApkCleanupState(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }
}
