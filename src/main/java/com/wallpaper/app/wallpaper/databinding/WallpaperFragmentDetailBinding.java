/*
 * Finds the detail page's pager, title and controls by id and attaches the binding to the root;
 * inflate builds it from a LayoutInflater.
 */
package com.wallpaper.app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.widget.view.ActionView;
import com.wallpaper.app.wallpaper.R;

/** Binding of R.layout.wallpaper_fragment_detail, the wallpaper detail page. No variables. */
public class WallpaperFragmentDetailBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    /**
     * These three are plain Views, so any view class in the XML fits them.
     */
    public final View ivBack;
    public final View ivMore;
    public final View groupInfo;
    /**
     * The cast to ActionView happens here, so the layout must use that class for this id or
     * construction throws ClassCastException.
     */
    public final ActionView btnApply;

    public WallpaperFragmentDetailBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        recyclerView = root.findViewById(R.id.wallpaper_detail_pager);
        tvTitle = root.findViewById(R.id.wallpaper_detail_title);
        ivBack = root.findViewById(R.id.wallpaper_detail_back);
        ivMore = root.findViewById(R.id.wallpaper_detail_more);
        groupInfo = root.findViewById(R.id.wallpaper_detail_info);
        btnApply = root.findViewById(R.id.wallpaper_detail_apply);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With attach true and a parent given, LayoutInflater returns the parent, which then becomes
     * the root.
     */
    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperFragmentDetailBinding(inflater.inflate(R.layout.wallpaper_fragment_detail, parent, attach));
    }
}
