package app.view.tag.result.params;

/** The cut-out answer's payload: the cut-out picture. */
public class ResultParams {
    private String image;

    public String getImage() {
        return image;
    }
}
