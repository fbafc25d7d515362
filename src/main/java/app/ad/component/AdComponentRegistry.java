package app.ad.component;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding4.AdItemBinding;
import app.base.ui.widget.BaseWidgetBinderMapper;
import app.cleanup.state.ApkCleanupState;
import app.library.ui.main.LibraryUiBinderMapper;
import app.text.StringDecoder;
import app.util.text.span.SpanHelper;
import androidx.databinding.DataBinderMapper;
import runtime.strings.cipher.table.EncodedStrings;

/**
 * Ad binder component.
 */
public class AdComponentRegistry extends DataBinderMapper {
  public static final SparseIntArray hardCodeAdTypes = new SparseIntArray(1);

  static {
    hardCodeAdTypes.put(AnimationHost.data__hard_code_ad, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> dependencies = new ArrayList<>(16);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new ApkCleanupState());

    dependencies.add(new app.feature.ui.page.main.MainPageBinderMapper());
    dependencies.add(new app.feature.ui.page.detail.DetailPageBinderMapper());
    dependencies.add(new app.feature.ui.widget.FeatureWidgetBinderMapper());

    dependencies.add(new app.base.ui.common.CommonUiBinderMapper());

    dependencies.add(new BaseWidgetBinderMapper());

    dependencies.add(new app.ad.common.CommonAdBinderMapper());
    dependencies.add(new app.ad.core.CoreAdBinderMapper());

    dependencies.add(new app.ad.display.DisplayAdBinderMapper());
    dependencies.add(new app.ad.base.BaseAdBinderMapper());
    dependencies.add(new app.ad.shared.SharedAdBinderMapper());
    dependencies.add(new app.library.core.view.CoreViewBinderMapper());

    dependencies.add(new LibraryUiBinderMapper());

    dependencies.add(new app.library.ui.list.ListBinderMapper());
    dependencies.add(new app.library.ui.dialog.DialogBinderMapper());
    return dependencies;
  }


  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = hardCodeAdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(
            StringDecoder.getString(new byte[]{}, 226));
      }
      switch(localizedLayoutId) {
        case 1: {
          // The view's tag must match the expected layout tag
          if(EncodedStrings.decode(new byte[]{}, 93).equals(tag)) {
            return new AdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              SpanHelper.buildMessage(new byte[]{}, 121, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = hardCodeAdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(
            EncodedStrings.decode(new byte[]{}, 191));
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = ViewTypeLookup.typeByKey.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  public static class ViewTypeLookup {
    public static final HashMap<String, Integer> typeByKey = new HashMap<>(1);
    static {
      typeByKey.put(EncodedStrings.decode(new byte[]{}, 114), AnimationHost.data__hard_code_ad);
    }
  }
}
