package app.media.core.video.render.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/** An EGL surface of an [EglSurface] context: made current to draw, released when done. */
public class EglBaseSurface {
    protected final EglSurface egl;
    protected EGLSurface surface = EGL14.EGL_NO_SURFACE;

    protected EglBaseSurface(EglSurface egl) {
        this.egl = egl;
    }

    public void makeCurrent() {
        egl.makeCurrent(surface);
    }

    public boolean swapBuffers() {
        return egl.swapBuffers(surface);
    }

    public void release() {
        egl.releaseSurface(surface);
        surface = EGL14.EGL_NO_SURFACE;
    }
}
