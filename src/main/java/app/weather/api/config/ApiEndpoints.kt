/*
 * Holds one shared, mutable list of relative request paths for geocoding, IP lookup and city-list
 * calls, ordered by position rather than by key.
 */
package app.weather.api.config

object ApiEndpoints {

    val endpointPaths: ArrayList<String> = arrayListOf(
        "GetGeoAddressbyName/v1",
        "GetGeoAddressbyLocation/v1",
        "v3/geocode/regeo",
        "",
        "cy/getIpAddr",
        "getHotCitys/v1",
        "getAreaListBySelect/v1",
        "getAreaListBySearch/v1",
        "recordCityClick/v1",
        "GetGeoAddressbyName/v2",
        "cy/getIpInfo"
    )
}
