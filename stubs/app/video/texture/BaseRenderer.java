// Plain stand-in of the video renderer's outside code (the renderer and its engine are not rebuilt;
// no file holds them): only the members that app/video/texture/TextureRenderer calls.
package app.video.texture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class BaseRenderer {

    private static final float[] VERTICES = {-1f, -1f, 0f, 1f, -1f, 0f, -1f, 1f, 0f, 1f, 1f, 0f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected final boolean enableTextureExternalOes;
    protected final int renderFlags;
    protected final Handler renderHandler;
    protected final float[] transformMatrix = new float[16];
    protected final FloatBuffer vertexBuffer = floats(VERTICES);
    protected final FloatBuffer texCoordBuffer = floats(TEX_COORDS);
    protected int oesProgram;
    protected int texProgram;
    protected int positionLoc;
    protected int texCoordLoc;
    protected int stMatrixLoc;
    protected int positionLocTex;
    protected int texCoordLocTex;
    protected int currentTextureId = -1;
    protected int initState;
    protected boolean srEnabled;

    protected BaseRenderer(boolean enableTextureExternalOes, int renderFlags) {
        this.enableTextureExternalOes = enableTextureExternalOes;
        this.renderFlags = renderFlags;
        renderHandler = new Handler(Looper.getMainLooper(), msg -> {
            handleMessage(msg);
            return true;
        });
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public abstract void release();

    public synchronized void resetState() {
        currentTextureId = -1;
    }

    public abstract boolean drawFrame(VideoTexture videoTexture);

    public abstract void initPrograms();

    public void releaseSuperResolution() {
    }

    public abstract void handleMessage(Message msg);

    protected void reportError(int code, String msg) {
        GlLog.log("BaseRenderer", code + ": " + msg);
    }
}
