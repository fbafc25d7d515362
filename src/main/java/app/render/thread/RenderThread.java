/*
 * A looper thread that owns the EGL surfaces, a texture id and a GlGeometry. GL work reaches it
 * through its RenderHandler, so it runs on this thread. The thread must be started before
 * getHandler, which blocks in waitForLooper until run publishes the looper. sendSize posts message
 * 2, and the handler's messages 1 and 3 call setSurface and release. When the looper quits, run
 * drains leftover tasks, drops queued messages and releases GL resources on this thread.
 */
package app.render.thread;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.control.CameraSession;
import app.media.core.video.render.gl.egl.EglBaseSurface;
import app.media.core.video.render.gl.egl.EglSurface;
import app.media.core.video.render.gl.egl.EglWindowSurface;
import app.gl.GlHelper;
import app.strings.builder.codec.StringAppender;
import app.text.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

public class RenderThread extends Thread {
    public  EglSurface eglSurface;
    public final float[] matrix;
    public int priority;

    public final Object lock = new Object();

    /** The capture that the camera screen asks for (under [lock]): the next frame is to be taken. */
    public final CaptureRequest captureRequest = new CaptureRequest();

    public static class CaptureRequest {
        public boolean pending;
    }

    public RenderHandler handler;
    public Looper looper;
    public EglWindowSurface filter;
    public int textureId;
    public Context context;
    public final GlGeometry geometry;
    /**
     * Cleared at the end of run. It is volatile so other threads see the change without locking.
     */
    public volatile boolean running;
    public CameraSession scaleMode;

    static {
        StringDecoder.decode(new byte[]{}, 236);
    }

    public RenderThread(Context context) {
        super(TextDecoder.decode(new byte[]{}, 247));
        this.matrix = new float[16];
        // -1 means no texture is held, and release checks for this value before deleting.
        this.textureId = -1;
        // run passes this value to Process.setThreadPriority once the looper exists.
        this.priority = -4;
        this.context = context;
        this.scaleMode = CameraSession.DEFAULT;
        this.geometry = new GlGeometry();
        this.running = false;
    }

    public RenderHandler getHandler() {
        // The looper comes from waitForLooper, which returns null for a thread that is not alive,
        // so the thread has to be started first.
        if (this.handler == null) {
            this.handler = new RenderHandler(waitForLooper(), this);
        }
        return this.handler;
    }

    public void release() {
        Log.d(TextDecoder.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 211));
        // The window surface is made current so that the texture delete and the pass releases act
        // on this context. GL objects are freed before the window surface, and the EglSurface is
        // released last, because deleting GL objects needs a live context.
        EglBaseSurface currentSurface = this.filter;
        if (currentSurface != null) {
            currentSurface.makeCurrent();
        }
        int oldTexture = this.textureId;
        if (oldTexture != -1) {
            float[] identity = GlHelper.identityMatrix;
            int[] textures = new int[]{oldTexture};
            GLES30.glDeleteTextures(textures.length, textures, 0);
            this.textureId = -1;
        }
        GlGeometry geometry = this.geometry;
        geometry.releaseBuffers();
        geometry.clearRenderers();
        EglWindowSurface windowSurface = this.filter;
        if (windowSurface != null) {
            windowSurface.release();
            this.filter = null;
        }
        EglSurface surface = this.eglSurface;
        if (surface != null) {
            surface.release();
            this.eglSurface = null;
        }
    }


    public void sendSize(int width, int height) {
        String tag = StringDecoder.decode(new byte[]{}, 214);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 253, builder, width);
        Log.d(tag, builder.append(TextDecoder.decode(new byte[]{}, 42)).append(height).toString());
        RenderHandler renderHandler = getHandler();
        // Width goes in arg1 and height in arg2, which is the order RenderHandler reads for
        // message 2.
        renderHandler.sendMessage(renderHandler.obtainMessage(2, width, height));
    }

    public final Looper waitForLooper() {
        // An unstarted or finished thread would never publish a looper, so null is returned
        // immediately.
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // Waits on this thread object's monitor until run stores the looper and calls
            // notifyAll. Interrupts are swallowed and the wait resumes. The loop also ends if the
            // thread dies first.
            while (isAlive() && this.looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return this.looper;
    }


    public void setSurface(Surface surface) {
        Context ctx = this.context;
        // Nothing is set up without a context. Otherwise the new window surface is made current
        // before the GL state calls and before geometry.setup creates the passes.
        if (ctx != null) {
            Log.d(StringDecoder.decode(new byte[]{}, 207), TextDecoder.decode(new byte[]{}, 231));
            this.eglSurface = new EglSurface(null, 1);
            this.filter = new EglWindowSurface(this.eglSurface, surface, false);
            this.filter.makeCurrent();
            GLES30.glDisable(3024);
            GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES30.glEnable(2884);
            GLES30.glEnable(2929);
            GlGeometry geometry = this.geometry;
            geometry.setup(ctx);
        }
    }


    @Override
    public void run() {
        Looper.prepare();
        // The looper is published under this object's monitor, and notifyAll wakes callers blocked
        // in waitForLooper.
        synchronized (this) {
            this.looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(this.priority);
        // Blocks here, handling messages, until the looper quits.
        Looper.loop();
        // Leftover tasks run first, then queued messages are removed, so nothing is handled after
        // release frees the GL resources.
        getHandler().drainTasks();
        getHandler().removeCallbacksAndMessages(null);
        release();
        this.running = false;
        Log.d(TextDecoder.decode(new byte[]{}, 121), TextDecoder.decode(new byte[]{}, 214));
    }
}
