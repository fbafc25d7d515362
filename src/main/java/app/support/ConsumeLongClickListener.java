/*
 * Long-click listener that returns true, so every long press counts as handled and nothing else
 * happens.
 */
package app.support;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
