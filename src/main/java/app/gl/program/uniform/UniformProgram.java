/*
 * A render pass built from shader sources supplied by the caller. After the base setup, its
 * initProgram looks up three uniform locations by decoded name.
 */
package app.gl.program.uniform;

import android.content.Context;
import android.opengl.GLES20;
import app.gl.pass.RenderPass;
import app.text.StringDecoder;

public class UniformProgram extends RenderPass {
    public int locationA;
    public int locationB;
    public int locationC;
    public float ratio;

    public UniformProgram(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        locationA = GLES20.glGetUniformLocation(program, app.text.StringDecoder.decode(new byte[]{}, 96));
        locationB = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 159));
        locationC = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 201));
        // ratio is only stored here and is not sent to GL; each initProgram call resets it to 1.
        ratio = 1.0f;
    }
}
