package unnamed

/**
 * The actions of the about page's agreement, privacy and channel rows. What they open is named in
 * no file of the first commit (their titles are hidden strings), so a tap on them does nothing.
 */
object AppFeedbackContinuation {
    @JvmField val FIRST_ENTRY_ACTION = Runnable { }
    @JvmField val SECOND_ENTRY_ACTION = Runnable { }
    @JvmField val CHANNEL_ENTRY_ACTION = Runnable { }
}
