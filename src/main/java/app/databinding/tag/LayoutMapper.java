/*
 * Maps data-binding lookups to binding objects for a fixed set of seven layouts. A view type
 * resolved through VIEW_TYPE_TO_LAYOUT selects one of seven cases in getDataBinder. Each case
 * checks the root view's tag against an expected string before constructing one binding class.
 * TagLayoutMap serves the reverse direction, turning a tag into a layout id for getLayoutId. Both
 * tables are static, filled once at class load and only read afterwards. Lookups that miss yield 0
 * or null, except when a known layout's root view carries no tag or a mismatched one, which
 * throws.
 */
package app.databinding.tag;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.store.SecurityConfig;
import app.databinding.tag.binding.CleanupFragmentAppManagerMainBinding;
import app.databinding.tag.binding.CleanupFragmentPointBinding;
import app.databinding.tag.binding.CleanupFragmentPointToolBinding;
import app.databinding.tag.binding.DialogNewUserRecommandBinding;
import app.databinding.tag.binding.FragmentResultBinding;
import app.databinding.tag.binding.FragmentMainBinding;
import app.databinding.tag.binding.FragmentMainScrollPartBinding;
import app.text.StringDecoder;
import app.util.message.text.MessageBuilder;

public class LayoutMapper extends androidx.databinding.DataBinderMapper {
	// Layout resource id -> internal index used by the binder switch below
	public static final SparseIntArray VIEW_TYPE_TO_LAYOUT = new SparseIntArray(7);

	static {
		// Indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 doubles as
		// "unknown layout" in getDataBinder.
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_fragment_app_manager_main, 1);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_fragment_point, 2);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_fragment_point_tool, 3);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_item_app_manager_page_app_size, 4);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_item_app_manager_page_install_time, 5);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_item_app_manager_page_use_frequency, 6);
		VIEW_TYPE_TO_LAYOUT.put(BaseDialogFragment.cleanup_item_point, 7);
	}

	// Root view tag -> layout resource id
	public static class TagLayoutMap {
		/**
		 * Seven entries are put below, matching the initial capacity; if two helper calls returned
		 * equal strings, the later put would replace the earlier mapping.
		 */
		public static final HashMap<String, Integer> TAG_TO_ID = new HashMap<>(7);

		static {
			TAG_TO_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 139), BaseDialogFragment.cleanup_fragment_app_manager_main);
			TAG_TO_ID.put(StringDecoder.decode(new byte[]{}, 166), BaseDialogFragment.cleanup_fragment_point);
			TAG_TO_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 188), BaseDialogFragment.cleanup_fragment_point_tool);
			TAG_TO_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 50), BaseDialogFragment.cleanup_item_app_manager_page_app_size);
			TAG_TO_ID.put(StringDecoder.decode(new byte[]{}, 122), BaseDialogFragment.cleanup_item_app_manager_page_install_time);
			TAG_TO_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 30), BaseDialogFragment.cleanup_item_app_manager_page_use_frequency);
			TAG_TO_ID.put(StringDecoder.decode(new byte[]{}, 127), BaseDialogFragment.cleanup_item_point);
		}
	}

	@Override
	public List<androidx.databinding.DataBinderMapper> collectDependencies() {
		// The list is sized for 21 but only two mappers are added; the data-binding runtime merges
		// the returned mappers in alongside this one.
		ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(21);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		// The other modules' mappers that it named are in no file (README, "Data binding").
		result.add(new SecurityConfig());
		return result;
	}

	// No BR names in this build.
	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag short-circuits to 0, the same value returned for a tag absent from TAG_TO_ID,
		// so callers cannot tell the two cases apart.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = TagLayoutMap.TAG_TO_ID.get(tag);
		// HashMap.get gives null for a missing key, which maps to 0 here; unboxing happens only
		// when an entry exists.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int viewType) {
		// Unknown view types come back as 0 from SparseIntArray.get, skip the whole block and fall
		// through to the final null.
		int id = VIEW_TYPE_TO_LAYOUT.get(viewType);
		if (id > 0) {
			Object tag = view.getTag();
			// A known layout whose root view has no tag cannot be verified, so it fails with a
			// RuntimeException instead of returning null.
			if (tag == null) {
				throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 227));
			}
			// The root tag must match the expected layout tag
			switch (id) {
				case  1 :
					// Example: a view type stored with index 1 reaches here. If the root tag
					// equals the helper's string, the binding is built on that view; otherwise the
					// thrown message includes the actual tag. Calling equals on the expected
					// String accepts a tag of any type without a cast.
					if (!StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
					}
					return new CleanupFragmentAppManagerMainBinding(bindingComponent, view);
				case  2 :
					if (!ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 129).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
					}
					return new CleanupFragmentPointBinding(bindingComponent, view);
				case  3 :
					if (!StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 246, new StringBuilder(), tag));
					}
					return new CleanupFragmentPointToolBinding(bindingComponent, view);
				case  4 :
					if (!StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 39, new StringBuilder(), tag));
					}
					// Each case pairs one index with one binding class, so changing the indices in
					// the static block changes which binding a view type gets.
					return new DialogNewUserRecommandBinding(bindingComponent, view);
				case  5 :
					if (!ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 147).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 184, new StringBuilder(), tag));
					}
					return new FragmentMainBinding(bindingComponent, view);
				case  6 :
					if (!ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 94).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 60, new StringBuilder(), tag));
					}
					return new FragmentMainScrollPartBinding(bindingComponent, view);
				case  7 :
					if (!StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
						throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 185, new StringBuilder(), tag));
					}
					return new FragmentResultBinding(bindingComponent, view);
			}
		}
		// Reached for any id outside 1 to 7, including 0.
		return null;
	}

	@Override
	public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
		// Null or empty arrays return null before view[0] is touched.
		if (view == null || view.length == 0) {
			return null;
		}
		// Only the first view's tag is checked. Even when that tag is present, no binding is
		// built, and the method returns null on every path that does not throw.
		if (VIEW_TYPE_TO_LAYOUT.get(layoutId) > 0) {
			if (view[0].getTag() == null) {
				throw new RuntimeException(StringDecoder.decode(new byte[]{}, 13));
			}
		}
		return null;
	}
}
