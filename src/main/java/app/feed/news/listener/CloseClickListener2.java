/*
 * Click handler that closes the screen hosting the given fragment by finishing that fragment's
 * activity.
 */
package app.feed.news.listener;

import android.app.Activity;
import android.view.View;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener2 implements View.OnClickListener {
    public final FragmentBinding host;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.Fragment fragment = this.host;
        FragmentBinding.Tag tag = FragmentBinding.TAG;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 81));
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, so a click then does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseClickListener2(FragmentBinding host) {
        this.host = host;
    }
}
