// Stand-in for the DP content SDK's constants (no registry serves the SDK): the video client's app
// key, which app.vod.VodRegistry reads; nothing in the project sets it, so it stays null.
package dp.sdk.internal.core.impl.config;

public class ApiConstants {
    public static String appKey;

    /** The partner that the SDK's signed requests carry where neither the query nor the form names one. */
    public static String defaultPartner;

    /** The salt that the SDK's request keys are derived with (HashUtil.saltedKey); not known here. */
    public static final String SALT = "";

    /** The partner id that the SDK's requests carry; nothing sets it here. */
    public static String partnerId;
}
