package app.net.api.request;

/** The cartoon answer's payload: the resulting picture. */
public class CartoonResult {
    public String picture;
}
