// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the salt of its request keys
// (the SDK's own, not had here).
package solvevik.host.core.impl.base.api;

public final class ApiConstants {

    public static String SALT = "";

    private ApiConstants() {
    }
}
