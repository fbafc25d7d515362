/*
 * Reads both shader sources from assets through GlHelper. Once the base program is built in
 * initProgram, it stores one uniform location in sizeLocation.
 */
package app.gl.pass;

import android.content.Context;
import android.opengl.GLES30;
import app.gl.GlHelper;
import app.text.StringDecoder;

public class Gles30Program extends RenderPass {
    public int sizeLocation;
    public Gles30Program(Context context) {
        super(context, GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 195)),
                GlHelper.readAssetText(context, app.text.StringDecoder.decode(new byte[]{}, 175)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // glGetUniformLocation returns -1 if the linked program has no active uniform of that
        // name.
        sizeLocation = GLES30.glGetUniformLocation(program, app.text.StringDecoder.decode(new byte[]{}, 86));
    }
}
