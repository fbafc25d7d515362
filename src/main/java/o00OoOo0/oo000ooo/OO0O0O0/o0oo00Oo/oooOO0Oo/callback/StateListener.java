/*
 * Single-method callback interface, so a lambda can implement it.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback;

public interface StateListener
{
    void onStateChanged(boolean newState);
}
