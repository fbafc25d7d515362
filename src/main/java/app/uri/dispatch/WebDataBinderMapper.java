/*
 * Maps data-binding layout resource ids and layout tag strings to binding classes for four web
 * layouts. getLayoutId turns a tag string into a resource id through LayoutIdLookup. getDataBinder
 * turns a resource id into a local index 1 to 4 through LAYOUT_IDS, then checks the root view's
 * tag before it constructs the matching binding. Both tables are filled in static initializers and
 * are only read afterwards.
 */
package app.uri.dispatch;

import app.web.databinding.layouts.ApkCleanupState;
import app.web.databinding.layouts.ToolbarBinding;
import app.web.databinding.layouts.WebContainerBinding;
import app.web.databinding.layouts.WebViewBinding;
import app.text.StringDecoder;
import app.util.text.span.SpanHelper;

public class WebDataBinderMapper extends androidx.databinding.DataBinderMapper {
	/**
	 * Keys are layout resource ids and values are the case numbers used by getDataBinder's switch.
	 * SparseIntArray.get returns 0 for an absent key, so no layout is given 0 and 0 means unknown.
	 */
	public static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(4);

	static {
		LAYOUT_IDS.put(NewsAdBinding.pi__activity_toolbar_web, 1);
		LAYOUT_IDS.put(NewsAdBinding.pi__layout_web, 2);
		LAYOUT_IDS.put(NewsAdBinding.pi__layout_web_embed, 3);
		LAYOUT_IDS.put(NewsAdBinding.pi__layout_web_toolbar, 4);
	}

	@Override
	public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
		java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag yields 0, the same value returned for any tag that is not in LAYOUT_NAME_IDS.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdLookup.LAYOUT_NAME_IDS.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
		// Example: a layoutId equal to pi__layout_web gives 2, which builds a WebViewBinding if
		// the tag matches. An unknown id gives 0, and the method falls through to return null.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A root view without a plain tag cannot be matched to a layout variant, so this
			// throws a RuntimeException instead of returning null.
			if (tag == null) {
				throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 85));
			}
			switch (localizedLayoutId) {
				case 1: {
					// Each case accepts exactly one tag string. Any other tag throws an
					// IllegalArgumentException whose message includes that tag.
					if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 178).equals(tag)) {
						return new WebContainerBinding(component, view);
					}
					throw new IllegalArgumentException(SpanHelper.joinDecoded(new byte[]{}, 66, new StringBuilder(), tag));
				}
				case 2: {
					if (StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
						return new WebViewBinding(component, view);
					}
					throw new IllegalArgumentException(SpanHelper.joinDecoded(new byte[]{}, 64, new StringBuilder(), tag));
				}
				case 3: {
					if (StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
						return new ApkCleanupState(component, view);
					}
					throw new IllegalArgumentException(SpanHelper.joinDecoded(new byte[]{}, 71, new StringBuilder(), tag));
				}
				case 4: {
					if (StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
						return new ToolbarBinding(component, view);
					}
					throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 225, new StringBuilder(), tag));
				}
			}
		}
		return null;
	}

	@Override
	public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
		// A null or empty array returns null before any lookup is made. Otherwise only the first
		// view's tag is checked.
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 170));
			}
		}
		return null;
	}

	public static class LayoutIdLookup {
		/**
		 * Keys are layout tag strings and values are the resource ids that LAYOUT_IDS also uses as
		 * keys, so an id resolved here can be passed to getDataBinder.
		 */
		public static final java.util.HashMap<String, Integer> LAYOUT_NAME_IDS = new java.util.HashMap<String, Integer>(4);
		static {
			LAYOUT_NAME_IDS.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 126), NewsAdBinding.pi__activity_toolbar_web);
			LAYOUT_NAME_IDS.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 219), NewsAdBinding.pi__layout_web);
			LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 185), NewsAdBinding.pi__layout_web_embed);
			LAYOUT_NAME_IDS.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 114), NewsAdBinding.pi__layout_web_toolbar);
		}
	}

	@Override
	public String convertBrIdToString(int id) {
		// Returns null for every id, because no id-to-name table is kept here.
		return null;
	}
}
