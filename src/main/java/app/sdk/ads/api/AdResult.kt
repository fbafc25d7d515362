package app.sdk.ads.api

/** The outcome of opening (showing) an ad. */
enum class AdResult {
    SUCCESS,
    FAILED,
}
