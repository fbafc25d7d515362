/*
 * Checks how Gson fills IpInfo. A "longitude,latitude" location string becomes latLng with
 * longitude first, and invTime in seconds is returned in milliseconds. Malformed values fall back
 * to -1.0 and 0.
 */
package app.weather

import app.weather.model.ip.IpInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class IpInfoTest {

    @Test
    fun serverLocationIsReadAsLongitudeThenLatitude() {
        val info = Gson().fromJson("""{"location":"116.40,39.90","invTime":"600"}""", IpInfo::class.java)
        assertEquals(116.40, info.latLng.longitude, 0.0)
        assertEquals(39.90, info.latLng.latitude, 0.0)
        // 600 seconds × 1 000 gives 600 000 ms.
        assertEquals(600_000L, info.getInvTimeMillis())
    }

    @Test
    fun aLocationWithoutTwoPartsAndANonNumericTimeFallBack() {
        val info = Gson().fromJson("""{"location":"116.40","invTime":"soon"}""", IpInfo::class.java)
        // A location with one part sets both coordinates to -1.0, and a non-numeric invTime gives
        // 0 ms.
        assertEquals(-1.0, info.latLng.longitude, 0.0)
        assertEquals(-1.0, info.latLng.latitude, 0.0)
        assertEquals(0L, info.getInvTimeMillis())
    }
}
