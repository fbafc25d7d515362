/*
 * Maps four console layouts to their generated data-binding classes. LAYOUT_IDS gives each layout
 * resource a local code from 1 to 4, and that code picks the switch branch in getDataBinder. Keys
 * turns a string key into a layout id for getLayoutId. Both tables are static and are filled once,
 * when the class initializes, before any lookup.
 */
package app.config.store;

import android.util.SparseIntArray;
import android.view.View;

import app.config.store.R;
import app.config.store.databinding.NqdtLayoutConsoleBinding;
import app.config.store.databinding.PppItemConsoleBinding;
import app.config.store.databinding.PppLayoutConsoleBinding;
import app.config.store.databinding.PppLayoutConsoleListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SecurityConfig extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an id that was never put, and getDataBinder treats 0 as a
   * layout it does not handle.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.nqdt_layout_console, 1);
    LAYOUT_IDS.put(R.layout.ppp_item_console, 2);
    LAYOUT_IDS.put(R.layout.ppp_layout_console, 3);
    LAYOUT_IDS.put(R.layout.ppp_layout_console_list, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The data binding library's base adapters mapper is returned as a dependency, so its layouts
    // are resolved alongside these four.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public int getLayoutId(String s) {
    // A null key gives 0, the same result as an unknown key, without touching the map.
    if(s == null) {
      return 0;
    }
    Integer tmpVal = Keys.KEYS.get(s);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      final DataBindingComponent component,
      final View view,
      final int layoutId
  ) {
    // For example, R.layout.ppp_item_console yields code 2, so case 2 checks the tag and builds a
    // PppItemConsoleBinding. An unmapped id yields 0, and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so the lookup stops here with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException(app.text.StringDecoder.decode(new byte[]{}, 154));
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag must equal the string expected for this layout. If it does not, an
          // IllegalArgumentException whose message is built from the actual tag is thrown.
          if(!app.text.StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            throw new IllegalArgumentException(app.util.message.text.MessageBuilder.buildMessage(new byte[]{}, 39, new StringBuilder(), tag));
          }
          return new NqdtLayoutConsoleBinding(component, view);
        }
        case 2: {
          if(!app.text.StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            throw new IllegalArgumentException(app.util.message.text.MessageBuilder.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
          }
          return new PppItemConsoleBinding(component, view);
        }
        case 3: {
          if(!app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 237).equals(tag)) {
            throw new IllegalArgumentException(app.util.message.text.MessageBuilder.composeMessage(new byte[]{}, 87, new StringBuilder(), tag));
          }
          return new PppLayoutConsoleBinding(component, view);
        }
        case 4: {
          if(!app.text.StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            throw new IllegalArgumentException(app.util.message.text.MessageBuilder.buildMessage(new byte[]{}, 122, new StringBuilder(), tag));
          }
          return new PppLayoutConsoleListBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      final DataBindingComponent component,
      final View[] views,
      final int layoutId
  ) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. This overload returns null
      // whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 35));
      }
    }
    return null;
  }

  /**
   * Table from string keys to the four layout resource ids, read only by getLayoutId.
   */
  public static class Keys {
    public static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(4);
    static {
      KEYS.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 228), R.layout.nqdt_layout_console);
      KEYS.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 146), R.layout.ppp_item_console);
      KEYS.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 136), R.layout.ppp_layout_console);
      KEYS.put(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 234), R.layout.ppp_layout_console_list);
    }
  }
}
