/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback;

public interface AnimationOverlay
{
}
