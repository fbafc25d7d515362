package app.ui.tools.feature.cleaner.dust.main.module.controller

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.PI
import kotlin.math.sin

/**
 * Drives the speaker-dust removal: a low tone through the media stream and a steady vibration
 * for a fixed time, reporting progress in percent to the screen, then showing the result.
 */
class EnvironmentInstaller(context: Context) : DefaultLifecycleObserver {

    /** Hides the idle cover when a run starts. */
    var hideAction: () -> Unit = {}
    /** Progress of the running clean, 0..100. */
    var progressAction: (Int) -> Unit = {}
    /** Plays the intro animation when a run starts. */
    var introAction: () -> Unit = {}
    /** Puts the screen back to idle. */
    var resetAction: () -> Unit = {}
    /** Shows the result when a run ends. */
    var showAction: () -> Unit = {}

    var running = false
        private set

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    private var track: AudioTrack? = null
    private var timer: CountDownTimer? = null

    /** Starts the tone, the vibration and the progress; a run already going is left alone. */
    fun startAll() {
        if (running) return
        running = true
        hideAction()
        introAction()
        track = tone().also { it.play() }
        vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, PULSE_MS, PAUSE_MS), 0))
        progressAction(0)
        timer = object : CountDownTimer(DURATION_MS, TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                progressAction(((DURATION_MS - millisUntilFinished) * 100 / DURATION_MS).toInt())
            }

            override fun onFinish() {
                releaseAll()
                progressAction(100)
                showAction()
            }
        }.start()
    }

    /** Stops the tone, the vibration and the progress, and frees the audio track. */
    fun releaseAll() {
        running = false
        timer?.cancel()
        timer = null
        track?.let {
            if (it.playState != AudioTrack.PLAYSTATE_STOPPED) it.stop()
            it.release()
        }
        track = null
        vibrator?.cancel()
    }

    /** Stops a run and puts the screen back to idle. */
    fun reset() {
        releaseAll()
        progressAction(0)
        resetAction()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseAll()
    }

    /** One second of a sine tone, looped. */
    private fun tone(): AudioTrack {
        // 16-bit little-endian PCM samples
        val pcm = ByteArray(SAMPLE_RATE * 2)
        for (i in 0 until SAMPLE_RATE) {
            val sample = (sin(2 * PI * TONE_HZ * i / SAMPLE_RATE) * Short.MAX_VALUE).toInt()
            pcm[2 * i] = sample.toByte()
            pcm[2 * i + 1] = (sample shr 8).toByte()
        }
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(SAMPLE_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(pcm.size)
            .build()
        track.write(pcm, 0, pcm.size)
        track.setLoopPoints(0, SAMPLE_RATE, -1)
        return track
    }

    companion object {
        const val DURATION_MS = 30_000L
        const val TICK_MS = 300L
        const val TONE_HZ = 165.0
        const val SAMPLE_RATE = 44_100
        const val PULSE_MS = 500L
        const val PAUSE_MS = 200L
    }
}
