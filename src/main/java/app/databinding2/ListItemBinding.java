package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class ListItemBinding extends O00O0O_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding(Object obj, View view, int fieldCount, RecyclerView recyclerView) {
        super(obj, view, fieldCount);
        this.recyclerView = recyclerView;
    }
}
