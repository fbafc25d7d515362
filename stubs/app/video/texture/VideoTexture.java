// Plain stand-in of the video renderer's outside code (the renderer and its engine are not rebuilt;
// no file holds them): only the members that app/video/texture/TextureRenderer calls.
package app.video.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class VideoTexture implements Serializable {

    public final transient ReentrantLock lock = new ReentrantLock();
    public transient SurfaceTexture surfaceTexture;
    public transient Surface surface;
    public transient EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public transient EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public transient EGLConfig eglConfig;
    public transient EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public final transient Map<Surface, EGLSurface> extraSurfaces = new HashMap<>();
    public transient RenderContext renderContext = new RenderContext();
    public boolean released;
    public boolean paused;
    public boolean eglReady;
    public int srState;
    public int textureId;
    public int width;
    public int height;
    public int viewWidth;
    public int viewHeight;
    private int lastWidth;
    private int lastHeight;

    public void updateTexImage() {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    public void getTransformMatrix(float[] matrix) {
        if (surfaceTexture != null) {
            surfaceTexture.getTransformMatrix(matrix);
        }
    }

    public boolean createEglSurface(boolean force, EGLSurface shared) {
        if (surface == null) {
            return false;
        }
        eglSurface = createWindowSurface(surface);
        eglReady = eglSurface != EGL14.EGL_NO_SURFACE;
        return eglReady;
    }

    public EGLSurface createWindowSurface(Surface target) {
        EGLSurface created = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, target,
                new int[]{EGL14.EGL_NONE}, 0);
        return created == null ? EGL14.EGL_NO_SURFACE : created;
    }

    public void setSrState(int state) {
        srState = state;
    }

    public boolean sizeChanged(int w, int h) {
        boolean changed = w != lastWidth || h != lastHeight;
        lastWidth = w;
        lastHeight = h;
        return changed;
    }

    public void makeCurrent() {
        makeCurrent(eglSurface);
    }

    public void makeCurrent(EGLSurface target) {
        EGL14.eglMakeCurrent(eglDisplay, target, target, eglContext);
    }

    public void releaseCurrent(EGLSurface target) {
        EGL14.eglSwapBuffers(eglDisplay, target);
    }

    public int queryWidth(EGLSurface target) {
        return query(target, EGL14.EGL_WIDTH);
    }

    public int queryHeight(EGLSurface target) {
        return query(target, EGL14.EGL_HEIGHT);
    }

    private int query(EGLSurface target, int what) {
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, target, what, value, 0);
        return value[0];
    }

    public boolean isCurrentTexture(int id) {
        return textureId == id;
    }

    public void releaseExtraSurfaces() {
        for (EGLSurface s : extraSurfaces.values()) {
            if (s != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, s);
            }
        }
        extraSurfaces.clear();
    }
}
