/*
 * Checks ServiceLocator.lookupService: a registered route path returns its provider instance, here
 * a GdtRouteProvider, and a path with no registered service returns null rather than throwing.
 */
package app.uri

import app.uri.dispatch.ServiceLocator
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.analysegdt.route.GdtRouteProvider

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun aRoutedServiceIsFoundByItsPathAndAnUnknownPathGivesNothing() {
        assertTrue(ServiceLocator.lookupService<Any>("/platform/analysegdt/gdt") is GdtRouteProvider)
        assertNull(ServiceLocator.lookupService<Any>("/nowhere/service"))
    }
}
