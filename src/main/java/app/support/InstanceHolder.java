/*
 * Holds only a volatile static slot of its own type, which the class itself never assigns.
 */
package app.support;

public class InstanceHolder {

    public static volatile InstanceHolder instance;
}
