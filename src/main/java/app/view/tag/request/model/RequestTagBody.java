package app.view.tag.request.model;

/** The gender-swap request: the gender asked for, the kind of work and the pictures. */
public class RequestTagBody {
    private String gender;
    private String type;
    private RequestTag[] tags;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTags(RequestTag[] tags) {
        this.tags = tags;
    }
}
