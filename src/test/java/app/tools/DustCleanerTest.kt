/*
 * Runs EnvironmentInstaller's timed run with Robolectric's audio and vibrator shadows. startAll
 * writes tone data to an AudioTrack and starts the vibrator at once. After the main looper runs
 * past DURATION_MS, the progress reports have climbed to 100 without going back, showAction has
 * fired, and both running and vibration have stopped. A reset during a run fires resetAction
 * instead, and no result is ever shown.
 */
package app.tools

import android.media.AudioTrack
import android.os.Looper
import app.ui.tools.feature.cleaner.dust.main.module.controller.EnvironmentInstaller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DustCleanerTest {

    private val app = RuntimeEnvironment.getApplication()
    private var written = 0
    /**
     * Counts bytes from every AudioTrack write, so written > 0 shows the tone was played, whatever
     * its content.
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _: AudioTrack, data: ByteArray, _ -> written += data.size }

    @After
    fun stop() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun aRunPlaysTheToneAndVibratesUntilTheResultShows() {
        ShadowAudioTrack.addAudioDataListener(listener)
        val installer = EnvironmentInstaller(app)
        val progress = mutableListOf<Int>()
        var shown = false
        // Callbacks are set before startAll so no update is missed.
        installer.progressAction = { progress += it }
        installer.showAction = { shown = true }

        installer.startAll()
        assertTrue(written > 0)
        assertTrue(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).isVibrating)

        // DURATION_MS plus a second, so every posted step, the last one included, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EnvironmentInstaller.DURATION_MS + 1000))
        assertTrue(shown)
        assertEquals(100, progress.last())
        // A sorted copy equal to the list means progress never went down.
        assertEquals(progress.sorted(), progress)
        assertFalse(installer.running)
        assertFalse(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).isVibrating)
    }

    @Test
    fun aResetStopsTheRunWithoutAResult() {
        val installer = EnvironmentInstaller(app)
        var shown = false
        var reset = false
        installer.showAction = { shown = true }
        installer.resetAction = { reset = true }
        installer.startAll()
        // Reset straight after start, before any looper time has passed.
        installer.reset()
        // The full duration runs anyway, to show that no result arrives later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EnvironmentInstaller.DURATION_MS + 1000))
        assertTrue(reset)
        assertFalse(shown)
        assertFalse(installer.running)
    }
}
