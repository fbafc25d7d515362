// Stand-in for the Baidu content (CPU) SDK: a plain content item that a feed handed to
// NativeCPUManager.offer carries; a registered view reports its display and opens the item's
// page on a click.
package com.baidu.mobads.sdk.api;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BasicCPUData implements IBasicCPUData {
    public String title = "";
    public String desc = "";
    public String author = "";
    public String updateTime = "";
    public String url = "";
    public String type = "news";
    public String hotWord = "";
    public List<String> imageUrls = new ArrayList<>();

    public BasicCPUData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return desc; }
    @Override public String getAuthor() { return author; }
    @Override public String getUpdateTime() { return updateTime; }
    @Override public String getContentClickUrl() { return url; }
    /**
     * This stub always returns an empty string, whereas the Baidu SDK's items give the address of
     * the Baidu logo image.
     */
    @Override public String getBaiduLogoUrl() { return ""; }
    @Override public boolean isNeedDownloadApp() { return false; }
    @Override public String getBrandName() { return author; }
    @Override public String getHotId() { return hotWord; }
    @Override public String getHotWord() { return hotWord; }
    @Override public String getImage() { return imageUrls.isEmpty() ? null : imageUrls.get(0); }
    @Override public int getScore() { return 0; }
    @Override public String getType() { return type; }
    @Override public String getThumbUrl() { return getImage(); }
    @Override public List<String> getImageUrls() { return imageUrls; }
    @Override public List<String> getSmallImageUrls() { return imageUrls; }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        callback.onNotifyPerformance("show");
        View.OnClickListener open = v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        for (View view : clickViews) {
            view.setOnClickListener(open);
        }
    }
}
