package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.refresh.callback.RefreshCallback;

/**
 * The pull-to-refresh list (written from its listeners in app/recycler/refresh): whether a refresh
 * runs and whether the user pulled for it, the callback that a pull starts, and the callback of
 * its scrolling.
 */
public class RefreshRecyclerView extends RecyclerView {

    public boolean refreshing;
    public boolean pulledToRefresh;
    public RefreshCallback refreshCallback;
    public OnScrollListener scrollCallback;

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
