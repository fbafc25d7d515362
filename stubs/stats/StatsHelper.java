// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the names of a list's screen in
// its event log; the SDK's names are not rebuilt, so each is null.
package stats;

import dp.model.AdItem;

public final class StatsHelper {

    private StatsHelper() {
    }

    public static String categoryName(int listType, int entranceType) {
        return null;
    }

    public static String enterFrom(AdItem item, int listType, int entranceType) {
        return null;
    }

    public static String listEntrance(int listType, int entranceType) {
        return null;
    }

    public static String sceneType(int listType) {
        return null;
    }

    public static String componentType(int listType) {
        return null;
    }
}
