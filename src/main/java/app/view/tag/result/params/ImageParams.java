package app.view.tag.result.params;

/**
 * The portrait cut-out request: the picture, as Base64 text (the compress task hands the turned
 * picture on as that text, PhotoThumbnail's {@code path}).
 */
public class ImageParams {
    private String image;

    public void setImage(String image) {
        this.image = image;
    }
}
