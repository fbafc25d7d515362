package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class ItemBindingBase extends O00O0O_2 {

    public ItemBindingBase(Object obj, View root, int localFieldCount, ImageView adPic) {
        super(obj, root, localFieldCount);
    }
}
