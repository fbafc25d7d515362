package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.cooldown.databinding.CoolDownBinding;
import app.scenes.anim.ui.ScenesBinding;
import app.ui.databinding.ItemTaskBinding;
import app.ui.databinding.SpeedSceneBinding;
import app.ui.databinding.TaskBinding;

/** Data binding mapper of the scene pages' layouts: detail page, step list, result headers, news area. */
public class ScenesBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_scenes_anim) return new ScenesBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_task) return new TaskBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_item_task) return new ItemTaskBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) return new CleanSceneBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) return new SpeedSceneBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_news) return new LandingNewsBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_cool_down) return new CoolDownBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) return R.layout.scenes_fragment_scenes_anim;
        if ("layout/scenes_fragment_task_0".equals(tag)) return R.layout.scenes_fragment_task;
        if ("layout/scenes_item_task_0".equals(tag)) return R.layout.scenes_item_task;
        if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) return R.layout.scenes_fragment_landing_header_clean;
        if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) return R.layout.scenes_fragment_landing_header_speed;
        if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) return R.layout.scenes_fragment_landing_content_news;
        if ("layout/scenes_fragment_cool_down_0".equals(tag)) return R.layout.scenes_fragment_cool_down;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
