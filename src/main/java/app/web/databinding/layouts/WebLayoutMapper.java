package app.web.databinding.layouts;

import app.binding.LayoutTableMapper;
import app.web.R;

/**
 * Data binding mapper of the web pages' layouts: the page (R.layout.pi__layout_web), the
 * embedded page's frame, the toolbar web page and its toolbar. The first commit's
 * WebDataBinderMapper (app.uri.dispatch, built, not registered) names them under hidden tags.
 */
public class WebLayoutMapper extends LayoutTableMapper {

    public WebLayoutMapper() {
        layout(R.layout.pi__layout_web, "pi__layout_web", WebViewBinding::new);
        layout(R.layout.pi__layout_web_embed, "pi__layout_web_embed", ApkCleanupState::new);
        layout(R.layout.pi__activity_toolbar_web, "pi__activity_toolbar_web", WebContainerBinding::new);
        layout(R.layout.pi__layout_web_toolbar, "pi__layout_web_toolbar", ToolbarBinding::new);
    }
}
