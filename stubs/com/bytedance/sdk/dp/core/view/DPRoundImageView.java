// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): an image view with round
// corners; the radius is kept, the drawing is the plain ImageView's.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {

    public float cornerRadius;

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }
}
