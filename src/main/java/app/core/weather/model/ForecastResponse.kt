package app.core.weather.model

/** A weather forecast: its days from today on, each with its weather type and temperatures. */
data class ForecastResponse(val list: List<Day>?) {
    data class Day(val weatherType: String, val tempHigh: Int, val tempLow: Int)
}
