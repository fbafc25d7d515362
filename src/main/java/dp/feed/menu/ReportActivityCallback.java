/*
 * Implements the report screen's callback type and keeps the menu handler that started that
 * screen.
 */
package dp.feed.menu;

import com.bytedance.sdk.dp.act.DPReportActivity;

// callback for DPReportActivity
public class ReportActivityCallback implements DPReportActivity.OOOO0o {

    public final MenuActionHandler handler;

    public ReportActivityCallback(MenuActionHandler handler) {
        this.handler = handler;
    }
}
