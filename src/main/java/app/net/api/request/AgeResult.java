package app.net.api.request;

/** The age-change answer's payload: the resulting picture. */
public class AgeResult {
    public String picture;
}
