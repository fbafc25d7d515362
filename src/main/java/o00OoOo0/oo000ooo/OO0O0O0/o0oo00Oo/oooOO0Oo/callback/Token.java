package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback;

/**
 * The TNC config refresher's callback (MainProcessTncManager.AwardModelFactory); declares no
 * methods.
 */
public interface Token {
}
