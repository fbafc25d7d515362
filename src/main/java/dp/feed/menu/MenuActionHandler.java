/*
 * Dispatches menu actions on the feed's current item by id. "report" opens the report screen with
 * the current draw parameters, position, category and ad item. "privacy_setting" refreshes the
 * privacy config and opens privacy settings. "copy_link" copies the item's share link. "dislike"
 * marks the item, sends a tracking event, prunes it from the recommend cache and logs the action
 * to the server. All actions read the shared feed state in loader.dataBindingUtil. The dislike
 * path dereferences its adapter and tab binding, so both must be set before it runs.
 */
package dp.feed.menu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

import ui.draw.DialogNewUserRecommandBinding;
import dp.overlay.AnimationOverlay;
import dp.settings.SettingsManager;
import dp.callback.Callback2;
import dp.utils.ApkCleanupState;
import dp.utils.CleanApkContinuation;
import app.support.HashUtil;
import dp.event.AdEventBuilder;
import dp.sdk.internal.core.impl.task.EventQueue;
import dp.model.AdItem;
import solvevik.support.util.DpCommonUtils;
import app.network.interceptor3.HttpRequest;
import dp.sdk.internal.core.impl.config.ApiConstants;
import dp.config.PreferenceStore;
import dp.config.UserManager;
import dp.request.CallbackWrapper;
import dp.response.ReportResult;
import stats.StatsHelper;
import app.util.text.span.SpanHelper;

// handler for menu actions
public class MenuActionHandler implements AnimationOverlay.ActionListener {

    /**
     * Supplies dataBindingUtil, the shared feed state that every action reads and some actions
     * update.
     */
    public final AppComponentLoader loader;

    public MenuActionHandler(AppComponentLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAction(String id) {
        // Each case ends in a break or an early return, so an id runs only its own branch. Ids
        // outside the four handled ones fall to default and do nothing.
        switch (id) {
            case "report": {
                DPWidgetDrawParams drawParams = loader.dataBindingUtil.drawParams;
                int position = loader.dataBindingUtil.tabBinding.getCurrentItem();
                String category = loader.dataBindingUtil.category;
                DialogNewUserRecommandBinding adapter = loader.dataBindingUtil.adapter;
                AdItem adItem = null;
                // The ad item is looked up at dataBindingUtil.currentPosition, while the position
                // passed on comes from the tab's current item. With no adapter, or a non-AdItem at
                // that slot, the report screen receives null.
                if (adapter != null && adapter.getItem(loader.dataBindingUtil.currentPosition) instanceof AdItem) {
                    adItem = (AdItem) loader.dataBindingUtil.adapter.getItem(loader.dataBindingUtil.currentPosition);
                }
                // Gives the report screen a link back to this handler.
                ReportActivityCallback listener = new ReportActivityCallback(this);
                Intent intent = new Intent(DpCommonUtils.appContext, DPReportActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DpCommonUtils.appContext.startActivity(intent);
                // the report screen reads its arguments from these static fields
                DPReportActivity.oO0oOOoO = drawParams;
                DPReportActivity.oOoo0o0 = position;
                DPReportActivity.ooOOOOo0 = category;
                DPReportActivity.o0OO00oO = adItem;
                DPReportActivity.oo000ooo = listener;
                break;
            }
            case "privacy_setting": {
                // Copies the latest privacy config from the settings singleton into the shared
                // state before the settings screen opens.
                loader.dataBindingUtil.privacyConfig = SettingsManager.getInstance().settings.privacyConfig;
                DPPrivacySettingActivity.ooOO0O0();
                break;
            }
            case "copy_link": {
                // Any Throwable here, such as one from a missing adapter or tab binding, is
                // swallowed, so a failed copy shows nothing.
                try {
                    Object item = loader.dataBindingUtil.adapter.getItem(loader.dataBindingUtil.tabBinding.getCurrentItem());
                    AdItem adItem = null;
                    if (item instanceof AdItem) {
                        adItem = (AdItem) item;
                    }
                    if (adItem != null) {
                        String shareLink = adItem.shareLink;
                        // A null or empty link returns without a toast.
                        if (TextUtils.isEmpty(shareLink)) {
                            return;
                        }
                        Context e = DpCommonUtils.appContext;
                        CleanApkContinuation.copyToClipboard(e, shareLink);
                        Context appContext = DpCommonUtils.appContext;
                        ApkCleanupState.showToast(loader.dataBindingUtil.getActivity(), appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
            case "dislike": {
                final Context context = DpCommonUtils.appContext;
                // When offline, a tip is shown and nothing is disliked.
                if (!DpCommonUtils.isNetworkConnected(context)) {
                    // Uses the activity when attached and falls back to the application context
                    // otherwise, so the tip still has a context to show in.
                    Context errorContext = loader.dataBindingUtil.getActivity() == null ? DpCommonUtils.appContext : loader.dataBindingUtil.getActivity();
                    String e = DpCommonUtils.appContext.getString(R.string.ttdp_report_no_network_tip);
                    ApkCleanupState.showToast(errorContext, e, DPToastType.NONE);
                    return;
                }
                Object item = loader.dataBindingUtil.adapter.getItem(loader.dataBindingUtil.tabBinding.getCurrentItem());
                if (item instanceof AdItem) {
                    AdItem adItem = (AdItem) item;

                    // Blocked items go to the blocked-item handler and skip every dislike step
                    // below.
                    if (adItem.isBlocked()) {
                        DrawFragment.handleBlockedItem(loader.dataBindingUtil);
                        return;
                    }
                    // Items that can't be disliked return silently, with no toast, event or
                    // request.
                    if (!adItem.isDislikeable()) {
                        return;
                    }

                    // The item is marked locally before any network call, so the marking stands
                    // whatever the server later answers.
                    DrawFragment.markDislikedVideo(loader.dataBindingUtil);
                    Context dislikeContext = loader.dataBindingUtil.getActivity() == null ? DpCommonUtils.appContext : loader.dataBindingUtil.getActivity();
                    String dislikeText = DpCommonUtils.appContext.getString(R.string.ttdp_dislike_video);
                    ApkCleanupState.showToast(dislikeContext, dislikeText, DPToastType.NONE);

                    // report the dislike event
                    {
                        EventParams params = loader.dataBindingUtil.eventParams;
                        int listType = loader.dataBindingUtil.listType;
                        int entranceType = loader.dataBindingUtil.entranceType;
                        // The three stats strings come from the list and entrance types;
                        // enter_from also depends on the item.
                        String categoryName = StatsHelper.categoryName(listType, entranceType);
                        String enterFrom = StatsHelper.enterFrom(adItem, listType, entranceType);
                        String listEntrance = StatsHelper.listEntrance(listType, entranceType);

                        AdEventBuilder ev = new AdEventBuilder(params.tag, "rt_dislike", params.label, params.extra);
                        ev.putObject("category_server", adItem.categoryServer);
                        ev.putLong("group_id", adItem.groupId);
                        ev.putLong("item_id", adItem.itemId);
                        ev.putInt("group_source", adItem.groupSource);
                        ev.putObject("category_name", categoryName);
                        // The position field is always "detail" for this event.
                        ev.putObject("position", "detail");
                        ev.putObject("enter_from", enterFrom);
                        ev.putObject("list_entrance", listEntrance);
                        ev.putObject("scene_type", StatsHelper.sceneType(listType));
                        ev.putObject("component_type", StatsHelper.componentType(listType));
                        ev.send();
                    }

                    // Cache pruning happens only in recommend mode.
                    if (loader.dataBindingUtil.recommendMode) {
                        CleanLandingBinding recommendService = CleanLandingBinding.getInstance();
                        // drop the disliked item from the cached list
                        boolean removed = false;
                        List<AdItem> feedItems = recommendService.feedItems;
                        if (feedItems != null && !feedItems.isEmpty()) {
                            int index = 0;
                            for (AdItem cached : recommendService.feedItems) {
                                // Matches on groupId and removes only the first match.
                                if (cached != null && cached.groupId == adItem.groupId) {
                                    recommendService.feedItems.remove(index);
                                    removed = true;
                                    // Breaking right after the remove stops the for-each iterator
                                    // from advancing over the modified list. Advancing it would
                                    // throw ConcurrentModificationException on a standard list.
                                    break;
                                }
                                index++;
                            }
                        }
                        // The follow-up task is queued only when an item was actually removed, so
                        // disliking an uncached item posts nothing.
                        if (removed) {
                            EventQueue.getInstance().post(new DislikeTask(recommendService, adItem));
                        }
                    }

                    String category = loader.dataBindingUtil.category;
                    long groupId = adItem.groupId;
                    long itemId = adItem.itemId;

                    Callback2 callback =
                        new Callback2() {
                            @Override
                            public void onSuccess(Object o) {
                                ReportResult result = (ReportResult) o;
                            }

                            @Override
                            public void onError(int code, String message, Object o) {
                                ReportResult result = (ReportResult) o;
                            }
                        };

                    // Builds the server log request with a JSON content type, a random Salt header
                    // and a signed parameter map.
                    HttpRequest request = new HttpRequest();
                    request.url = SpanHelper.appendString(new StringBuilder(),
                        "/user/action/log/sdk/v1/");
                    request.addHeader("Content-Type", "application/json");
                    request.addHeader("Salt", HashUtil.randomSuffix());
                    // The nonce and timestamp are each made once and used both inside the
                    // signature and as their own params. Changing one without the other breaks the
                    // match with the signature.
                    String nonce = HashUtil.shortUuid();
                    String timestamp = SpanHelper.toSeconds(PreferenceStore.serverTime, 1000L);

                    HashMap params = SpanHelper.newParamMap(
                        "signature", HashUtil.sha1Of(nonce, ApiConstants.appKey, timestamp),
                        "timestamp", timestamp
                    );
                    params.put("nonce", nonce);
                    params.put("partner", ApiConstants.partnerId);
                    params.put("access_token", UserManager.getInstance().getAccessToken());
                    params.put("sdk_version", "2.9.1.8");
                    params.put("action", "dislike");
                    params.put("category", category);
                    params.put("type", "1");
                    // The target is sent as id = group id and item_id = item id, both as decimal
                    // strings; for example, group 42 and item 7 go as "42" and "7".
                    params.put("id", String.valueOf(groupId));
                    params.put("item_id", String.valueOf(itemId));
                    request.params = params;

                    // The request runs through the wrapper. The toast and local marking above have
                    // already happened, whatever the result.
                    request.execute(new CallbackWrapper(callback));
                    // Ends the AdItem branch, so the type check below is reached only for other
                    // item types.
                    break;
                }
                // Draw ads and tab-binding items get the blocked-item handling; any other item
                // type does nothing.
                if (item instanceof DrawAdItem || item instanceof FragmentTabBinding) {
                    DrawFragment.handleBlockedItem(loader.dataBindingUtil);
                }
                break;
            }
            default:
                break;
        }
    }
}
