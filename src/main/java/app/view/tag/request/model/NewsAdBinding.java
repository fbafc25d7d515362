package app.view.tag.request.model;

/** The gender-swap answer's payload: the resulting picture. */
public class NewsAdBinding {
    public String result;
}
