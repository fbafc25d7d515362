package app.config.store.model

/** The answer of the app's active-flags fetch (VersionApi.getAtActive): the mine page's feature switches. */
class ActionRecord {
    private var subPayload: SubPayload? = null

    fun getSubPayload(): SubPayload? = subPayload

    /** Which of the mine page's actions (ActionViewModel.dispatchAction) are open. */
    class SubPayload {
        private var signIn: Boolean = false
        private var lottery: Boolean = false
        private var ggl: Boolean = false
        private var phone: Boolean = false
        /** Whether the home screen's tab 201 is open (app.feed.cards.ListItemType201). */
        private var ccy: Boolean = false

        fun checkSignIn(): Boolean = signIn
        fun checkLottery(): Boolean = lottery
        fun checkGgl(): Boolean = ggl
        fun checkPhone(): Boolean = phone
        fun checkCcy(): Boolean = ccy
    }
}
