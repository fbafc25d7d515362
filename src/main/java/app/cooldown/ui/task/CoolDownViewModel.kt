/*
 * Holds a temperature value that is set when the view model is built, and builds a three-step
 * playlist from it. Each step waits 700 ms and then lowers the temperature to a fixed fraction of
 * its value at the time the playlist was built.
 */
package app.cooldown.ui.task

import app.ui.base2.BaseViewModel
import app.content.NamedAction
import app.content.Playlist
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

class CoolDownViewModel : BaseViewModel() {
    val temperature: MutableLiveData<Int> = MutableLiveData<Int>()

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 157)
        }
    }

    init {
        // Sets a random whole number from 24 to 48 inclusive, so getTaskData has a starting value.
        temperature.setValue(
            (24..48).random()
        )
    }

    fun getTaskData(): Playlist {
        // Read once here: every step scales this snapshot rather than the previous step's result,
        // so 40 gives 38, then 36, then 34. A missing value gives 0 at every step.
        val initial = temperature.getValue() ?: 0
        val tasks = mutableListOf<NamedAction>()
        System.currentTimeMillis()

        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 182)) {
            delay(700)
            temperature.setValue((initial * 0.95f).toInt())
            true
        })
        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 51)) {
            delay(700)
            temperature.setValue((initial * 0.9f).toInt())
            true
        })
        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 112)) {
            delay(700)
            temperature.setValue((initial * 0.85f).toInt())
            true
        })

        return Playlist(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 109), "", tasks)
    }
}
