package app.ads.config

/** A device the ad config lists, by name (the ads' console page counts them per name). */
class DeviceEntry {
    var name: String = ""
}
