package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ooOOOOo0.oo000ooo.O00O0O_2;

/**
 * Abstract base with no fields of its own. Subclasses supply the views.
 */
public abstract class ItemPhotoBinding extends O00O0O_2 {
	public ItemPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
	}

}
