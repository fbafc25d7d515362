package reload.state.listener

/** Told when the user taps the empty page or the error page of app.widget5.SwipeRefreshLoadingStateLayout. */
interface OnReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
