/*
 * Adapter item that renders a related-news Feed as a video row and, in bindData, opens that feed's
 * detail page. refreshViews fills the title, source, duration, comment count, title color and
 * cover image. bindData builds NewsDetailParams from the cardFactory callback, launches the detail
 * activity, notifies the host's news listener and marks the feed as read. The read mark and the
 * LikeCache record made there cause later refreshViews calls to draw the title in the dimmed
 * source color.
 */
package app.news.detail.related;

import app.dp.sdk.internal.core.adapter.BaseAdapterItem;
import app.dp.sdk.internal.core.adapter.ItemViewHolder;
import solvevik.support.util.DpCommonUtils;
import app.dp.sdk.internal.core.log.EnterFromHelper;
import app.dp.sdk.internal.core.model.Feed;
import app.dp.sdk.internal.core.model.User;
import app.dp.sdk.internal.core.model.VideoCover;
import app.dp.sdk.internal.core.util.FormatUtils;
import app.support.LikeCache;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class RelatedVideoItem extends BaseAdapterItem {

    /**
     * Supplies the source group id, source feed and detail params. It must be set before bindData,
     * which uses it without a null check.
     */
    public RelatedNewsBinder.Callback cardFactory;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public void bindData(ItemViewHolder holder, Object object, int position) {
        if (holder == null) {
            return;
        }
        // Objects that are not Feed instances are ignored, both here and in refreshViews.
        if (object instanceof Feed) {
            Feed video = (Feed) object;
            // 进入视频详情页
            NewsDetailParams params = new NewsDetailParams();
            long fromGroupId = cardFactory.getFromGroupId();
            params.fromRelated = true;
            params.fromGroupId = fromGroupId;
            params.categoryName = cardFactory.getDetailParams().categoryName;
            params.fromFeed = cardFactory.getFromFeed();
            params.feed = video;
            params.newsParams = cardFactory.getDetailParams().newsParams;
            DPNewsDetailActivity.ooOO0O0(params);
            cardFactory.onItemClicked();
            // 回调 新闻点击事件
            if (cardFactory.getDetailParams().newsParams != null && cardFactory.getDetailParams().newsParams.mListener != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("group_id", video.groupId);
                map.put("category_name", cardFactory.getDetailParams().categoryName);
                map.put("enter_from", EnterFromHelper.getEnterFrom(cardFactory.getDetailParams().categoryName, true));
                map.put("content_type", video.isVideo ? "video" : "text");
                map.put("title", video.title);
                map.put("video_duration", video.getVideoDuration());
                map.put("video_size", video.getVideoSize());
                map.put("category", video.category);
                User author = video.author;
                if (author != null) {
                    map.put("author_name", author.name);
                }
                map.put("is_stick", video.isStick);
                map.put("cover_list", video.coverList);
                cardFactory.getDetailParams().newsParams.mListener.onDPRelatedNewsClick(map);
            }
            // Marking the feed as read and recording its groupId keep the title dimmed on the next
            // refresh.
            video.isRead = true;
            holder.setTextColor(R.id.ttdp_news_title, DpCommonUtils.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
            LikeCache.getInstance().record(video.groupId);
        }
    }

    @Override
    public void refreshViews(ItemViewHolder holder, Object object, int position) {
        if (holder == null) {
            return;
        }
        if (object instanceof Feed) {
            Feed video = (Feed) object;
            int likeTextColor;
            holder.setText(R.id.ttdp_news_title, video.title);
            // The source name is passed to FormatUtils.ellipsize with a limit of 12.
            holder.setText(R.id.ttdp_news_source, FormatUtils.ellipsize(video.source, 12));
            holder.setText(R.id.ttdp_news_tv_video_duration, FormatUtils.formatDuration(video.getVideoDuration()));
            // This variable holds the comment count. Values of 10000 or more are shown in units of
            // ten thousand using integer division, so 25300 becomes 2万.
            int likeCount = video.commentCount;
            String text = "";
            if (likeCount >= 10000) {
                likeCount = likeCount / 10000;
                text = "万";
            }
            holder.setText(R.id.ttdp_news_comment_count, likeCount + text);
            // A title counts as read if the feed's flag is set or LikeCache already holds its
            // groupId.
            if (video.isRead || LikeCache.getInstance().contains(video.groupId)) {
                likeTextColor = R.color.ttdp_news_source_text_color;
            } else {
                likeTextColor = R.color.ttdp_news_title_text_color;
            }
            holder.setTextColor(R.id.ttdp_news_title, DpCommonUtils.appContext.getResources().getColor(likeTextColor));

            // Both dimensions are half of the configured pixel sizes, taken from the small-image
            // width and three-image height resources.
            int imageWidth = DpCommonUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2;
            int imageHeight = DpCommonUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
            String imageUrl = null;
            VideoCover cover = video.videoCover;
            if (cover != null) {
                imageUrl = cover.url;
            }
            // The video cover URL takes priority. Otherwise the first cover list entry is used,
            // and if neither exists a null URL reaches loadImage.
            if (imageUrl == null && video.coverList != null && !video.coverList.isEmpty()) {
                imageUrl = video.coverList.get(0).url;
            }
            holder.loadImage(R.id.ttdp_news_video_image, imageUrl, imageWidth, imageHeight);
        }
    }

    @Override
    public boolean isVideo(Object object, int position) {
        // Objects that are not Feed instances report false.
        Feed video = object instanceof Feed ? (Feed) object : null;
        if (video == null) {
            return false;
        }
        return video.isVideo;
    }
}
