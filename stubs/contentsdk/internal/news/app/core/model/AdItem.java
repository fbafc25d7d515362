// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a news feed item with its
// images.
package contentsdk.internal.news.app.core.model;

import java.util.List;

public class AdItem {

    public List<Image> images;

    public static class Image {
        public String url;
    }
}
