package app.gl.program.uniform;

import android.content.Context;

/** BaseDialogFragment's full-size program on the given shaders: UniformProgram under the name its callers use. */
public class AnimationHost extends UniformProgram {
    public AnimationHost(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }
}
