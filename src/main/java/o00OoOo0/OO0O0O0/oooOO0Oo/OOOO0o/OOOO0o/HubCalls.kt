package o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o

/** The hub's call in the form the news cache makes it (the package's function): the hub's, undecoded. */
fun OOOO0o(bytes: ByteArray, key: Int): String = OOOO0o.OOOO0o(bytes, key)
