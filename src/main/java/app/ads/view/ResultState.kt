package app.ads.view

/** A load's outcome as the Wi-Fi check reads it: app.media.model2.Result (data or message). */
typealias ResultState<T> = app.media.model2.Result<T>
