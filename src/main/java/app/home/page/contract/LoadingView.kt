/*
 * Contract for a loading host: show or hide loading, refresh, and stop.
 */
package app.home.page.contract

interface LoadingView {
    fun hideLoading()
    fun showLoading()
    fun refresh()
    fun stop()
}
