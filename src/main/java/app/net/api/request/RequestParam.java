package app.net.api.request;

/** One parameter of a {@link RequestBuilder} request. */
public class RequestParam {
    private long value;

    public void setValue(long value) {
        this.value = value;
    }
}
