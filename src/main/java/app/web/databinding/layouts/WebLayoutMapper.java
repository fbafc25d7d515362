package app.web.databinding.layouts;

import app.binding.LayoutTableMapper;
import app.web.R;

/**
 * Data binding mapper of the web pages' layouts: the page (R.layout.pi__layout_web) and the
 * embedded page's frame (R.layout.pi__layout_web_embed). The first commit's WebDataBinderMapper
 * names them under hidden tags.
 */
public class WebLayoutMapper extends LayoutTableMapper {

    public WebLayoutMapper() {
        layout(R.layout.pi__layout_web, "pi__layout_web", WebViewBinding::new);
        layout(R.layout.pi__layout_web_embed, "pi__layout_web_embed", ApkCleanupState::new);
    }
}
