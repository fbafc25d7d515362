/*
 * Wraps one video engine and its view for embedding into a caller-supplied FrameLayout, and
 * reports playback progress through a shared ResultHolder. The constructor builds the engine,
 * binds it to the view, and registers a video-size listener, a state listener and a lifecycle
 * observer. playVideo records the target container, detaches the view from any earlier parent,
 * replaces the engine's playlist with a single progressive source, applies default audio
 * attributes, then starts preparation and hands the holder to the caller. The view joins the
 * container only when the engine reports state 3, which also publishes READY.
 */
package app.player.events

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.base.internal.support.checks.Checks
import app.media.playback.core.MediaItem
import app.media.playback.core.MediaSourceQueue
import app.media.playback.core.PlaybackCore
import app.media.playback.core.PlaybackEvents
import app.media.playback.core.PlaybackInternals
import app.media.playback.core.PlayerEngine
import app.media.playback.core.PlaylistTimeline
import app.media.playback.core.SeekPositionException
import app.media.playback.core.TimeConversions
import app.media.playback.core.analytics.AudioAttributesEvent
import app.media.playback.core.audio.AudioConfig
import app.media.playback.core.extractor.ExtractorFactory
import app.media.playback.core.source.ProgressiveSource
import app.media.playback.core.ui.FragmentBinding
import app.media.playback.core.upstream.DataSourceFactory
import app.media.playback.core.upstream.LoadErrorPolicy
import app.media.playback.core.util.CoreUtil
import app.media.playback.core.video.VideoListener
import app.cache.holder.JunkCacheHolder as PlayerEngineHolder
import app.util.ByteStringDecoder
import app.util.message.text.MessageBuilder
import androidx.lifecycle.LifecycleOwner
import base.data.ResultHolder
import app.text.StringDecoder
import java.util.Collections
import java.util.Objects

class PlayerController(
    private val appContext: Context,
    private var lifecycleOwner: LifecycleOwner
) {
    /**
     * True once playerView has been added to the current container; reset when playVideo pulls the
     * view out of its old parent, so the next state 3 adds it again.
     */
    private var playerAttached = false
    private lateinit var container: FrameLayout
    /**
     * The same holder is written by the state listener and pausePlayback and is handed to callers
     * by playVideo, so callers see every later state change through it.
     */
    val events = ResultHolder<PlayerWrapper>()

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Integer division truncates, so a 1920x1080 video gives 1 and a 1080x1920 video gives
            // 0.
            val aspectRatio = width / height
            val sizeTag = ByteStringDecoder.decode(byteArrayOf(), 155)
            val sizeMessage = StringBuilder()
            MessageBuilder.appendDecoded(byteArrayOf(), 134, sizeMessage, width)
            MessageBuilder.appendDecoded(byteArrayOf(), 91, sizeMessage, height)
            Log.i(sizeTag, sizeMessage.append(StringDecoder.decode(byteArrayOf(), 254)).append(aspectRatio).toString())

            val screenTag = StringDecoder.decode(byteArrayOf(), 46)
            val screenMessage = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 171))
                .append(appContext.resources.displayMetrics.widthPixels)
                .append(StringDecoder.decode(byteArrayOf(), 91))
            MessageBuilder.appendAndLog(screenMessage, appContext.resources.displayMetrics.heightPixels, screenTag)

            // Landscape frames get resize mode 1; portrait and square frames get 2, e.g. 1080x1080
            // takes the else branch.
            if (width > height) {
                playerView.resizeMode = 1
            } else {
                playerView.resizeMode = 2
            }
        }
    }

    private val playerListener = object : PlaybackEvents.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 45), ByteStringDecoder.decode(byteArrayOf(), 191) + playbackState)
            // Only engine states 1 to 4 are mapped to PlaybackState values; any other value is
            // logged and otherwise ignored.
            when (playbackState) {
                1 -> events.set(PlayerWrapper(PlaybackState.IDLE))
                2 -> events.set(PlayerWrapper(PlaybackState.LOADING))
                3 -> {
                    // container is lateinit, so state 3 must not arrive before playVideo has set
                    // it; the flag keeps repeated state 3 reports from adding the view twice.
                    if (!playerAttached) {
                        PlayerEngineHolder.instance.get(ByteStringDecoder.decode(byteArrayOf(), 223))
                        container.addView(playerView)
                        playerAttached = true
                    }
                    events.set(PlayerWrapper(PlaybackState.READY))
                }
                4 -> events.set(PlayerWrapper(PlaybackState.ENDED))
            }
        }

        // Only logs; published states come from onPlaybackStateChanged.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 165),
                ByteStringDecoder.decode(byteArrayOf(), 139) + playWhenReady)
        }
    }

    lateinit var playerView: FragmentBinding
    lateinit var player: PlayerEngine

    init {
        playerView = FragmentBinding(appContext)
        // A builder may only produce one engine
        val builder = PlayerEngine.Builder(appContext)
        // The builder flag is checked and set by hand before the engine is constructed from it, so
        // the same builder cannot yield a second engine.
        Checks.checkState(!builder.buildCalled)
        builder.buildCalled = true
        player = PlayerEngine(builder)
        playerView.useController = false
        // The view is bound to the engine before the listeners are registered.
        playerView.player = player
        player.addVideoListener(videoListener)
        player.addListener(playerListener)
        // Registers an observer built from this controller on the owner's lifecycle.
        Checks.observeLifecycle(lifecycleOwner.lifecycle, PlayerStateListener(this))
    }

    fun pausePlayback() {
        // PAUSED is published here directly because the state listener maps engine states only to
        // IDLE, LOADING, READY and ENDED.
        player.playWhenReady = false
        events.set(PlayerWrapper(PlaybackState.PAUSED))
    }

    fun playVideo(newsItem: FrameLayout, videoUrl: String, callback: (ResultHolder<PlayerWrapper>) -> Unit) {
        container = newsItem
        val view = playerView
        PlayerEngineHolder.instance.get(ByteStringDecoder.decode(byteArrayOf(), 20))
        // Detach the view from a previous container before it is attached again
        if (view.parent != null) {
            val group = view.parent as ViewGroup
            val index = group.indexOfChild(view)
            if (index >= 0) {
                group.removeViewAt(index)
                playerAttached = false
            }
        }
        playerView.player = player
        val engine = player

        // Build the item and its progressive source for the given url
        val dataSourceFactory = DataSourceFactory(appContext)
        val extractorFactory = ExtractorFactory()
        val loadErrorPolicy = LoadErrorPolicy()
        val uri = Uri.parse(videoUrl)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys = Collections.emptyList<Nothing>()
        val subtitles = Collections.emptyList<Nothing>()
        Checks.checkState(true)
        val properties: MediaItem.PlaybackProperties?
        val mediaId: String?
        if (uri != null) {
            properties = MediaItem.PlaybackProperties(uri, null, null, null, streamKeys, null, subtitles, null, null)
            mediaId = uri.toString()
        } else {
            mediaId = null
            properties = null
        }
        Objects.requireNonNull(mediaId)
        val playbackProperties = Objects.requireNonNull<MediaItem.PlaybackProperties>(properties)
        val mediaSource = ProgressiveSource(
            playbackProperties.uri, dataSourceFactory, extractorFactory, loadErrorPolicy,
            null, 1048576, playbackProperties.tag, null
        )

        // Replace the current playlist with the single source
        engine.verifyApplicationThread()
        Objects.requireNonNull(engine.analyticsCollector)
        val core = engine.player
        Objects.requireNonNull(core)
        val sources = Collections.singletonList(mediaSource)
        core.getCurrentWindowIndexInternal()
        core.getCurrentPosition()
        // Counts this playlist replacement as an operation still waiting for acknowledgment.
        core.pendingOperationAcks++
        if (!core.mediaSourceHolderSnapshots.isEmpty()) {
            // Every existing holder is removed first, so the new source replaces the playlist
            // rather than joining it.
            core.removeMediaSourceHolders(0, core.mediaSourceHolderSnapshots.size)
        }
        val holders = ArrayList<MediaSourceQueue.Holder>()
        for (i in 0 until sources.size) {
            val holder = MediaSourceQueue.Holder(sources[i], core.useLazyPreparation)
            holders.add(holder)
            // Each new holder gets a snapshot at the matching index; with one source that is index
            // 0.
            core.mediaSourceHolderSnapshots.add(i + 0, PlaybackCore.HolderSnapshot(holder.uid, holder.mediaSource.timeline))
        }
        // Inserts shuffle entries for the new holders at position 0, and the result becomes the
        // core's order used by the timeline below.
        val shuffleOrder = core.shuffleOrder.cloneAndInsert(0, holders.size)
        core.shuffleOrder = shuffleOrder
        val timeline = PlaylistTimeline(core.mediaSourceHolderSnapshots, shuffleOrder)
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw SeekPositionException(timeline, -1, -9223372036854775807L)
        }
        // With the single source the first window index is 0 whether or not shuffle mode is on.
        val windowIndex = timeline.getFirstWindowIndex(core.shuffleModeEnabled)
        val maskedInfo = core.maskTimelineAndPosition(
            core.playbackInfo, timeline,
            core.getPeriodPositionOrMaskWindowPosition(timeline, windowIndex, -9223372036854775807L)
        )
        var maskingPlaybackState = maskedInfo.playbackState
        // An index of -1 or a masked state of 1 keeps the masked state; otherwise it becomes 2 if
        // the index lies inside the new timeline and 4 if not.
        if (windowIndex != -1 && maskingPlaybackState != 1) {
            if (!timeline.isEmpty() && windowIndex < timeline.windowCount) {
                maskingPlaybackState = 2
            } else {
                maskingPlaybackState = 4
            }
        }
        val newInfo = maskedInfo.copyWithPlaybackState(maskingPlaybackState)
        val internals = core.internalPlayer
        val startPositionUs = TimeConversions.msToUs(-9223372036854775807L)
        val currentShuffleOrder = core.shuffleOrder
        // The list update is posted to the internal handler and applied when its looper runs it,
        // while the masked info published below updates the visible state immediately.
        internals.handler.obtainMessage(
            17,
            PlaybackInternals.MediaSourceListUpdate(holders, currentShuffleOrder, windowIndex, startPositionUs, null)
        ).sendToTarget()
        core.updatePlaybackInfo(newInfo, false, 4, 0, 1, false)

        // Apply the default audio attributes and refresh audio focus
        val audioConfig = AudioConfig.DEFAULT
        engine.verifyApplicationThread()
        // A released engine skips all audio setup.
        if (!engine.playerReleased) {
            // Renderers, stream type, analytics and audio listeners are updated only when the
            // attributes actually change; the focus manager below is updated every time.
            if (!CoreUtil.areEqual(engine.audioAttributes, audioConfig)) {
                engine.audioAttributes = audioConfig
                engine.sendRendererMessage(1, 3, audioConfig)
                engine.streamVolumeManager.setStreamType(CoreUtil.getStreamTypeForAudioUsage(1))
                val analytics = engine.analyticsCollector
                val eventTime = analytics.generateReadingMediaPeriodEventTime()
                val event = AudioAttributesEvent(eventTime, audioConfig)
                // The event time and the queued event share one id, and flushEvents delivers the
                // queued event to the analytics listeners.
                analytics.eventTimes.put(1016, eventTime)
                val listeners = analytics.listeners
                listeners.queueEvent(1016, event)
                listeners.flushEvents()
                for (listener in engine.audioListeners) {
                    listener.onAudioAttributesChanged()
                }
            }
            engine.audioFocusManager.setAudioAttributes(audioConfig)
            val playWhenReady = engine.getPlayWhenReady()
            // Play-when-ready is recomputed from the focus manager's answer, so a focus result can
            // override the current request.
            val playerCommand = engine.audioFocusManager.updateAudioFocus(playWhenReady, engine.getPlaybackState())
            engine.updatePlayWhenReady(
                playWhenReady, playerCommand,
                PlayerEngine.getPlayWhenReadyChangeReason(playWhenReady, playerCommand)
            )
        }

        // Playback is requested before prepare, so the engine starts as soon as it is ready.
        engine.playWhenReady = true
        engine.verifyApplicationThread()
        engine.player.setRepeatMode(1)
        engine.prepare()
        // The callback receives the shared holder right after prepare; states published later,
        // such as LOADING and READY, arrive through it.
        callback(events)
    }
}
