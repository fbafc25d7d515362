/*
 * Draws decoded video frames from a VideoTexture onto its EGL window surface and onto any extra
 * surfaces, and can swap in a super-resolution output texture for the frame. drawFrame latches the
 * newest image under the texture's lock and makes sure an EGL surface exists. When the algorithm
 * type is 0 or 1 it runs the super resolver, then calls drawTexture for each extra surface and
 * last for the main surface, all between renderContext.begin() and end(). drawTexture uses a plain
 * 2D program for super-resolution output and an external-OES program, with the frame's transform
 * matrix, for everything else. handleMessage configures the resolver (code 12) and adds, removes
 * or clears extra output surfaces (code 25); initPrograms must have run before any draw so the
 * program handles and attribute locations are set.
 */
package app.video.texture;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import java.util.Map;

import app.video.player.render.gl.util.GlUtils;

/**
 * An implementation of {@link BaseRenderer} that supports both OES textures and non-OES textures.
 */
@TargetApi(18)
public class TextureRenderer extends BaseRenderer {

    private static final String TAG = "TextureRenderer";

    /**
     * Set by handleMessage when resolver initialisation fails; drawFrame, finding no resolver,
     * sets the texture's SR state to 1 and clears this flag.
     */
    public boolean srInitFailed = false;
    public SuperResolver superResolver = null;
    /**
     * Only types 0 and 1 make drawFrame run super resolution; 3 is the value restored when the
     * resolver is released, and handleMessage rebuilds the resolver only when the requested type
     * differs from this one.
     */
    public int srAlgType = 3;

    public TextureRenderer(boolean enableTextureExternalOes, int renderFlags) {
        super(enableTextureExternalOes, renderFlags);
    }

    @Override
    public void release() {
        GlLog.log(TAG, "delete program");
        // Handles of zero or less are skipped, so no delete call is made for a program that does
        // not exist.
        if (oesProgram > 0) {
            GLES20.glDeleteProgram(oesProgram);
        }
        if (texProgram > 0) {
            GLES20.glDeleteProgram(texProgram);
        }
    }

    @Override
    public synchronized void resetState() {
        super.resetState();
    }

    @Override
    public boolean drawFrame(VideoTexture videoTexture) {
        // A null texture draws nothing and reports failure.
        if (videoTexture == null) {
            GlLog.log(TAG, "surface texture is null not draw");
            return false;
        }
        try {
            // The released check and updateTexImage share one lock hold, so the texture cannot be
            // released between the check and latching its next image.
            videoTexture.lock.lock();
            if (videoTexture.released) {
                GlLog.log(TAG, "surface texture is released not draw");
                return false;
            }
            videoTexture.updateTexImage();
        } finally {
            videoTexture.lock.unlock();
        }
        // Paused is tested after updateTexImage, so a paused texture still consumes its pending
        // frame but draws nothing.
        if (videoTexture.paused) {
            GlLog.log(TAG, "texture" + videoTexture + " is paused");
            return false;
        }

        boolean eglReady = videoTexture.eglReady && videoTexture.eglSurface != EGL14.EGL_NO_SURFACE;
        if (!eglReady) {
            if (videoTexture.surface == null) {
                GlLog.log(TAG, "texture : " + videoTexture + " not set surface");
                return false;
            }
            // If a code-4 message is already queued on the render handler, no inline creation is
            // tried and drawing continues. Otherwise the EGL surface is created here, and a
            // failure ends the frame.
            if (!renderHandler.hasMessages(4)) {
                GlLog.log(TAG, "texture : " + videoTexture + ", retry create");
                boolean result = videoTexture.createEglSurface(false, EGL14.EGL_NO_SURFACE);
                if (!result) {
                    GlLog.log(TAG, "texture : " + videoTexture + ", retry failed");
                    return false;
                }
            }
        }
        RenderContext renderContext = videoTexture.renderContext;
        // begin() yields the texture to draw; every path after this line must reach
        // renderContext.end(), as both the early return below and the normal exit do.
        int textureId = renderContext.begin();

        int srTextureId = -1;
        boolean srProcessSuccess = false;
        // Super resolution runs only for algorithm types 0 or 1, with SR enabled and the texture's
        // SR state equal to 1; in every other case srProcessSuccess stays false and the OES path
        // draws the frame.
        if ((srAlgType == 0 || 1 == srAlgType)
                && srEnabled && videoTexture.srState == 1) {
            int texWidth = videoTexture.width;
            int texHeight = videoTexture.height;

            // With no resolver, a previous init failure is reported to the texture once by
            // restoring SR state 1, and the flag is cleared so this happens only once per failure.
            if (superResolver == null) {
                if (srInitFailed) {
                    videoTexture.setSrState(1);
                    srInitFailed = false;
                }
            } else {
                // The resolver is invoked only when sizeChanged returns true for the current frame
                // size; otherwise srTextureId stays -1 and the plain frame is drawn.
                boolean needSr = videoTexture.sizeChanged(texWidth, texHeight);
                if (needSr) {
                    // The transform matrix is filled first because the process call receives it
                    // along with the input texture and its size.
                    videoTexture.getTransformMatrix(transformMatrix);
                    SuperResolver resolver = superResolver;
                    // the super resolution engine is reached through its loaded methods
                    if (resolver.srInstance == null || resolver.processMethod == null) {
                        resolver.loadMethods();
                    }
                    Object ret = resolver.invoke(resolver.processMethod, resolver.srInstance, textureId,
                            texWidth, texHeight, transformMatrix, Boolean.TRUE);
                    // A null result counts as -1, so both null and -1 mark failure and set the
                    // texture's SR state to 2; any other value leads to fetching the output
                    // texture.
                    if ((ret == null ? -1 : (Integer) ret) == -1) {
                        GlLog.log(TAG, "process SR failed");
                        videoTexture.setSrState(2);
                    } else {
                        SuperResolver outputResolver = superResolver;
                        if (outputResolver.srInstance == null || outputResolver.outputTextureMethod == null) {
                            outputResolver.loadMethods();
                        }
                        Object result = outputResolver.invoke(outputResolver.outputTextureMethod, outputResolver.srInstance);
                        // A null output keeps srTextureId at -1, which falls back to the OES path
                        // below.
                        srTextureId = result != null ? (int) result : srTextureId;
                    }
                }
            }
            if (srTextureId != -1) {
                GlLog.log(TAG, "sr process success");
                textureId = srTextureId;
                srProcessSuccess = true;
            } else {
                GlLog.log(TAG, "ocl sr failed");
            }
        }
        boolean moreSurface = false;
        // Each extra surface is made current, drawn at its own queried size and released.
        // moreSurface records that the main surface has to be made current again afterwards.
        for (Map.Entry<Surface, EGLSurface> surface : videoTexture.extraSurfaces.entrySet()) {
            EGLSurface eglSurface = surface.getValue();
            videoTexture.makeCurrent(eglSurface);
            // drawTexture takes height before width, matching the queryHeight, queryWidth order
            // here.
            drawTexture(textureId, videoTexture, srProcessSuccess, videoTexture.queryHeight(eglSurface), videoTexture.queryWidth(eglSurface));
            videoTexture.releaseCurrent(eglSurface);
            moreSurface = true;
        }
        // currentTextureId names the texture whose surface is current. A different texture without
        // a ready EGL surface ends the frame, and one with a ready surface is made current and
        // becomes the new current id.
        if (!videoTexture.isCurrentTexture(currentTextureId)) {
            if (!(videoTexture.eglReady && videoTexture.eglSurface != EGL14.EGL_NO_SURFACE)) {
                GlLog.log(TAG, "tex: " + videoTexture + " not current object id " +
                        currentTextureId + ", " + videoTexture.textureId);
                renderContext.end(); // !end() before return
                return false;
            } else {
                GlLog.log(TAG, "not active texture but already make current : " + videoTexture);
                videoTexture.makeCurrent();
                currentTextureId = videoTexture.textureId;
                GlLog.log(TAG, "texture switch surface & playing " + currentTextureId);
            }
        } else if (moreSurface) {
            videoTexture.makeCurrent();
        }

        // The view size is queried on every frame, so a resized window gets the right viewport on
        // its next draw.
        int texViewHeightCurrent = videoTexture.queryHeight(videoTexture.eglSurface);
        if (videoTexture.viewHeight != texViewHeightCurrent) {
            videoTexture.viewHeight = texViewHeightCurrent;
        }
        int texViewHeight = videoTexture.viewHeight;
        int texViewWidthCurrent = videoTexture.queryWidth(videoTexture.eglSurface);
        if (videoTexture.viewWidth != texViewWidthCurrent) {
            videoTexture.viewWidth = texViewWidthCurrent;
        }
        int texViewWidth = videoTexture.viewWidth;

        drawTexture(textureId, videoTexture, srProcessSuccess, texViewHeight, texViewWidth);

        renderContext.end(); // !end() after draw finished

        // Returns true only when glGetError reports no pending error after the draw.
        return GLES20.glGetError() == GLES20.GL_NO_ERROR;
    }

    @Override
    public void initPrograms() {
        // An initState of -1 leaves all programs and locations unset.
        if (initState == -1) {
            return;
        }

        oesProgram = GlUtils.createGlProgram(GlUtils.createGlShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                GlUtils.createGlShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER_OES), null);
        GLES20.glUseProgram(oesProgram);
        // The chained checks stop at the first missing location and report it. Any location after
        // it is not looked up and keeps its previous value.
        if ((positionLoc = GLES20.glGetAttribLocation(oesProgram, "aPosition")) == -1) {
            reportError(0, "Could not get attrib location for vPosition");
        } else if ((texCoordLoc = GLES20.glGetAttribLocation(oesProgram, "aTextureCoord")) == -1) {
            reportError(0, "Could not get attrib location for aTextureCoord");
        } else if ((stMatrixLoc = GLES20.glGetUniformLocation(oesProgram, "uSTMatrix")) == -1) {
            reportError(0, "Could not get attrib location for uSTMatrix");
        }

        // The 2D program is built only when SR is enabled. drawTexture uses it only after a
        // successful SR pass, and that pass requires srEnabled too.
        if (srEnabled) {
            texProgram = GlUtils.createGlProgram(GlUtils.createGlShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER_TEX),
                    GlUtils.createGlShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER), null);
            GLES20.glUseProgram(texProgram);
            positionLocTex = GLES20.glGetAttribLocation(texProgram, "aPosition");
            if (positionLocTex == -1) {
                reportError(0, "Could not get attrib location for aPosition");
                // Returning here leaves texCoordLocTex without a fresh lookup.
                return;
            }
            texCoordLocTex = GLES20.glGetAttribLocation(texProgram, "aTextureCoord");
            if (texCoordLocTex == -1) {
                reportError(0, "Could not get attrib location for aTextureCoord");
            }
        }
    }

    @Override
    public void releaseSuperResolution() {
        // srAlgType goes back to 3, so the next config message with type 0 or 1 builds a new
        // resolver.
        if (superResolver != null) {
            GlLog.log(TAG, "release video sr");
            superResolver.release();
            superResolver = null;
            srAlgType = 3;
        }
    }

    /**
     * Clears the bound surface to transparent black, sets the viewport to the full given size and
     * draws one quad as a four-vertex triangle strip; note the height-then-width parameter order.
     */
    public final void drawTexture(int textureId, VideoTexture videoTexture, boolean useOclTexture, int texViewHeight, int texViewWidth) {
        if (useOclTexture) {
            GLES20.glUseProgram(texProgram);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, texViewWidth, texViewHeight);

            vertexBuffer.position(0);
            // The stride of 12 bytes is three floats per position, and the texture-coordinate
            // stride of 8 is two floats.
            GLES20.glVertexAttribPointer(positionLocTex, 3,
                    GLES20.GL_FLOAT, false, 12, vertexBuffer);
            GLES20.glEnableVertexAttribArray(positionLocTex);

            texCoordBuffer.position(0);
            GLES20.glVertexAttribPointer(texCoordLocTex, 2,
                    GLES20.GL_FLOAT, false, 8, texCoordBuffer);
            GLES20.glEnableVertexAttribArray(texCoordLocTex);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // SR output is an ordinary 2D texture drawn with untransformed coordinates, since the
            // resolver was already given the transform matrix.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

            GLES20.glDisableVertexAttribArray(positionLocTex);
            GLES20.glDisableVertexAttribArray(texCoordLocTex);
        } else {
            GLES20.glUseProgram(oesProgram);
            // The external texture's transform matrix is read on every draw and fed to uSTMatrix,
            // which maps the quad's coordinates into the frame's valid region.
            videoTexture.getTransformMatrix(transformMatrix);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, texViewWidth, texViewHeight);

            vertexBuffer.position(0);
            GLES20.glVertexAttribPointer(positionLoc, 3,
                    GLES20.GL_FLOAT, false, 12, vertexBuffer);
            GLES20.glEnableVertexAttribArray(positionLoc);

            texCoordBuffer.position(0);
            GLES20.glVertexAttribPointer(texCoordLoc, 2,
                    GLES20.GL_FLOAT, false, 8, texCoordBuffer);
            GLES20.glEnableVertexAttribArray(texCoordLoc);

            GLES20.glUniformMatrix4fv(stMatrixLoc, 1, false, transformMatrix, 0);

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);

            GLES20.glDisableVertexAttribArray(positionLoc);
            GLES20.glDisableVertexAttribArray(texCoordLoc);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle;
        // Code 12 carries the super-resolution config in the message bundle; code 25 manages extra
        // surfaces of a texture.
        switch (msg.what) {
            case 12:
                bundle = msg.getData();
                if (bundle == null) {
                    GlLog.log(TAG, "set super resolution config but missing bundle?");
                    break;
                }
                int algType = bundle.getInt("srAlgType");
                int srMaxSizeWidth = bundle.getInt("srMaxSizeWidth");
                int srMaxSizeHeight = bundle.getInt("srMaxSizeHeight");
                String kernelBinPath = (String) bundle.getSerializable("kernelBinPath");
                String oclModleName = (String) bundle.getSerializable("oclModleName");
                String dspModleName = (String) bundle.getSerializable("dspModleName");
                // All three strings must be present and non-empty, otherwise the message is logged
                // and nothing changes.
                if (kernelBinPath == null || kernelBinPath.isEmpty() ||
                        oclModleName == null || oclModleName.isEmpty() ||
                        dspModleName == null || dspModleName.isEmpty()) {
                    GlLog.log(TAG, "sr config is empty");
                } else if (srAlgType != algType) {
                    if (superResolver != null) {
                        GlLog.log(TAG, "release prev SR instance");
                        superResolver.release();
                        superResolver = null;
                    }
                    GlLog.log(TAG, "start init sr");
                    SuperResolver resolver = new SuperResolver();
                    superResolver = resolver;
                    Object res;
                    // The max-size init is used only when both dimensions are positive; it takes
                    // height before width.
                    if (srMaxSizeWidth > 0 && srMaxSizeHeight > 0) {
                        if (resolver.srInstance == null || resolver.initWithMaxSizeMethod == null) {
                            resolver.loadMethods();
                        }
                        res = resolver.invoke(resolver.initWithMaxSizeMethod, resolver.srInstance, kernelBinPath,
                                algType, Boolean.TRUE, srMaxSizeHeight, srMaxSizeWidth);
                        // A null or false result sets srInitFailed and drops the new resolver
                        // while leaving srAlgType unchanged. Resending the same config therefore
                        // tries again.
                        if (res == null || !((Boolean) res)) {
                            srInitFailed = true;
                            GlLog.log(TAG, "sr init set max texture size failed");
                            superResolver.release();
                            superResolver = null;
                            break;
                        }
                    } else {
                        if (resolver.srInstance == null || resolver.initMethod == null) {
                            resolver.loadMethods();
                        }
                        res = resolver.invoke(resolver.initMethod, resolver.srInstance, kernelBinPath, algType, Boolean.TRUE);
                        if (res == null || !((Boolean) res)) {
                            srInitFailed = true;
                            GlLog.log(TAG, "sr init failed");
                            superResolver.release();
                            superResolver = null;
                            break;
                        }
                    }
                    // srAlgType changes only after a successful init.
                    srAlgType = algType;
                    GlLog.log(TAG, "init sr success");
                }
                break;
            case 25:
                bundle = msg.getData();
                Surface surface = bundle.getParcelable("surface");
                VideoTexture sf = (VideoTexture) bundle.getSerializable("texture");

                // arg1 selects the action: 1 adds a surface, 2 removes one and 3 releases all of
                // the texture's extra surfaces.
                if (msg.arg1 == 1) {
                    GlLog.log("VideoSurfaceTexture", "initExtraSurface begin sf:" + sf + ", surface:" + surface
                            + ", mExtraSurfaceMap size:" + sf.extraSurfaces.size());
                    // A null or already-mapped Surface is ignored, so each Surface maps to exactly
                    // one EGLSurface.
                    if (surface != null && !sf.extraSurfaces.containsKey(surface)) {
                        EGLSurface eglSurface = sf.createWindowSurface(surface);
                        sf.extraSurfaces.put(surface, eglSurface);
                        GlLog.log("VideoSurfaceTexture", "initExtraSurface end sf:" + sf + ", eglSurface:" + eglSurface
                                + ", mExtraSurfaceMap size:" + sf.extraSurfaces.size());
                    }
                } else if (msg.arg1 == 2) {
                    GlLog.log("VideoSurfaceTexture", "releaseExtraSurface begin sf:" + sf + ", surface:" + surface
                            + ", mExtraSurfaceMap size:" + sf.extraSurfaces.size());
                    // An entry holding EGL_NO_SURFACE is removed without any destroy call; an
                    // unknown Surface leaves the map unchanged.
                    EGLSurface eglSurface = sf.extraSurfaces.get(surface);
                    if (eglSurface != null) {
                        if (eglSurface != EGL14.EGL_NO_SURFACE) {
                            EGL14.eglDestroySurface(sf.eglDisplay, eglSurface);
                        }
                        sf.extraSurfaces.remove(surface);
                    }
                    GlLog.log("VideoSurfaceTexture", "releaseExtraSurface end sf:" + sf + ", eglSurface:" + eglSurface
                            + ", mExtraSurfaceMap size:" + sf.extraSurfaces.size());
                } else if (msg.arg1 == 3) {
                    sf.releaseExtraSurfaces();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Vertex shader for the OES path; it multiplies each texture coordinate by uSTMatrix.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uSTMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "  gl_Position = aPosition;\n" +
                    "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                    "}\n";

    /**
     * Vertex shader for SR output; it passes texture coordinates through unchanged.
     */
    private static final String VERTEX_SHADER_TEX =
            "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "  gl_Position =  aPosition;\n" +
                    "  vTextureCoord = aTextureCoord.xy;\n" +
                    "}\n";

    /**
     * Samples an external OES texture, which needs the GL_OES_EGL_image_external extension.
     */
    private static final String FRAGMENT_SHADER_OES =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                    "}\n";

    /**
     * Samples an ordinary 2D texture and is paired with VERTEX_SHADER_TEX for super-resolution
     * output.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D sTexture;\n" +
                    "void main() {\n" +
                    "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                    "}\n";

}
