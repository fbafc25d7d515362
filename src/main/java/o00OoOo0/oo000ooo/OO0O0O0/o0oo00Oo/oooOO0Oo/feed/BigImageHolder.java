/*
 * Binds a feed item that shows one wide image. After the base holder binds the shared fields, it
 * takes the first image URL from the AdItem and applies the configured corner radius to the image
 * view. It then asks the item view holder to load the image at half the screen width and half the
 * big-image height dimension.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.support.DensityUtil;
import solvevik.support.util.DpCommonUtils;
import contentsdk.internal.news.app.core.model.AdItem;
import contentsdk.internal.news.app.core.adapter.ItemViewHolder;
import contentsdk.internal.news.app.core.settings.AdSdkManager;

public class BigImageHolder extends BaseNewsHolder {

    public BigImageHolder(AdItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bindItem(ItemViewHolder item) {
        super.bindItem(item);
        // Returns before the cast when there is no item data, leaving the image view untouched.
        if (itemData == null) {
            return;
        }
        AdItem adItem = (AdItem) itemData;
        // Stays null when images is null or empty, and loadImage is then called with a null URL.
        String img = null;
        if (adItem.images != null && !adItem.images.isEmpty()) {
            img = adItem.images.get(0).url;
        }
        DPRoundImageView imageView = (DPRoundImageView) item.findView(R.id.ttdp_news_big_image);
        imageView.setCornerRadius(AdSdkManager.getInstance().config.cornerRadius);
        // DensityUtil is initialised first because the width below is read from its screenWidth.
        DensityUtil.init(DpCommonUtils.appContext);
        // Example: on a 1080-pixel-wide screen the requested width is 540.
        int width = DensityUtil.screenWidth / 2;
        int height = DpCommonUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2;
        item.loadImage(R.id.ttdp_news_big_image, img, width, height);
    }
}
