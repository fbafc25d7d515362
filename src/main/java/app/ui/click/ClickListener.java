/*
 * Routes clicks from the photo page's two buttons to the page listener held by the binding. Each
 * instance carries its host binding and an id. onClick casts the host to PhotoBinding, reads its
 * current viewModel, and acts by id. Id 1 logs an event, dispatches, and finishes the activity. Id
 * 2 logs, dispatches, navigates to a route with the activity's photoPath, and then finishes. A
 * null viewModel or any other id makes the click do nothing.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.core.util.log.DownloadDelegate;
import app.logging.AppLogger;
import app.databinding2.PhotoBinding;
import app.databinding2.PhotoBindingBase;
import app.camera.compress.ShareDispatcher;
import app.util.ByteStringDecoder;
import app.photo.picture.PhotoPictureActivity;
import app.text.StringDecoder;

public final class ClickListener implements View.OnClickListener {
    public final ClickHost host;
    public final int clickId;

    public ClickListener(ClickHost host, int clickId) {
        this.host = host;
        this.clickId = clickId;
    }

    // clickId 1 is bound to the back button, 2 to the action button
    @Override
    public void onClick(View view) {
        ClickHost host = this.host;
        int clickId = this.clickId;
        // The cast only works when the host is a PhotoBinding, since ClickHost itself declares
        // nothing.
        PhotoBindingBase binding = (PhotoBinding) host;
        Objects.requireNonNull(binding);
        if (clickId != 1) {
            if (clickId == 2) {
                PhotoPictureActivity.PhotoPageListener viewModel = binding.viewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    DownloadDelegate.log(StringDecoder.decode(new byte[]{}, 234));
                    AppLogger.tracker.logEvent(StringDecoder.decode(new byte[]{}, 206));
                    ShareDispatcher.INSTANCE.dispatch(ByteStringDecoder.decode(new byte[]{}, 86));
                    PhotoPictureActivity activity = viewModel.activity;
                    int initialFlag = PhotoPictureActivity.INITIAL_VALUE;
                    Objects.requireNonNull(activity);
                    // The activity's photoPath is passed to the next page as a string argument
                    // before the current page is finished.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(ByteStringDecoder.decode(new byte[]{}, 180)).withString(ByteStringDecoder.decode(new byte[]{}, 1), activity.photoPath).navigation();
                    activity.finish();
                }
            }
        } else {
            PhotoPictureActivity.PhotoPageListener viewModel2 = binding.viewModel;
            if (viewModel2 != null) {
                Objects.requireNonNull(viewModel2);
                AppLogger.tracker.logEvent(StringDecoder.decode(new byte[]{}, 128));
                ShareDispatcher.INSTANCE.dispatch(StringDecoder.decode(new byte[]{}, 0));
                viewModel2.activity.finish();
            }
        }
    }

    public interface ClickHost {
    }
}
