// Stand-in for the video engine's playback thread (the engine, under app.media.playback.core, is not
// rebuilt): on its own thread it plays the first source of the playlist with the platform's
// MediaPlayer and reports the playback state (1 idle, 2 buffering, 3 ready, 4 ended) and the video's
// size to the app's thread. Messages: 0 prepare, 1 play when ready (arg1), 7 release, 12 repeat mode
// (arg1), 14 the display (obj: a SurfaceHolder or null), 17 the playlist (obj: a MediaSourceListUpdate).
package app.media.playback.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.media.playback.core.source.ProgressiveSource;

public final class PlaybackInternals implements Handler.Callback {

    public final HandlerThread internalPlaybackThread;
    public final Handler handler;
    public final long releaseTimeoutMs;
    public final Clock clock = new Clock();
    public volatile boolean released;
    private final PlaybackCore core;
    private List<MediaSourceQueue.Holder> holders = Collections.emptyList();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private boolean prepareCalled;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean looping;

    PlaybackInternals(Context context, long releaseTimeoutMs, PlaybackCore core) {
        this.releaseTimeoutMs = releaseTimeoutMs;
        this.core = core;
        internalPlaybackThread = new HandlerThread("PlaybackInternals", Process.THREAD_PRIORITY_AUDIO);
        internalPlaybackThread.start();
        handler = new Handler(internalPlaybackThread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                prepareCalled = true;
                open();
                break;
            case 1:
                playWhenReady = msg.arg1 != 0;
                if (prepared) {
                    if (playWhenReady) {
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.pause();
                    }
                }
                break;
            case 7:
                closePlayer();
                internalPlaybackThread.quit();
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                break;
            case 12:
                looping = msg.arg1 != 0;
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(looping);
                }
                break;
            case 14:
                display = (SurfaceHolder) msg.obj;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(display);
                }
                break;
            case 17:
                holders = ((MediaSourceListUpdate) msg.obj).holders;
                if (prepareCalled) {
                    open();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    private void open() {
        closePlayer();
        if (holders.isEmpty()) {
            report(4);
            return;
        }
        ProgressiveSource source = holders.get(0).mediaSource;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(source.dataSourceFactory.context, source.uri);
            player.setLooping(looping);
            player.setDisplay(display);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                report(3);
                if (playWhenReady) {
                    mp.start();
                }
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (width > 0 && height > 0) {
                    core.playbackInfoUpdateHandler.handler.post(() -> core.onVideoSizeReported(width, height));
                }
            });
            player.setOnCompletionListener(mp -> report(4));
            player.setOnErrorListener((mp, what, extra) -> {
                closePlayer();
                report(1);
                return true;
            });
            report(2);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            closePlayer();
            report(1);
        }
    }

    private void closePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void report(int state) {
        core.playbackInfoUpdateHandler.handler.post(() -> core.onPlaybackStateReported(state));
    }

    public static final class MediaSourceListUpdate {

        public final List<MediaSourceQueue.Holder> holders;
        public final PlaybackCore.ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdate(List<MediaSourceQueue.Holder> holders, PlaybackCore.ShuffleOrder shuffleOrder,
                                     int windowIndex, long positionUs, Object extra) {
            this.holders = holders;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }

    public static final class Clock {

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
