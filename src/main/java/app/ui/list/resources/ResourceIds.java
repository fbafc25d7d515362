/*
 * Fixed integer identifiers for named icon and background entries.
 */
package app.ui.list.resources;

public final class ResourceIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689482;

    static {
        // Assigned in the static block, so unlike the other four it isn't a compile-time constant.
        api_icon_image_empty = 2131689475;
    }
}
