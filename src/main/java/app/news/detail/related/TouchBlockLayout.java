/*
 * Frame layout that returns true without calling super, so every touch is consumed and neither its
 * children nor its listeners see it.
 */
package app.news.detail.related;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchBlockLayout extends FrameLayout {

    public TouchBlockLayout(Context context) {
        super(context);
    }

    // 拦截所有触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
