package app.gl.program.uniform;

import android.content.Context;
import android.opengl.GLES30;
import app.gl.GlHelper;
import app.gl.pass.RenderPass;
import app.text.StringDecoder;

public class SizedGles30Program extends RenderPass {
    public int sizeLocation;

    public SizedGles30Program(Context context) {
        // The vertex source is passed as is; only the fragment source goes through GlHelper.
        super(context, app.text.StringDecoder.decode(new byte[]{}, 221),
                GlHelper.readAssetText(context, app.text.StringDecoder.decode(new byte[]{}, 149)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        sizeLocation = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 193));
    }
}
