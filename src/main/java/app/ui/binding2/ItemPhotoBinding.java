/*
 * Abstract binding base whose constructor accepts an ImageView and a TextView but stores neither,
 * so subclasses get no view fields from it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoBinding extends ViewDataBinding {
	public ItemPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
	}

}
