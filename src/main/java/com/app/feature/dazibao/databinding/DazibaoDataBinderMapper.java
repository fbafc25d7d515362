package com.app.feature.dazibao.databinding;

import app.binding.LayoutTableMapper;
import com.app.feature.dazibao.R;

/** Data binding mapper of the cutout container's layout: R.layout.quavilor_fragment_cutout. */
public class DazibaoDataBinderMapper extends LayoutTableMapper {

    public DazibaoDataBinderMapper() {
        layout(R.layout.quavilor_fragment_cutout, "quavilor_fragment_cutout", DazibaoFragmentCutoutBinding::new);
    }
}
