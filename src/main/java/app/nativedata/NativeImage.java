/*
 * Plain holder for an image's size and its two address forms, uri and url, which the
 * IDPNativeData.Image getters return unchanged.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

public class NativeImage implements IDPNativeData.Image {

    public int height;
    public int width;
    public String uri;
    public String url;

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
