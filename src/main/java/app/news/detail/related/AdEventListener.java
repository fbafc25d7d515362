/*
 * Forwards ad interaction callbacks for a dialog fragment's ad. Each callback first reports the
 * event to the AdManager singleton under the fragment's adKey. Then, if the fragment's detail
 * params carry an ad listener, it sends that listener a map describing the ad. Show events go to
 * onDPAdShow, and both click callbacks go to onDPAdClicked.
 */
package app.news.detail.related;

import android.view.View;

import app.dp.sdk.internal.core.ad.AdItem;
import app.dp.sdk.internal.core.ad.AdManager;
import app.dp.sdk.internal.core.impl.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class AdEventListener implements AdItem.InteractionListener {

    public final BaseDialogFragment owner;
    /**
     * Optional caller-supplied entries that are merged into every outgoing map; may be null, in
     * which case nothing is merged.
     */
    public final Map extraParams;

    public AdEventListener(BaseDialogFragment owner, Map params) {
        this.owner = owner;
        this.extraParams = params;
    }

    @Override
    public void onAdShow(AdItem ad) {
        AdManager.getInstance().reportShow(owner.adKey);
        if (owner.detailParams != null && owner.detailParams.newsParams != null && owner.detailParams.newsParams.mAdListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", owner.adId);
            // The ad must be a NativeAd because this cast is unchecked. Extra params are put after
            // these keys, so an extra entry named ad_id or request_id replaces the value set here.
            map.put("request_id", ((NativeAd) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            owner.detailParams.newsParams.mAdListener.onDPAdShow(map);
        }
    }

    @Override
    public void onAdClicked(View view, AdItem ad) {
        AdManager.getInstance().reportClick(owner.adKey);
        if (owner.detailParams != null && owner.detailParams.newsParams != null && owner.detailParams.newsParams.mAdListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", owner.adId);
            map.put("request_id", ((NativeAd) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            owner.detailParams.newsParams.mAdListener.onDPAdClicked(map);
        }
    }

    @Override
    public void onCreativeClicked(View view, AdItem ad) {
        // Creative clicks are reported and forwarded exactly like ordinary ad clicks, including
        // the same onDPAdClicked call.
        AdManager.getInstance().reportClick(owner.adKey);
        if (owner.detailParams != null && owner.detailParams.newsParams != null && owner.detailParams.newsParams.mAdListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", owner.adId);
            map.put("request_id", ((NativeAd) ad).getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            owner.detailParams.newsParams.mAdListener.onDPAdClicked(map);
        }
    }
}
