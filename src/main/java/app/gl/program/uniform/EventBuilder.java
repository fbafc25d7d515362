package app.gl.program.uniform;

import android.content.Context;

/** BaseDialogFragment's last program on the given shaders: FilterRenderer under the name its callers use. */
public class EventBuilder extends FilterRenderer {
    public EventBuilder(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }
}
