package app.view.tag.result.params;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** The portrait cut-out request: the picture, as Base64 text. */
public class ImageParams {
    private String image;

    /** Reads the picture at {@code path} into the request. */
    public void setImage(String path) throws IOException {
        image = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
    }
}
