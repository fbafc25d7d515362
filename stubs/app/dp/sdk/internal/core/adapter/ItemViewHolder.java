// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a row of its lists, which sets the text
// and colour of the row's views by id; image loading is the SDK's and does nothing here.
package app.dp.sdk.internal.core.adapter;

import android.view.View;
import android.widget.TextView;

public class ItemViewHolder {

    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) itemView.findViewById(id)).setTextColor(color);
    }

    public void loadImage(int id, String url, int width, int height) {
    }
}
