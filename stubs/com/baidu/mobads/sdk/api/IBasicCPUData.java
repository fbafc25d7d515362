// Stand-in for the Baidu content (CPU) SDK, which no registry serves: one content item of a
// channel's feed. Only the members the app reads.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    String getBaiduLogoUrl();
    boolean isNeedDownloadApp();
    String getBrandName();
    String getHotId();
    String getHotWord();
    String getImage();
    int getScore();
    String getType();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onPrivacyClick();
        void onPermissionShow();
        void onPermissionClose();
        void onAdStatusChanged(String status, int code);
        void onNotifyPerformance(String tag);
        void onAdDownloadWindowShow();
        void onPrivacyLpClose();
    }
}
