package app.scenes

import app.ads.config.RemoteConfig
import app.ads.config.Route2
import app.alretec.control.ScenesFragment
import app.config.api2.Initializer
import app.net.protocol.dispatch.ProtocolFactory
import app.request.model.RequestParams
import app.request.model.RouteScreenFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The pop-up route's factory: a rule's source key opens the pop-up host with the scene's request; an unknown key opens none. */
@RunWith(RobolectricTestRunner::class)
class PopupRouteFactoryTest {

    private val factory = RouteScreenFactory(object : ProtocolFactory.Request2 {
        override val host = "popup"
        override val secure = true
        override fun createState() = Route2("scene", "tail", emptyList(), "")
    })
    private val initializer = object : Initializer {
        override fun run() {}
    }

    @Test
    fun aKnownKeyOpensTheHostWithTheScenesRequestAndAnUnknownOneNone() {
        // The keys are hidden (empty): the rule's empty source is the first key's scene, 25.
        val page = factory.open(RemoteConfig.PathRule(), initializer) as ScenesFragment
        @Suppress("DEPRECATION")
        val params = page.requireArguments().getParcelable<RequestParams>(ScenesFragment.ARG_ARGUMENTS)!!
        assertEquals(25, params.code)
        assertEquals("popup", params.url)
        assertEquals("scene", params.label)
        assertTrue(params.cacheable)

        val unknown = RemoteConfig.PathRule().apply { setSourceUrl("other") }
        assertNull(factory.open(unknown, initializer))
    }

    @Test
    fun aRouteReadBackFromItsSerialFormEqualsTheOriginal() {
        val route = Route2("scene", "tail", listOf("a", "b"), "")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(route) } }.toByteArray()
        val restored = ObjectInputStream(bytes.inputStream()).readObject() as Route2

        assertEquals(route, restored)
    }
}
