/*
 * Callback contract through which a full-screen ad reports lifecycle events and failures.
 */
package app.ads.fullscreen

interface AdEventListener {
    fun onLoaded()
    fun onImpression()
    fun onRewarded()
    fun onClick()
    fun onClose()
    fun onError(reason: String)
    fun onCompleted()
}
