// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the view holder of its feed
// lists: finds a row's views and loads an image into one (image loading is left to the SDK).
package contentsdk.internal.news.app.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public void loadImage(int id, String url, int width, int height) {
    }
}
