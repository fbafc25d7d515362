// Stand-in for the DP content SDK's constants (no registry serves the SDK): the video client's app
// key, which app.vod.VodRegistry reads; nothing in the project sets it, so it stays null.
package dp.sdk.internal.core.impl.config;

public class ApiConstants {
    public static String appKey;

    /** The salt of the SDK's request keys (app.support.HashUtil); not known here, so empty. */
    public static String SALT = "";

    /** The partner id that the SDK's requests carry; nothing sets it here. */
    public static String partnerId;
}
