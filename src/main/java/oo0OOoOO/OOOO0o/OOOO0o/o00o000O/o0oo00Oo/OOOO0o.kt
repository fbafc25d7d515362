package oo0OOoOO.OOOO0o.OOOO0o.o00o000O.o0oo00Oo

/**
 * Hub of the values that the background editor hands to the photo picker (its source and second
 * text). No caller tells them, so they are the picker's own defaults: empty.
 */
object OOOO0o {
    const val o00OoOo0_4: String = ""
    const val oooOO0Oo: String = ""
}
