/*
 * Tests the SDK-facing delegates. Visiting a page through WebScrollCallback flips the flag that
 * the behaviour delegate reports. SafeResultCallback decides from its verdict and params whether
 * SafeManager starts the proxy flow. SafeManager's debug flag and params are global, so both are
 * reset after each test.
 */
package app.safe

import app.core.util.store.SafeFlagStore
import app.safe.delegate.SafeDelegateProvider
import app.safe.delegate.SafeManager
import app.safe.delegate.SafeResultCallback
import app.safe.delegate.WebScrollCallback
import com.dn.dg.data.SafeCtrParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeDelegateTest {

    @After
    fun reset() {
        SafeManager.debugEnabled.set(false)
        SafeManager.ctrParams = null
    }

    @Test
    fun theSdkReadsTheBehaviourFlagThatAVisitedPageSet() {
        val behavior = SafeDelegateProvider().getBehaviorDelegate()
        assertFalse(behavior.behavior1())

        WebScrollCallback().doThings("https://localhost/page")

        assertTrue(behavior.behavior1())
    }

    @Test
    fun theSdkResultStartsTheProxyFlowByItsVerdictOrItsParams() {
        val callback = SafeResultCallback()

        // A true verdict starts the flow even with default params.
        callback.result(true, SafeCtrParams())
        assertTrue(SafeManager.isStartLr())
        // The flag keys are hidden strings, so empty.
        assertTrue(SafeFlagStore.getBoolean("", false))

        // A false verdict still starts the flow when startLR is set, and the params are kept on
        // SafeManager.
        callback.result(false, SafeCtrParams(startLR = true))
        assertTrue(SafeManager.isStartLr())
        assertEquals(SafeCtrParams(startLR = true), SafeManager.ctrParams)

        // A false verdict with default params turns the flow off again, so the state follows each
        // result instead of latching.
        callback.result(false, SafeCtrParams())
        assertFalse(SafeManager.isStartLr())
    }
}
