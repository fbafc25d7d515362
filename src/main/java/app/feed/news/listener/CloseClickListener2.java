package app.feed.news.listener;

import android.app.Activity;
import android.view.View;

import app.text.StringDecoder;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;

public final class CloseClickListener2 implements View.OnClickListener {
    public final FragmentBinding host;

    @Override
    public final void onClick(View view) {
        ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2 fragment = this.host;
        FragmentBinding.Tag tag = FragmentBinding.TAG;
        oOoo0o0_2.o00OoOo0(fragment, StringDecoder.decode(new byte[]{}, 81));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseClickListener2(FragmentBinding host) {
        this.host = host;
    }
}
