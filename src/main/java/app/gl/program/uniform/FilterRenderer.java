/*
 * Adds five uniform locations, two loaded textures and three float parameters to a render pass.
 * initProgram must run after the base class has linked the program, because the locations are
 * looked up on it. release deletes both textures after the base cleanup.
 */
package app.gl.program.uniform;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.pass.RenderPass;
import app.gl.GlHelper;
import app.text.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

public class FilterRenderer extends RenderPass {
    public int badge;
    public int frame;
    public float alpha;
    public int textureId;
    public int overlay;
    public int panel;
    public int marker;
    public float scaleY;
    public float scaleX;
    public int lutTextureId;
    public FilterRenderer(Context context, String vs, String fs) {
        super(context, vs, fs);
    }

    @Override
    public void release() {
        super.release();
        //删除
        int[] arrayOfTextures = new int[]{textureId, lutTextureId};
        GLES30.glDeleteTextures(arrayOfTextures.length, arrayOfTextures, 0);
    }

    @Override
    public void initProgram() {
        super.initProgram();

        // Each location is looked up by a name that StringDecoder returns. glGetUniformLocation
        // yields -1 for a name the linked program does not use, and GL then ignores uploads to -1.
        overlay =  GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 120));
        panel = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 147));
        marker = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 195));
        frame = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 59));
        badge = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 174));

        // The two texture ids are kept so that release can delete them together in a single
        // glDeleteTextures call.
        textureId = GlHelper.loadTexture(context, StringDecoder.decode(new byte[]{}, 142));
        lutTextureId = GlHelper.loadTexture(context, TextDecoder.decode(new byte[]{}, 208));
        // Every call to initProgram resets these parameters to their defaults.
        alpha = 1.0F;
        scaleY = 1.040816F;
        scaleX = 0.01960784F;
    }
}
