/*
 * Reacts to each Result delivered for the host HotNewsFragment by building the child fragment that
 * should fill its container and swapping it in through FragmentNavigator. The choice depends on
 * the loaded AdProviderConfig's placementId and on the host's tabIndex. The host's tab index and
 * source travel to the new fragment as Bundle arguments. The host owns all the state that
 * onChanged reads and writes: tabIndex, source, currentFragment, its view binding and its child
 * fragment manager.
 */
package app.news.appwidget.hot.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.news.databinding.ResourceIds;
import app.news.databinding.impl.FragmentHostBinding;
import app.news.multi.NewsMultiFragment;
import app.feed.refresh.ApkCleanupState;
import app.feed.news.tab.NewsTTFragment;
import app.ads.model.AdProviderConfig;
import app.connection.LabelProvider;
import app.log.TagLogger;
import app.media.model2.Result;
import app.cache2.FragmentNavigator;
import app.util.ByteStringDecoder;
import runtime.jvm.checks.Intrinsics;

// Puts the fragment chosen for the loaded config into the container; without one, containerView stays visible.
public final class ContentChangeListener implements Observer {
        /**
         * Set once by the constructor; every onChanged call reads it and writes it.
         */
        public final HotNewsFragment host;

        /**
         * A failed Result, or a successful one with no value, leaves fragment null, so only
         * containerView's visibility changes and the current child fragment stays attached.
         */
        @Override
        public final void onChanged(Object obj) {
            HotNewsFragment this$0 = this.host;
            Result resource = (Result) obj;
            HotNewsFragment.Companion companion = HotNewsFragment.companion;
            Intrinsics.checkNotNullParameter(this$0, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 119));
            Intrinsics.checkNotNullExpressionValue(resource, ByteStringDecoder.decode(new byte[]{}, 187));
            Fragment fragment = null;
            if (resource.isSuccess()) {
                // A successful Result can still carry a null value; that case is logged below
                // instead of showing content.
                AdProviderConfig it = (AdProviderConfig) resource.value;
                if (it != null) {
                    // A placementId equal to this decoded key selects NewsTTFragment whatever the
                    // tabIndex; any other id falls through to a choice by tab.
                    if (Intrinsics.areEqual(it.placementId, ByteStringDecoder.decode(new byte[]{}, 4))) {
                        NewsTTFragment.Companion companion2 = NewsTTFragment.companion;
                        int i = this$0.tabIndex;
                        String source = this$0.source;
                        Intrinsics.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[]{}, 61));
                        Bundle bundle = new Bundle();
                        // The tab index and source go in under decoded keys, which the new
                        // fragment reads back from its arguments.
                        bundle.putInt(ByteStringDecoder.decode(new byte[]{}, 26), i);
                        bundle.putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 99), source);
                        NewsTTFragment newsTTFragment = new NewsTTFragment();
                        newsTTFragment.setArguments(bundle);
                        fragment = newsTTFragment;
                    } else {
                        int index = this$0.tabIndex;
                        // Tab 1 gets ApkCleanupState's fragment, built from the source and a null
                        // second argument; any other index, such as 0 or 2, goes to
                        // NewsMultiFragment, which receives that index.
                        if (index == 1) {
                            Fragment newFragment = ApkCleanupState.companion.newInstance(this$0.source, null);
                            fragment = newFragment;
                        } else {
                            NewsMultiFragment.Companion companion3 = NewsMultiFragment.companion;
                            String string = this$0.source;
                            Intrinsics.checkNotNullParameter(string, ByteStringDecoder.decode(new byte[]{}, 32));
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 173), index);
                            bundle2.putString(ByteStringDecoder.decode(new byte[]{}, 194), string);
                            NewsMultiFragment newsMultiFragment = new NewsMultiFragment();
                            newsMultiFragment.setArguments(bundle2);
                            fragment = newsMultiFragment;
                        }
                    }
                } else {
                    LabelProvider labelProvider = LabelProvider.instance;

                    TagLogger.logInfo(labelProvider, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 33), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 27), null, 4, null);
                }
            }
            if (fragment != null) {
                // Runs while currentFragment still holds the previous child, before the next line
                // replaces it.
                this$0.removeCurrentFragment();
                this$0.currentFragment = fragment;
                ((FragmentHostBinding) this$0.getBinding()).containerView.setVisibility(8);
                FragmentNavigator e = FragmentNavigator.INSTANCE;
                FragmentManager fragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, ByteStringDecoder.decode(new byte[]{}, 53));
                // The new fragment goes into container_layout with an empty tag; containerView was
                // set to GONE (8) just above, so only the new content shows.
                e.switchFragment(fragmentManager, fragment, ResourceIds.container_layout, "");
                // Returning here skips the VISIBLE (0) reset below, which runs only when no
                // fragment was built.
                return;
            }
            ((FragmentHostBinding) this$0.getBinding()).containerView.setVisibility(0);
        }


    public ContentChangeListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }
}
