package sdk.open.core

/** Stand-in for the open SDK's launch request (not served): the link to open with its label and extra info. */
class Launcher {
    class Request(val link: String) {
        var label: String = ""
        var extraInfo: String? = null
    }
}
