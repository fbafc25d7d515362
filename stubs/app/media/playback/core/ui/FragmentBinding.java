// Stand-in for the video engine's player view (the engine, under app.media.playback.core, is not
// rebuilt): a frame with the video's surface and an overlay; it hands its surface to the player that
// it is given. Only the members that the built files call; it shows no controls.
package app.media.playback.core.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.media.playback.core.PlayerEngine;

public class FragmentBinding extends FrameLayout {

    private final SurfaceView videoSurfaceView;
    private final FrameLayout overlayFrameLayout;
    private PlayerEngine player;
    private int resizeMode;
    private boolean useController = true;

    public FragmentBinding(Context context) {
        super(context);
        videoSurfaceView = new SurfaceView(context);
        addView(videoSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public PlayerEngine getPlayer() {
        return player;
    }

    public void setPlayer(PlayerEngine player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.clearVideoSurfaceView(videoSurfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(videoSurfaceView);
        }
    }

    /** 1: the width is fixed, 2: the height is fixed. */
    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
