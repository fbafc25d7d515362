/*
 * A frame layout that inflates the news detail like layout into itself and exposes that layout's
 * text and icon views as public fields.
 */
package app.news.detail.related;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import solvevik.support.util.DpCommonUtils;
import com.bytedance.sdk.dp.R;

public class LikeView extends FrameLayout {

    public ImageView likeIcon;
    public TextView likeText;

    public LikeView(Context context) {
        super(context);
        // The layout is inflated with the application context rather than the context passed to
        // the constructor.
        View.inflate(DpCommonUtils.appContext, R.layout.ttdp_news_detail_like_layout, this);
        likeText = findViewById(R.id.ttdp_news_detail_like_text);
        likeIcon = findViewById(R.id.ttdp_news_detail_like_img);
    }

}
