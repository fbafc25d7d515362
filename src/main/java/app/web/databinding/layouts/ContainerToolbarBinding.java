package app.web.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class ContainerToolbarBinding extends O00O0O_2 {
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
