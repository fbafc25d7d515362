package app.cooldown.ui.task

import app.ui.base2.BaseViewModel
import app.content.NamedAction
import app.content.Playlist
import kotlinx.coroutines.delay
import ooOOOOo0.oO0OoOo0.ooo00000

class CoolDownViewModel : BaseViewModel() {
    val temperature: ooo00000<Int> = ooo00000<Int>()

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 157)
        }
    }

    init {
        temperature.o0OO00oO(
            (24..48).random()
        )
    }

    fun getTaskData(): Playlist {
        val initial = temperature.o00oo0o0() ?: 0
        val tasks = mutableListOf<NamedAction>()
        System.currentTimeMillis()

        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 182)) {
            delay(700)
            temperature.o0OO00oO((initial * 0.95f).toInt())
            true
        })
        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 51)) {
            delay(700)
            temperature.o0OO00oO((initial * 0.9f).toInt())
            true
        })
        tasks.add(NamedAction(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 112)) {
            delay(700)
            temperature.o0OO00oO((initial * 0.85f).toInt())
            true
        })

        return Playlist(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 109), "", tasks)
    }
}
