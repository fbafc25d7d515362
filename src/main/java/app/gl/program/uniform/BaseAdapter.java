package app.gl.program.uniform;

import android.content.Context;

/** BaseDialogFragment's reduced-size program on its own shaders: Gles30Program under the name its callers use. */
public class BaseAdapter extends app.gl.pass.Gles30Program {
    public BaseAdapter(Context context) {
        super(context);
    }
}
