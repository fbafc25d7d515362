/*
 * Abstract base binding that keeps two mapped views, a linear container and a toolbar, as final
 * fields for subclasses. It passes the observed-field count on to ViewDataBinding unchanged.
 */
package app.web.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerToolbarBinding extends ViewDataBinding {
	public final LinearLayout linearContainer;
	public final Toolbar toolbar;
	public static final int DEFAULT_INDEX;

	static {
		DEFAULT_INDEX = 0;
	}

	public ContainerToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearContainer, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.linearContainer = linearContainer;
		this.toolbar = toolbar;
	}
}
