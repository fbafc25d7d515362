package app.weather.city.ip.model.remote.dto

/** The lookup's answer: a status and the data that holds the result. */
class JsonEnvelope(@JvmField val status: String? = null, @JvmField val data: Data? = null) {

    class Data(@JvmField val result: ResponseData)
}
