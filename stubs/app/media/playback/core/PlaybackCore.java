// Stand-in for the video engine's player core (the engine, under app.media.playback.core, is not
// rebuilt): the playlist, the playback state and the listeners, with only the members that the built
// files call. The playback itself runs on PlaybackInternals' thread through the platform's player.
package app.media.playback.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.playback.core.analytics.AnalyticsCollector;
import app.media.playback.core.util.HandlerWrapper;
import app.media.playback.core.video.VideoListener;

public final class PlaybackCore {

    public final PlaybackEvents.ListenerSet listeners = new PlaybackEvents.ListenerSet();
    public final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    /** Where the playback thread's reports reach the app's thread. */
    public final HandlerWrapper playbackInfoUpdateHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final List<HolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    public final PlaybackInternals internalPlayer;
    public AnalyticsCollector analyticsCollector;
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public PlaybackInfo playbackInfo = new PlaybackInfo(1, null);
    public boolean useLazyPreparation = true;
    public boolean shuffleModeEnabled;
    public int pendingOperationAcks;
    private boolean playWhenReady;

    public PlaybackCore(Context context, long releaseTimeoutMs) {
        internalPlayer = new PlaybackInternals(context, releaseTimeoutMs, this);
    }

    public int getCurrentWindowIndexInternal() {
        return 0;
    }

    /** The stand-in keeps no position: it plays each video from its start. */
    public long getCurrentPosition() {
        return 0;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void removeMediaSourceHolders(int fromIndex, int toIndexExclusive) {
        mediaSourceHolderSnapshots.subList(fromIndex, toIndexExclusive).clear();
        shuffleOrder = new ShuffleOrder(mediaSourceHolderSnapshots.size());
    }

    public Pair<Object, Long> getPeriodPositionOrMaskWindowPosition(PlaylistTimeline timeline, int windowIndex, long windowPositionMs) {
        return Pair.create(windowIndex, windowPositionMs);
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo playbackInfo, PlaylistTimeline timeline, Pair<Object, Long> periodPosition) {
        return new PlaybackInfo(playbackInfo.playbackState, periodPosition == null ? null : periodPosition.first);
    }

    /** Takes the new state and tells the listeners when the playback state changed. */
    public void updatePlaybackInfo(PlaybackInfo newInfo, boolean positionDiscontinuity, int discontinuityReason,
                                   int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed) {
        int oldState = playbackInfo.playbackState;
        playbackInfo = newInfo;
        int state = newInfo.playbackState;
        if (state != oldState) {
            boolean playing = playWhenReady;
            listeners.queueEvent(-1, listener -> listener.onPlayerStateChanged(playing, state));
            listeners.queueEvent(4, listener -> listener.onPlaybackStateChanged(state));
            listeners.flushEvents();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        internalPlayer.handler.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
        int state = playbackInfo.playbackState;
        listeners.queueEvent(-1, listener -> listener.onPlayerStateChanged(playWhenReady, state));
        listeners.flushEvents();
    }

    /** 0 plays once, 1 and 2 repeat. */
    public void setRepeatMode(int repeatMode) {
        internalPlayer.handler.obtainMessage(12, repeatMode, 0).sendToTarget();
    }

    /** From idle: buffers the playlist (ends at once when it is empty). */
    public void prepare() {
        if (playbackInfo.playbackState != 1) {
            return;
        }
        internalPlayer.handler.sendEmptyMessage(0);
        int state = mediaSourceHolderSnapshots.isEmpty() ? 4 : 2;
        updatePlaybackInfo(playbackInfo.copyWithPlaybackState(state), false, 0, 0, 1, false);
    }

    /** The playback thread's state (1 idle, 2 buffering, 3 ready, 4 ended), on the app's thread. */
    void onPlaybackStateReported(int state) {
        updatePlaybackInfo(playbackInfo.copyWithPlaybackState(state), false, 0, 0, 1, false);
    }

    void onVideoSizeReported(int width, int height) {
        for (VideoListener listener : videoListeners) {
            listener.onVideoSizeChanged(width, height, 0, 1f);
        }
    }

    public static final class HolderSnapshot {

        public final Object uid;
        public final Object timeline;

        public HolderSnapshot(Object uid, Object timeline) {
            this.uid = uid;
            this.timeline = timeline;
        }
    }

    public static final class ShuffleOrder {

        public final int length;

        public ShuffleOrder(int length) {
            this.length = length;
        }

        public ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
            return new ShuffleOrder(length + insertionCount);
        }
    }

    public static final class PlaybackInfo {

        public final int playbackState;
        public final Object periodId;
        public Object loadingMediaPeriodId;
        public long positionUs;
        public long bufferedPositionUs;
        public long totalBufferedDurationUs;

        public PlaybackInfo(int playbackState, Object periodId) {
            this.playbackState = playbackState;
            this.periodId = periodId;
            loadingMediaPeriodId = periodId;
        }

        public PlaybackInfo copyWithPlaybackState(int playbackState) {
            PlaybackInfo copy = new PlaybackInfo(playbackState, periodId);
            copy.loadingMediaPeriodId = loadingMediaPeriodId;
            copy.positionUs = positionUs;
            copy.bufferedPositionUs = bufferedPositionUs;
            copy.totalBufferedDurationUs = totalBufferedDurationUs;
            return copy;
        }

        public PlaybackInfo copyWithLoadingMediaPeriodId(Object loadingMediaPeriodId) {
            PlaybackInfo copy = copyWithPlaybackState(playbackState);
            copy.loadingMediaPeriodId = loadingMediaPeriodId;
            return copy;
        }
    }

    /** The stand-in measures no bandwidth. */
    public static final class BandwidthMeter {

        public void removeEventListener(Object listener) {
        }
    }
}
