package app.net.api.request;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** The cartoon request: the picture (Base64 text) and the action asked for. */
public class CartoonRequest {
    private String image;
    private String action;

    /** Reads the picture at {@code path} into the request. */
    public void setImagePath(String path) throws IOException {
        image = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
    }

    public void setAction(String action) {
        this.action = action;
    }
}
