package app.scenes.clean.dialog

/** Whether the speed-up header of the clean scene (type 10) is kept short; off unless set. */
class CleanDialogHelper {

    var enabled = false

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField
        val instance = CleanDialogHelper()

        @JvmStatic
        fun getInstance(): CleanDialogHelper = instance
    }
}
