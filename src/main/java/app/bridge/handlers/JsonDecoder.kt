package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.CityInfo
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00o000O
import oooO0o0O.OOOO0o.OOOO0o.OOOO0o

object JsonDecoder : o00o000O<String, CityInfo> {
    /**
     * Turns the raw JSON string into a CityInfo instance.
     */
    override fun apply(json: String): CityInfo =
        OOOO0o.o00oo0o0(json, CityInfo::class.java)
}
