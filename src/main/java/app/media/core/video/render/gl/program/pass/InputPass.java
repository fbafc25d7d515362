package app.media.core.video.render.gl.program.pass;

import android.content.Context;
import android.opengl.GLES11Ext;

import app.gl.pass.RenderPass;

/** The first pass: reads the camera's external (OES) texture into the chain. */
public class InputPass extends RenderPass {
    public static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n  gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";

    public InputPass(Context context) {
        super(context, VERTEX, FRAGMENT);
    }

    @Override
    protected int textureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
