package ooOOOOo0.oooO0o0O.o00OoOo0

import androidx.recyclerview.widget.LinearSnapHelper

/** The snap helper of the background editor's template list: it stops on the item nearest the centre. */
class oooOo00 : LinearSnapHelper()
