/*
 * The GL calls need a current GLES 2.0 context on the calling thread. initProgram compiles and
 * links the shaders, and onDraw calls it on first use. allocateBuffers makes an RGBA texture with
 * a frame buffer attached to it. onDraw then samples inputTexture over a four-vertex strip into
 * that target. A zero in program, frameBuffer or frameTexture means that object is not made yet or
 * has been released.
 */
package app.gl.pass;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.gl.GlHelper;
import app.media.core.video.util.GeometryData;

/**
 * One program of the preview chain: it compiles its vertex and fragment shaders, keeps the size it
 * draws at and a frame buffer (with its texture) of the frame size for the next pass to read.
 */
public class RenderPass {
    /**
     * onDraw looks these attribute names up by string, so a custom vertex source must keep
     * position and inputTextureCoordinate.
     */
    public static final String VERTEX = "attribute vec4 position;\n"
            + "attribute vec2 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n  gl_Position = position;\n  textureCoordinate = inputTextureCoordinate;\n}\n";
    /**
     * inputImageTexture is never set, so it keeps the default value 0, the unit that onDraw
     * activates.
     */
    public static final String FRAGMENT = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n  gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";

    public Context context;
    public String vertexSource;
    public String fragmentSource;
    /**
     * Stays 0 until initProgram runs; onDraw checks it to decide whether to build.
     */
    public int program;
    public int width;
    public int height;
    /**
     * 0 means no offscreen target, so onDraw draws to the default frame buffer at width x height.
     */
    public int frameBuffer;
    public int frameTexture;
    /**
     * The caller sets this before onDraw.
     */
    public int inputTexture;
    /**
     * Each buffer is read as 2 floats per vertex, and onDraw draws 4 vertices.
     */
    public FloatBuffer vertexBuffer = GlHelper.createFloatBuffer(GeometryData.VERTICES);
    public FloatBuffer texCoordBuffer = GlHelper.createFloatBuffer(GeometryData.TEX_COORDS);

    public RenderPass(Context context) {
        this(context, VERTEX, FRAGMENT);
    }

    public RenderPass(Context context, String vertex, String fragment) {
        this.context = context;
        this.vertexSource = vertex;
        this.fragmentSource = fragment;
    }

    public void initProgram() {
        // Null sources leave program at 0, so onDraw draws nothing.
        if (vertexSource == null || fragmentSource == null) return;
        int vertexShader = GlHelper.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = GlHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GlHelper.checkGlError("glLinkProgram");
    }

    /**
     * glUniform1f sets the value on the program in use, so this pass's program is bound first.
     */
    public void setUniformFloat(int location, float value) {
        GLES20.glUseProgram(program);
        GLES20.glUniform1f(location, value);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A frame buffer of the frame size, made once. */
    public void allocateBuffers(int width, int height) {
        // The guard means a later call with another size keeps the old buffers; call
        // releaseBuffers first to resize.
        if (frameBuffer != 0) return;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        frameTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        // Null data reserves storage without filling it: 720x1280 RGBA takes 3,686,400 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filters without mipmaps keep the texture complete; the default minifying filter
        // needs mipmaps, and an incomplete texture samples as black.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameTexture, 0);
        // Restores the default target so that later draws do not land in this texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void releaseBuffers() {
        if (frameBuffer != 0) GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
        if (frameTexture != 0) GLES20.glDeleteTextures(1, new int[]{frameTexture}, 0);
        // Zeroing lets allocateBuffers make new buffers and stops a second release from deleting
        // them again.
        frameBuffer = 0;
        frameTexture = 0;
    }

    /** Draws [inputTexture] with this program into the frame buffer (the screen when none), at frameWidth x frameHeight. */
    public void onDraw(int frameWidth, int frameHeight) {
        // If program is still 0 after this, no program could be made.
        if (program == 0) initProgram();
        if (program == 0) return;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        // Offscreen, the viewport uses the given frame size; on screen it uses setSize. For
        // example, the frame can be 720x1280 while the screen is 1080x1920.
        GLES20.glViewport(0, 0, frameBuffer != 0 ? frameWidth : width, frameBuffer != 0 ? frameHeight : height);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int texCoord = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Subclasses can override textureTarget to bind inputTexture to another target.
        GLES20.glBindTexture(textureTarget(), inputTexture);
        // Four vertices drawn as a strip make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Unbinding lets the next pass start from the default target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    protected int textureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    /**
     * After release, onDraw rebuilds the program from the sources but draws to the default target
     * until allocateBuffers runs again.
     */
    public void release() {
        releaseBuffers();
        if (program != 0) GLES20.glDeleteProgram(program);
        program = 0;
    }
}
