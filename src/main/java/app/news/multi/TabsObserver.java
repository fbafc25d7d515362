/*
 * Applies the result of loading news categories to NewsMultiFragment's pager and tab strip. The
 * loading view is hidden for every result. On failure, a short toast is shown, plus the empty view
 * if the pager has no categories yet. On success with a non-empty list, the pager's items are
 * replaced and refreshed. Each existing tab then gets the matching category's key as its text and
 * a DpTextView styled with base size 18 and the news_color_tab colors. A successful empty list is
 * handled like a failure, but without the toast.
 */
package app.news.multi;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import runtime.jvm.checks.Preconditions;

import app.ads.model.KeyValuePair;
import app.media.model2.Result;
import app.main.feature.news.R;
import app.news.databinding.impl.NewsMultiBinding;
import app.main.feature.news.helper.NewsHelper;
import app.dp.view.DpTextView;

public final class TabsObserver implements lib.lifecycle.Observer {
    public final NewsMultiFragment fragment;

    public TabsObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z;
        NewsMultiFragment newsMultiFragment = this.fragment;
        Result result = (Result) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        Preconditions.checkNotNull(newsMultiFragment, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 60));
        Preconditions.checkNotNullParameter(result, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 199));
        ((NewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        // On failure, z is true when the pager has no categories, whether its items are null or
        // empty.
        if (!result.isSuccess()) {
            List<KeyValuePair> list = newsMultiFragment.getPagerAdapter().items;
            if (list != null && !list.isEmpty()) {
                z = false;
            } else {
                z = true;
            }
            // Categories loaded earlier stay on screen; the empty view (0 is View.VISIBLE) shows
            // only when there are none.
            if (z) {
                ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            // 0 is Toast.LENGTH_SHORT; the toast appears even when older tabs remain.
            Toast.makeText(newsMultiFragment.requireContext(), app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 91), 0).show();
            return;
        }
        List<KeyValuePair> list2 = (List) result.value;
        boolean z2 = true;
        if (list2 != null && !list2.isEmpty()) {
            z2 = false;
        }
        if (!z2) {
            // Attaches the pager adapter only if none is set yet, so repeated successes reuse it.
            if (((NewsMultiBinding) newsMultiFragment.getBinding()).recyclerView.getAdapter() == null) {
                ((NewsMultiBinding) newsMultiFragment.getBinding()).recyclerView.setAdapter(newsMultiFragment.getPagerAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
            // The adapter keeps this same list reference, and notifyDataChanged is called after
            // the assignment so the pager reads the new items.
            pagerAdapter.items = list2;
            pagerAdapter.notifyDataChanged();
            int tabCount = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
            // With zero tabs, the method returns without styling anything.
            if (tabCount > 0) {
                int i = 0;
                while (true) {
                    // The loop covers indexes 0 to tabCount - 1. For example, 3 tabs gives i = 0,
                    // 1, 2, and it stops when i2 reaches 3.
                    int i2 = i + 1;
                    TabLayout.Tab tab = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                    if (tab != null) {
                        List<KeyValuePair> list3 = newsMultiFragment.getPagerAdapter().items;
                        // Tab i is paired with the category at the same index in the pager items;
                        // a null items list skips the tab.
                        KeyValuePair keyValuePair = list3 == null ? null : list3.get(i);
                        if (keyValuePair != null) {
                            tab.setText(keyValuePair.key);
                            NewsHelper newsHelper = NewsHelper.instance;
                            Context requireContext = newsMultiFragment.requireContext();
                            Preconditions.checkNotNullParameter(requireContext, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 169));
                            Preconditions.checkNotNull(requireContext, app.util.ByteStringDecoder.decode(new byte[]{}, 104));
                            Preconditions.checkNotNull(keyValuePair, app.util.ByteStringDecoder.decode(new byte[]{}, 162));
                            DpTextView dpTextView = new DpTextView(requireContext);
                            // The key is set both as the tab's text and on the DpTextView that
                            // becomes the tab's custom view.
                            dpTextView.setText(keyValuePair.key);
                            dpTextView.setBaseTextSize(18.0f);
                            // A color state list lets the label color follow the tab's state, such
                            // as selected or not.
                            dpTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            tab.setCustomView(dpTextView);
                        }
                    }
                    if (i2 < tabCount) {
                        i = i2;
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        } else {
            // z2 is still true here, so it is cleared only when the pager already holds
            // categories. If it stays true, the empty view is shown.
            List<KeyValuePair> list4 = newsMultiFragment.getPagerAdapter().items;
            if (list4 != null && !list4.isEmpty()) {
                z2 = false;
            }
            if (z2) {
                ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
    }
}
