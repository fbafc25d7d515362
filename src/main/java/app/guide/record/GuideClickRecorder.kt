package app.guide.record

/** Keeps the time of the last tap on a finger guide. */
class GuideClickRecorder private constructor() {

    @Volatile
    var lastClickTime: Long = 0L
        private set

    fun record(time: Long) {
        lastClickTime = time
    }

    companion object {
        private val INSTANCE = GuideClickRecorder()

        @JvmStatic
        fun getInstance(): GuideClickRecorder = INSTANCE
    }
}
