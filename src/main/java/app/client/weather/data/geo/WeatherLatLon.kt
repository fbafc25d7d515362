package app.client.weather.data.geo

/**
 * 经纬度
 */
data class WeatherLatLon(var longitude: Double, var latitude: Double)
