package app.news.detail.related;

import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * A news detail page: its params, its ad slot and its video player.
 */
public class BaseDialogFragment extends DialogFragment {

    public NewsDetailParams detailParams;
    public String adKey;
    public String adId;
    public DPPlayerView playerView;

    /** Starts the page's video. */
    public void playVideo() {
        playerView.start();
    }
}
