/*
 * Checks how ConnectionImpl's singleton forwards to its delegate: with a Connection installed,
 * open returns that connection's fragment; with none, open gives null, requestCheck answers false,
 * and isReady is false.
 */
package app.network

import androidx.fragment.app.Fragment
import app.connection.Connection
import app.connection.ConnectionImpl
import app.media.model2.ValueConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {

    @Test
    fun openGivesTheContentFragmentOfTheInstalledConnection() {
        val page = Fragment()
        // Records each open call as "format:name", so the test can check the arguments were passed
        // through unchanged.
        val asked = mutableListOf<String>()
        val impl = ConnectionImpl.getInstance()
        impl.delegate = object : Connection {
            override fun isEnabled() = true
            override fun isReady() = true
            override fun open(format: Int, name: String): Fragment { asked += "$format:$name"; return page }
            override fun requestCheck(callback: ValueConsumer<Boolean>) = callback.accept(true)
        }
        // The finally block clears the singleton's delegate even when an assertion fails, so later
        // tests do not inherit this one.
        try {
            assertSame(page, impl.open(2, "news"))
            assertEquals(listOf("2:news"), asked)
        } finally {
            impl.delegate = null
        }
    }

    @Test
    fun withoutAConnectionNothingOpensAndTheCheckFails() {
        val impl = ConnectionImpl.getInstance()
        // The app's start hands it the news module (WidgetPinner); take that away.
        impl.delegate = null
        var checked: Boolean? = null
        assertNull(impl.open(0, "news"))
        // The assertion on the next line relies on the callback running before requestCheck
        // returns.
        impl.requestCheck { checked = it }
        assertEquals(false, checked)
        assertEquals(false, impl.isReady())
    }
}
