/*
 * Maps a news layout id to the binding class that wraps an inflated view of it, and a root view's
 * tag to its layout id, for the news screens and ad templates. Data binding asks getLayoutId for a
 * tag first and then calls getDataBinder with the id it got, so a layout found by tag also needs a
 * branch in getDataBinder. The layout ids come from NewsLayouts. Nothing here maps binding
 * variable ids or layouts with several roots.
 */
package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.impl.ActivityHotInputBinding;
import app.news.databinding.impl.ContainerLoadingBinding;
import app.news.databinding.impl.FragmentHostBinding;
import app.news.databinding.impl.ImageTextAdBinding;
import app.news.databinding.impl.ItemNewsAdBinding;
import app.news.databinding.impl.ItemNewsBinding;
import app.news.databinding.impl.ItemNewsImage3Binding;
import app.news.databinding.impl.ItemNewsImageBinding;
import app.news.databinding.impl.NdActivityBinding;
import app.news.databinding.impl.ModelAdBinding;
import app.news.databinding.impl.NewsAdBinding;
import app.news.databinding.impl.NewsMultiBinding;
import app.news.databinding.impl.NewsSingleBinding;
import app.news.databinding.impl.PicAdBinding;
import app.news.databinding.impl.VideoAdBinding;

/**
 * Data binding mapper of the news screens and ad templates that are built (the news
 * module's own mapper, NewsDataBinderMapper, matches hidden tags and names bindings that are in
 * no file).
 */
public class NewsAdBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each layout id is tested in turn and matched to one binding class. An id with no branch
        // falls through to the final null, meaning this mapper has no binding for it.
        if (layoutId == NewsLayouts.news_ad_tmpl_image_text) {
            return new ImageTextAdBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_ad_tmpl_media_pic) {
            return new PicAdBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_ad_tmpl_media_simple) {
            return new NewsAdBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_ad_tmpl_media_video) {
            return new VideoAdBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_fragment_news_single) {
            return new NewsSingleBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_fragment_news_multi) {
            return new NewsMultiBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_activity_nd) {
            return new NdActivityBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_activity_hot_input) {
            return new ActivityHotInputBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_ad_tmpl_model) {
            return new ModelAdBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_fragment_container) {
            return new FragmentHostBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_fragment_tt) {
            return new ContainerLoadingBinding(bindingComponent, view);
        }
        // The four feed rows are the layouts reachable both by id here and by tag in getLayoutId.
        if (layoutId == NewsLayouts.news_item_news) {
            return new ItemNewsBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_item_news_image) {
            return new ItemNewsImageBinding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_item_news_image3) {
            return new ItemNewsImage3Binding(bindingComponent, view);
        }
        if (layoutId == NewsLayouts.news_item_news_ad) {
            return new ItemNewsAdBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with several root views are never bound here: every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The news feed's rows, which their holders bind once inflated (DataBindingUtil.bind), by their roots' tags.
        if ("layout/news_item_news_0".equals(tag)) return NewsLayouts.news_item_news;
        if ("layout/news_item_news_image_0".equals(tag)) return NewsLayouts.news_item_news_image;
        if ("layout/news_item_news_image3_0".equals(tag)) return NewsLayouts.news_item_news_image3;
        if ("layout/news_item_news_ad_0".equals(tag)) return NewsLayouts.news_item_news_ad;
        // Any other tag, including one of these layouts with a suffix other than _0, returns 0,
        // which no layout resource id takes.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every variable id converts to null, because this mapper gives no names for binding
        // variables.
        return null;
    }
}
