package app.dynamic.event;

/**
 * The name of the preferences that hold the TNC state of one SDK app id (the TNC manager calls the
 * same step SpNameHelper.getSpName): the "tnc_config_" key that DpCommonUtils.saveTncConfig names,
 * with the app id.
 */
public final class EventBuilder {

    private EventBuilder() {
    }

    public static String decode(String appId) {
        return "tnc_config_" + appId;
    }
}
