package app.quavilor.databinding;

import app.binding.LayoutTableMapper;
import app.quavilor.R;

/** Data binding mapper of the video tab's layout: R.layout.quavilor_fragment_video_scale. */
public class QuavilorDataBinderMapper extends LayoutTableMapper {

    public QuavilorDataBinderMapper() {
        layout(R.layout.quavilor_fragment_video_scale, "quavilor_fragment_video_scale", VideoScaleBinding::new);
    }
}
