package app.connection

import app.media.model2.ValueConsumer
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2

interface Connection {
    fun isEnabled(): Boolean
    fun isReady(): Boolean
    fun open(format: Int, name: String): O00O0O_2?
    fun requestCheck(callback: ValueConsumer<Boolean>)
}
