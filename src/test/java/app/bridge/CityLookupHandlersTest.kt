/*
 * Drives the city-lookup handlers under Robolectric and reads their results back from two shared
 * buses. One test decodes a JSON city and passes it to the handler, then idles the main looper
 * before reading the city bus. The other checks that the unwrapper only lets an envelope through
 * when both the envelope and its result are ok, and that the publisher puts the data on the result
 * bus. The buses outlive a single test, so they are reset after each one.
 */
package app.bridge

import android.os.Looper
import app.bridge.handlers.CityInfoHandler
import app.bridge.handlers.ErrorEvents
import app.bridge.handlers.FragmentBinding
import app.bridge.handlers.JsonDecoder
import app.bridge.handlers.ResponseUnwrapper
import app.bridge.handlers.ResultPublisher
import app.weather.city.ip.model.remote.dto.JsonEnvelope
import app.weather.city.ip.model.remote.dto.ResponseData
import app.weather.common.core.data.state.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityLookupHandlersTest {
    /**
     * This is the result bus's value before any test runs, restored after each test.
     */
    private val firstResult = ErrorEvents.resultBus.value

    @After fun reset() {
        FragmentBinding.cityInfoBus.value = null
        ErrorEvents.resultBus.value = firstResult
    }

    @Test
    fun theLookedUpCityIsReadFromJsonAndPostedOnTheBus() {
        val city = JsonDecoder.apply("""{"city":"Hangzhou","adcode":"330100","status":"1"}""")
        CityInfoHandler.invoke(city)
        // The city reaches the bus only after the main looper runs its queued work, hence the
        // idle.
        shadowOf(Looper.getMainLooper()).idle()

        val event = FragmentBinding.cityInfoBus.value as Resource.Event
        assertEquals("Hangzhou", event.data.city)
        assertEquals("330100", event.data.adcode)
    }

    @Test
    fun onlyAnOkEnvelopeWithAnOkResultIsUnwrappedAndPublished() {
        // Before anything is published, the result bus holds an error event.
        assertTrue(ErrorEvents.resultBus.value is Resource.ErrorEvent)
        val result = ResponseData("ok")

        ResultPublisher.accept(ResponseUnwrapper.apply(JsonEnvelope("ok", JsonEnvelope.Data(result))))
        assertSame(result, (ErrorEvents.resultBus.value as Resource.Event).data)

        // Three cases are refused: a failed envelope, an ok envelope with a failed result, and an
        // ok envelope with no data; each must throw.
        for (refused in listOf(JsonEnvelope("fail", JsonEnvelope.Data(result)),
                JsonEnvelope("ok", JsonEnvelope.Data(ResponseData("fail"))), JsonEnvelope("ok", null))) {
            assertTrue(runCatching { ResponseUnwrapper.apply(refused) }.exceptionOrNull() is RuntimeException)
        }
    }
}
