// Stand-in for the video engine's player (the engine, under app.media.playback.core, is not rebuilt):
// only the members that the built files call. It hands the playback on to PlaybackCore, whose thread
// plays with the platform's MediaPlayer, and the video surface of the player view to that thread. It
// takes no audio focus, holds no locks and keeps no audio session.
package app.media.playback.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.playback.core.analytics.AnalyticsCollector;
import app.media.playback.core.audio.AudioConfig;
import app.media.playback.core.video.VideoListener;

public class PlayerEngine {

    public final PlaybackCore player;
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final StreamVolumeManager streamVolumeManager;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final AudioBecomingNoisyManager audioBecomingNoisyManager = new AudioBecomingNoisyManager();
    public final LockManager wakeLockManager = new LockManager();
    public final LockManager wifiLockManager = new LockManager();
    public final List<AudioListener> audioListeners = new CopyOnWriteArrayList<>();
    public AudioConfig audioAttributes = AudioConfig.DEFAULT;
    public AudioTrack keepSessionIdAudioTrack;
    public Surface surface;
    public boolean ownsSurface;
    public boolean isPriorityTaskManagerRegistered;
    public List<Object> currentCues = Collections.emptyList();
    public boolean playerReleased;
    private SurfaceHolder surfaceHolder;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setDisplay(null);
        }
    };

    public PlayerEngine(Builder builder) {
        player = new PlaybackCore(builder.context, builder.releaseTimeoutMs);
        player.analyticsCollector = analyticsCollector;
        streamVolumeManager = new StreamVolumeManager(builder.context);
    }

    public static int getPlayWhenReadyChangeReason(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    public void addListener(PlaybackEvents.Listener listener) {
        player.listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        player.videoListeners.add(listener);
    }

    /** The stand-in does not check the calling thread. */
    public void verifyApplicationThread() {
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        int playerCommand = audioFocusManager.updateAudioFocus(playWhenReady, getPlaybackState());
        updatePlayWhenReady(playWhenReady, playerCommand, getPlayWhenReadyChangeReason(playWhenReady, playerCommand));
    }

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        player.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }

    public int getPlaybackState() {
        return player.playbackInfo.playbackState;
    }

    /** The stand-in has no renderers: the platform's player renders. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public void prepare() {
        verifyApplicationThread();
        player.prepare();
    }

    /** Plays the video on the view's surface once it is there. */
    public void setVideoSurfaceView(SurfaceView view) {
        removeSurfaceCallbacks();
        surfaceHolder = view.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        Surface viewSurface = surfaceHolder.getSurface();
        setDisplay(viewSurface != null && viewSurface.isValid() ? surfaceHolder : null);
    }

    public void clearVideoSurfaceView(SurfaceView view) {
        if (view.getHolder() == surfaceHolder) {
            removeSurfaceCallbacks();
            setDisplay(null);
        }
    }

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
    }

    private void setDisplay(SurfaceHolder holder) {
        surface = holder == null ? null : holder.getSurface();
        player.internalPlayer.handler.obtainMessage(14, holder).sendToTarget();
    }

    public static final class Builder {

        public final Context context;
        public final long releaseTimeoutMs = 500;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    public interface AudioListener {
        void onAudioAttributesChanged();
    }

    /** The stand-in asks no audio focus: it plays whenever it is told to (1), else not (-1). */
    public static final class AudioFocusManager {

        public Object playerControl;
        public AudioConfig audioAttributes;

        public void setAudioAttributes(AudioConfig audioAttributes) {
            this.audioAttributes = audioAttributes;
        }

        public int updateAudioFocus(boolean playWhenReady, int playbackState) {
            return playWhenReady ? 1 : -1;
        }

        public void abandonAudioFocus() {
        }
    }

    /** The stand-in listens for no volume changes (no receiver). */
    public static final class StreamVolumeManager {

        public final Context applicationContext;
        public BroadcastReceiver receiver;
        public int streamType = AudioManager.STREAM_MUSIC;

        StreamVolumeManager(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }
    }

    /** The stand-in does not pause when headphones are pulled. */
    public static final class AudioBecomingNoisyManager {

        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The stand-in holds no wake or wifi lock. */
    public static final class LockManager {

        public boolean stayAwake;

        public void update() {
        }
    }
}
