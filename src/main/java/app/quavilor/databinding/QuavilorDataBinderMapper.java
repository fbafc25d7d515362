package app.quavilor.databinding;

import app.binding.LayoutTableMapper;
import app.quavilor.R;

/** Data binding mapper of the video tab's layout and the search's result page and hot-word row. */
public class QuavilorDataBinderMapper extends LayoutTableMapper {

    public QuavilorDataBinderMapper() {
        layout(R.layout.quavilor_fragment_video_scale, "quavilor_fragment_video_scale", VideoScaleBinding::new);
        layout(R.layout.quavilor__layout_search_result, "quavilor__layout_search_result",
                app.quavilor.feature.board.databinding.SearchResultBinding::new);
        layout(R.layout.quavilor__item_search_keys, "quavilor__item_search_keys",
                app.core.module.board.databinding.ItemSearchKeysBinding::new);
    }
}
