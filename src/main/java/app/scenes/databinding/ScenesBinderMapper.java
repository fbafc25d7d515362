/*
 * Registers each scene page's layout with the table mapper base. Each entry pairs a layout
 * resource id, that layout's name as a string, and a constructor reference taking the binding
 * component and root view, which matches the two-argument constructors of these bindings. The
 * constructor fills the table, so every entry exists before any lookup.
 */
package app.scenes.databinding;

import app.binding.LayoutTableMapper;
import app.R;
import app.cooldown.databinding.CoolDownBinding;
import app.scenes.anim.ui.ScenesBinding;
import app.ui.databinding.ItemTaskBinding;
import app.ui.databinding.SpeedSceneBinding;
import app.ui.databinding.TaskBinding;

/** Data binding mapper of the scene pages' layouts: detail page, step list, result headers, news area. */
public class ScenesBinderMapper extends LayoutTableMapper {

    /**
     * Each name string repeats the resource name of its layout id, so both keys of an entry point
     * to the same layout.
     */
    public ScenesBinderMapper() {
        layout(R.layout.scenes_fragment_scenes_anim, "scenes_fragment_scenes_anim", ScenesBinding::new);
        layout(R.layout.scenes_fragment_task, "scenes_fragment_task", TaskBinding::new);
        layout(R.layout.scenes_item_task, "scenes_item_task", ItemTaskBinding::new);
        layout(R.layout.scenes_fragment_landing_header_clean, "scenes_fragment_landing_header_clean", CleanSceneBinding::new);
        layout(R.layout.scenes_fragment_landing_header_speed, "scenes_fragment_landing_header_speed", SpeedSceneBinding::new);
        layout(R.layout.scenes_fragment_landing_content_news, "scenes_fragment_landing_content_news", LandingNewsBinding::new);
        // Bindings from packages not imported above are named fully qualified; their constructors
        // must still take the component and root view.
        layout(R.layout.scenes_fragment_landing_content_card, "scenes_fragment_landing_content_card", app.binding.mapper.databinding.Binding30::new);
        layout(R.layout.scenes_activity_envelope_test, "scenes_activity_envelope_test", com.app.scenes.databinding.ActivityEnvelopeBinding::new);
        layout(R.layout.scenes_fragment_landing_content_report, "scenes_fragment_landing_content_report", app.ui.databinding.LandingReportBinding::new);
        layout(R.layout.scenes_fragment_junk, "scenes_fragment_junk", app.ui.databinding.ScenesFragmentBinding::new);
        layout(R.layout.scenes_fragment_landing_content_one_key_clean, "scenes_fragment_landing_content_one_key_clean", app.ui.scenes.databinding.CleanLandingBinding::new);
        layout(R.layout.scenes_fragment_cool_down, "scenes_fragment_cool_down", CoolDownBinding::new);
        layout(R.layout.scenes_fragment_envelope_test, "scenes_fragment_envelope_test", app.main.scenes.databinding.EnvelopeTestBinding::new);
        layout(R.layout.scenes_fragment_landing_header_report, "scenes_fragment_landing_header_report", app.ui.scenes.databinding.ReportHeaderBinding::new);
        // This entry's name string copies its resource name exactly, as the others do.
        layout(R.layout.nf_fragment_scenes_batrry_pre, "nf_fragment_scenes_batrry_pre", app.databinding.FragmentBatteryPreBinding::new);
    }
}
