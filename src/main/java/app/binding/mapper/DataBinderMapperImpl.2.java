package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import app.util.text.span.SpanHelper;
import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.binding.mapper.databinding.PanelBinding;
import app.binding.mapper.databinding.DividerBinding;
import app.ui.databinding.SignalBoostBinding;
import app.binding.mapper.databinding.IconBinding;
import app.binding.mapper.databinding.TextBinding;
import app.binding.mapper.databinding.ProgressBarBinding;
import app.binding.mapper.databinding.MenuBinding;
import app.binding.mapper.databinding.CardBinding;
import app.binding.mapper.databinding.TabBinding;
import app.binding.mapper.databinding.ToggleBinding;
import app.binding.mapper.databinding.DialogBinding;
import app.binding.mapper.databinding.FadeOverlayBinding;
import app.binding.mapper.databinding.ListItemBinding;
import app.binding.mapper.databinding.ToolbarBinding;
import app.binding.mapper.databinding.BadgeBinding;
import app.binding.mapper.databinding.ChipBinding;
import app.binding.mapper.databinding.SliderBinding;
import app.binding.mapper.databinding.ImageBinding;
import app.binding.mapper.databinding.ButtonBinding;
import app.binding.mapper.databinding.SwitchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(70);

  // Creates the binding for an internal layout id after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch (internalId) {
      case 51: {
        if(!ByteStringDecoder.decode(new byte[] {}, 92).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 147, new StringBuilder(), tag)); }
        return new SignalBoostBinding(bindingComponent, view);
      }
      case 52: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 12).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 206, new StringBuilder(), tag)); }
        return new FadeOverlayBinding(bindingComponent, view);
      }
      case 53: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 190).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 233, new StringBuilder(), tag)); }
        return new ProgressBarBinding(bindingComponent, view);
      }
      case 54: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 101).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 156, new StringBuilder(), tag)); }
        return new ToggleBinding(bindingComponent, view);
      }
      case 55: {
        if(!ByteStringDecoder.decode(new byte[] {}, 211).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 45, new StringBuilder(), tag)); }
        return new ButtonBinding(bindingComponent, view);
      }
      case 56: {
        if(!ByteStringDecoder.decode(new byte[] {}, 54).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 238, new StringBuilder(), tag)); }
        return new CardBinding(bindingComponent, view);
      }
      case 57: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 123).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 177, new StringBuilder(), tag)); }
        return new ListItemBinding(bindingComponent, view);
      }
      case 58: {
        if(!ByteStringDecoder.decode(new byte[] {}, 2).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 123, new StringBuilder(), tag)); }
        return new ImageBinding(bindingComponent, view);
      }
      case 59: {
        if(!ByteStringDecoder.decode(new byte[] {}, 30).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 114, new StringBuilder(), tag)); }
        return new TextBinding(bindingComponent, view);
      }
      case 60: {
        if(!ByteStringDecoder.decode(new byte[] {}, 161).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 108, new StringBuilder(), tag)); }
        return new DialogBinding(bindingComponent, view);
      }
      case 61: {
        if(!ByteStringDecoder.decode(new byte[] {}, 215).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 215, new StringBuilder(), tag)); }
        return new IconBinding(bindingComponent, view);
      }
      case 62: {
        if(!ByteStringDecoder.decode(new byte[] {}, 121).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 212, new StringBuilder(), tag)); }
        return new SliderBinding(bindingComponent, view);
      }
      case 63: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 17).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 234, new StringBuilder(), tag)); }
        return new TabBinding(bindingComponent, view);
      }
      case 64: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 200).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 105, new StringBuilder(), tag)); }
        return new DividerBinding(bindingComponent, view);
      }
      case 65: {
        if(!ByteStringDecoder.decode(new byte[] {}, 158).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 127, new StringBuilder(), tag)); }
        return new ChipBinding(bindingComponent, view);
      }
      case 66: {
        if(!ByteStringDecoder.decode(new byte[] {}, 147).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 148, new StringBuilder(), tag)); }
        return new BadgeBinding(bindingComponent, view);
      }
      case 67: {
        if(!ByteStringDecoder.decode(new byte[] {}, 51).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 142, new StringBuilder(), tag)); }
        return new ToolbarBinding(bindingComponent, view);
      }
      case 68: {
        if(!ByteStringDecoder.decode(new byte[] {}, 234).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 7, new StringBuilder(), tag)); }
        return new MenuBinding(bindingComponent, view);
      }
      case 69: {
        if(!ByteStringDecoder.decode(new byte[] {}, 108).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 204, new StringBuilder(), tag)); }
        return new SwitchBinding(bindingComponent, view);
      }
      case 70: {
        if(!ByteStringDecoder.decode(new byte[] {}, 238).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 227, new StringBuilder(), tag)); }
        return new PanelBinding(bindingComponent, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
