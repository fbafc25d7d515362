/*
 * Checks the preview's texture-coordinate math and how the render thread takes view sizes. The
 * first test sets GlGeometry's four sizes by hand and reads the eight floats from its buffer. The
 * second starts a RenderThread, posts a size and polls the geometry from the test thread until the
 * render looper has applied it.
 */
package app.photo

import app.render.thread.GlGeometry
import app.render.thread.RenderThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewGeometryTest {

    @Test
    fun aWideFrameFitsASquareViewByCroppingItsSides() {
        val geometry = GlGeometry()
        geometry.videoWidth = 640
        geometry.videoHeight = 480
        geometry.viewWidth = 480
        geometry.viewHeight = 480

        geometry.updateTexCoords()

        val texCoords = FloatArray(8).also { geometry.texCoordBuffer.get(it) }
        // A 640x480 frame in a 480x480 view keeps 480 of the 640 columns. That cuts
        // (640-480)/2/640 = 0.125 from each side, so u runs from 0.125 to 0.875 while v spans 0 to
        // 1.
        assertArrayEquals(floatArrayOf(0.125f, 0f, 0.875f, 0f, 0.125f, 1f, 0.875f, 1f), texCoords, 1e-6f)
    }

    @Test
    fun theRenderThreadTakesTheViewSizeOnItsOwnLooperAndEndsWithIt() {
        val thread = RenderThread(RuntimeEnvironment.getApplication())
        thread.start()

        thread.sendSize(640, 480)
        val deadline = System.currentTimeMillis() + 5000
        while (thread.geometry.viewHeight != 480 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(640, thread.geometry.viewWidth)
        assertEquals(480, thread.geometry.viewHeight)

        thread.looper.quitSafely()
        thread.join(5000)
        assertFalse(thread.isAlive)
    }
}
