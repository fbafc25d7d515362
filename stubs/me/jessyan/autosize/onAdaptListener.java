// Stand-in for the AndroidAutoSize library (no registry that this build uses serves it): the listener
// that hears each activity's adaptation before and after it.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
