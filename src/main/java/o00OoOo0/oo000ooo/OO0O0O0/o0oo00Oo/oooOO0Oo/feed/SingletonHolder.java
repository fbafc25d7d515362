/*
 * Declares one shared volatile static field of its own type, with no accessor.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

public class SingletonHolder {
 public static volatile SingletonHolder instance;
}
