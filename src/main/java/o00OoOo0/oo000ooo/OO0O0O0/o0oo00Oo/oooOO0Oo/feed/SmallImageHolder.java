/*
 * Binds a feed item that shows one small thumbnail. After the base holder binds the shared fields,
 * it takes the first image URL from the AdItem and sets the configured corner radius. It then
 * loads the image at half the small-image width and half the three-image height dimensions.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import contentsdk.internal.news.app.core.model.AdItem;
import contentsdk.internal.news.app.core.adapter.ItemViewHolder;
import contentsdk.internal.news.app.core.settings.AdSdkManager;
import solvevik.support.util.DpCommonUtils;

public class SmallImageHolder extends BaseNewsHolder {

    public SmallImageHolder(AdItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bindItem(ItemViewHolder item) {
        super.bindItem(item);
        // Returns before the cast when there is no item data, so the image view is left as it was.
        if (itemData == null) {
            return;
        }
        AdItem adItem = (AdItem) itemData;
        // Stays null when images is null or empty, and loadImage is then called with that null
        // URL.
        String img = null;
        if (adItem.images != null && !adItem.images.isEmpty()) {
            img = adItem.images.get(0).url;
        }
        // Both sizes come from dimension resources rather than the screen size. For example, a
        // 200-pixel dimension gives a requested 100 pixels.
        int width = DpCommonUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2;
        int height = DpCommonUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        DPRoundImageView imageView = (DPRoundImageView) item.findView(R.id.ttdp_news_small_image);
        imageView.setCornerRadius(AdSdkManager.getInstance().config.cornerRadius);
        item.loadImage(R.id.ttdp_news_small_image, img, width, height);
    }
}
