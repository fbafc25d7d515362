package app.weather.city.ip.model.remote.dto

/** The city that the IP lookup answers: the weather's IP model. */
typealias CityInfo = app.weather.model.ip.IpInfo
