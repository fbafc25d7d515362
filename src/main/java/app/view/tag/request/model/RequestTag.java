package app.view.tag.request.model;

/** One item of a {@link RequestTagBody}: a picture's id. */
public class RequestTag {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
