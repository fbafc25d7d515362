package app.weather.city.ip.model.remote.dto

/** The lookup's result, with its own status ("ok" when it holds an answer). */
class ResponseData(@JvmField val status: String? = null)
