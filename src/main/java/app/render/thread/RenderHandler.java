/*
 * Runs on the render thread's looper and turns messages into work on a RenderThread. Message 1
 * builds the EGL surface and passes from a SurfaceHolder, Surface or SurfaceTexture. Message 2
 * stores the view size and may recompute the geometry. Message 3 releases everything. Queued
 * Runnables are drained before any message is handled. The thread is held through a weak
 * reference, so messages that arrive after it is collected are dropped.
 */
package app.render.thread;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.media.core.video.render.gl.egl.EglSurface;
import app.media.core.video.render.gl.egl.EglWindowSurface;
import app.text.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class RenderHandler extends Handler {
    /**
     * drainTasks reads this list while holding the handler's own monitor.
     */
    public ArrayList<Runnable> tasks;

    public final WeakReference<RenderThread> threadRef;

    public RenderHandler(Looper looper, RenderThread thread) {
        super(looper);
        this.tasks = new ArrayList<>();
        this.threadRef = new WeakReference<>(thread);
    }

    public void drainTasks() {
        synchronized (this) {
            while (!tasks.isEmpty()) {
                // Taking from the front runs tasks in insertion order. The monitor is reentrant,
                // so a running task may append further tasks, and they run in the same drain.
                Runnable r = tasks.remove(0);
                if (r != null) {
                    r.run();

                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        // A collected thread means there is nothing left to act on, so the message is dropped
        // without draining tasks.
        if (threadRef.get() == null) {
            return;
        }
        drainTasks();
        RenderThread texture = threadRef.get();
        switch (message.what) {
            case 1:
                if (message.obj instanceof SurfaceHolder) {
                    RenderThread holderThread = texture;
                    holderThread.setSurface(((SurfaceHolder) message.obj).getSurface());
                } else if (message.obj instanceof Surface) {
                    RenderThread surfaceThread = texture;
                    surfaceThread.setSurface((Surface) message.obj);
                } else if (message.obj instanceof SurfaceTexture) {
                    SurfaceTexture surface = (SurfaceTexture) message.obj;
                    // An inline version of setSurface for SurfaceTexture, using the two-argument
                    // EglWindowSurface constructor. makeCurrent has to come before the GL state
                    // calls and geometry.setup, which need a current context.
                    Objects.requireNonNull(texture);
                    Log.d(StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 10));
                    texture.eglSurface = new EglSurface(null, 1);
                    (texture.filter = new EglWindowSurface(texture.eglSurface, surface)).makeCurrent();
                    GLES30.glDisable(3024);
                    GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES30.glEnable(2884);
                    GLES30.glEnable(2929);
                    texture.geometry.setup(texture.context);
                }
                break;
            case 2:
                RenderThread sizeThread = texture;
                int format = message.arg1;
                int format1 = message.arg2;
                sizeThread.geometry.viewWidth = format;
                sizeThread.geometry.viewHeight = format1;
                // The view size is always stored. Geometry is only recomputed and redrawn once a
                // video size is known, so a size received earlier waits for the next size message.
                if (sizeThread.geometry.videoWidth != 0 && sizeThread.geometry.videoHeight != 0) {
                    GlGeometry geometry = sizeThread.geometry;
                    geometry.updateTexCoords();
                    geometry.drawAll();
                }
                break;
            case 3:
                RenderThread thread = texture;
                // Release happens here on the render thread, where the EGL context lives.
                thread.release();
                break;
            case 4:
                RenderThread windowThread = texture;
                EglWindowSurface windowSurface = windowThread.filter;
                break;
        }
    }
}
