package app.media.core.video.render.gl.egl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** An EGL surface that draws into a window: a view's Surface or SurfaceTexture. */
public class EglWindowSurface extends EglBaseSurface {
    private Surface window;
    private final boolean releaseWindow;

    public EglWindowSurface(EglSurface egl, Surface window, boolean releaseWindow) {
        super(egl);
        this.window = window;
        this.releaseWindow = releaseWindow;
        surface = egl.createWindowSurface(window);
    }

    public EglWindowSurface(EglSurface egl, SurfaceTexture texture) {
        super(egl);
        this.releaseWindow = false;
        surface = egl.createWindowSurface(texture);
    }

    @Override
    public void release() {
        super.release();
        if (window != null && releaseWindow) {
            window.release();
        }
        window = null;
    }
}
