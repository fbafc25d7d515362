package app.reader.model.provider

import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2

interface FragmentSupplier {
    @Throws(RuntimeException::class)
    fun createFragment(): O00O0O_2
}
