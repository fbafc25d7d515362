/*
 * Feeds crashes straight to CrashHandler.uncaughtException and checks two paths. A throwable whose
 * stack frame lies in the SDK's class is counted in a dp_crash.pro record under the handler's
 * crash dir. The third such crash deletes both the SDK's cached file and the record. A crash from
 * elsewhere writes no record. In both paths every throwable goes on to the default handler, which
 * setUp swaps for a list so the test process survives.
 */
package app.support

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solvevik.support.util.DpCommonUtils
import java.io.File

/** The content SDK's crash handler: three SDK crashes within five minutes clear the SDK's cache. */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    /**
     * Saved before any test swaps it and restored in tearDown.
     */
    private val original = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * One entry per crash the handler passes on.
     */
    private val passedOn = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // getCacheDir in the first test resolves the SDK's cache from this context.
        DpCommonUtils.appContext = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original)
        // Both are static, so they are nulled to keep one test's context and path out of the next.
        DpCommonUtils.appContext = null
        DpCommonUtils.cacheDirPath = null
    }

    private fun sdkCrash() = IllegalStateException("sdk").apply {
        // The single frame names the SDK's class. The app crash in the other test keeps its own
        // test-code stack, so it is not counted.
        stackTrace = arrayOf(StackTraceElement("com.bytedance.sdk.dp.DPSdk", "init", "DPSdk.java", 1))
    }

    @Test
    fun theThirdSdkCrashWithinFiveMinutesClearsTheCacheAndEachCrashIsPassedOn() {
        val handler = CrashHandler()
        // A file in the SDK's cache dir, expected to vanish when the third crash clears the cache.
        val cached = File(DpCommonUtils.getCacheDir(DpCommonUtils.appContext), "feed.json").apply { writeText("[]") }
        val record = File(handler.crashDir, "dp_crash.pro")

        handler.uncaughtException(Thread.currentThread(), sdkCrash())
        handler.uncaughtException(Thread.currentThread(), sdkCrash())
        // Two crashes leave the cache in place, with the record holding count=2.
        assertTrue(cached.exists() && record.readText().contains("count=2"))
        handler.uncaughtException(Thread.currentThread(), sdkCrash())

        // The third crash removes the cache file and also the record, so the count starts over.
        assertFalse(cached.exists() || record.exists())
        // Passed on every time, including the crash that cleared the cache.
        assertEquals(3, passedOn.size)
    }

    @Test
    fun aCrashOutsideTheSdkIsOnlyPassedOn() {
        val handler = CrashHandler()

        handler.uncaughtException(Thread.currentThread(), IllegalStateException("app"))

        assertFalse(File(handler.crashDir, "dp_crash.pro").exists())
        assertEquals(1, passedOn.size)
    }
}
