package app.reader.model.news

import oo0OOoOO.OOOO0o.OOOO0o.o0oo00Oo.o000Oo0O_2
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2
import ooOOOOo0.oO0OoOo0.o00ooOO_2

interface NewsDataSource {
    fun fetchData(): o000Oo0O_2<O00O0O_2>
    fun registerCallback(callback: o00ooOO_2)
}
