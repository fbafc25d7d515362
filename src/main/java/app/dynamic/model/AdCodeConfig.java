package app.dynamic.model;

/**
 * The content SDK's code config of one slot (AdHelper.parseSlotConfig makes it); the DP start
 * (SdkBootstrap) names it app.platform.sdk.dp.core.model.AdCodeConfig.
 */
public class AdCodeConfig {

    /** The slot's app id. */
    public String codeId = "";
}
