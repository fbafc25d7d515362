package app.net.api.request;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** A method call on the image services: the method, its parameters and the picture it works on. */
public class RequestBuilder {
    private String image;
    private String method;
    private RequestParam[] params;

    /** Reads the picture at {@code path} into the request. */
    public void tag(String path) throws IOException {
        image = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
    }

    public void method(String method) {
        this.method = method;
    }

    public void params(RequestParam[] params) {
        this.params = params;
    }
}
