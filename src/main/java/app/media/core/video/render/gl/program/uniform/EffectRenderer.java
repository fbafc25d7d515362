package app.media.core.video.render.gl.program.uniform;

import android.content.Context;

import app.gl.pass.RenderPass;

/** The effect pass between the camera input and the screen; it draws the frame it is given. */
public class EffectRenderer extends RenderPass {
    public EffectRenderer(Context context) {
        super(context);
    }
}
