/*
 * Click handler that restarts video playback in the owning dialog fragment, but only after it
 * confirms a network connection.
 */
package app.news.detail.related;

import android.view.View;

import solvevik.support.util.DpCommonUtils;
import app.dp.sdk.internal.core.util.ApkCleanupState;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

public class PlayClickListener implements View.OnClickListener {

    public final BaseDialogFragment owner;

    public PlayClickListener(BaseDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // When offline, only a no-network toast is shown and the player is left untouched.
        if (!DpCommonUtils.isNetworkConnected(DpCommonUtils.appContext)) {
            ApkCleanupState.show(DpCommonUtils.appContext, DpCommonUtils.appContext.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }
        DPPlayerView player = owner.playerView;
        player.o00OoOo0();
        player.ooOOOOo0();
        // Looping is switched off before playVideo is asked to start playback.
        owner.playerView.setLooping(false);
        owner.playVideo();
    }
}
