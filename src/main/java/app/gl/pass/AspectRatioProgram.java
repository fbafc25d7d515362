/*
 * Wraps a render pass whose two scale uniforms are set from a pair of ratios. initProgram looks up
 * both uniform locations after the base setup, and setRatio then writes scale divided by each
 * ratio into them. The second constructor takes shader sources directly instead of reading them
 * from assets.
 */
package app.gl.pass;

import android.content.Context;
import android.opengl.GLES20;
import app.gl.GlHelper;
import app.text.StringDecoder;

public class AspectRatioProgram extends RenderPass {
    public int scaleXLocation;
    public int scaleYLocation;
    public float ratioX;
    public float ratioY;
    public float scale = 1.0f;
    public AspectRatioProgram(Context context) {
        super(context, GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 143)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 65)));
    }

    public void setRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        // A zero ratio writes 0 instead of dividing, so with scale 1, setRatio(0, 720) writes 0
        // and 1/720. A change to scale reaches the uniforms only on the next setRatio call.
        if(ratioX != 0.f)
            setUniformFloat(scaleXLocation, scale / ratioX);
        else
            setUniformFloat(scaleXLocation, 0.f);
        if(ratioY != 0.f)
            setUniformFloat(scaleYLocation, scale / ratioY);
        else
            setUniformFloat(scaleYLocation, 0.f);
    }


    @Override
    public void initProgram() {
        super.initProgram();
        scaleXLocation = GLES20.glGetUniformLocation(program, app.text.StringDecoder.decode(new byte[]{}, 68));
        scaleYLocation = GLES20.glGetUniformLocation(program, app.text.StringDecoder.decode(new byte[]{}, 118));
    }

    public AspectRatioProgram(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }
}
