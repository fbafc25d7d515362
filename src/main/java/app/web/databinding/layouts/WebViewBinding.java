/*
 * Binds a web page layout's progress bar and container visibility to two LiveData values from a
 * WebViewController. setController stores the controller and sets a dirty bit, and LiveData
 * changes arrive through onFieldChange and set their own bits. executeBindings takes and clears
 * the bits, re-reads only the affected LiveData, re-registers observers and updates the views. The
 * bits are 0b1 for progress changed, 0b10 for loading state changed, 0b100 for controller replaced
 * and 0b1000 for full invalidation.
 */
package app.web.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.base.ui.view.binding.adapter.ViewAdapters;
import app.common.core.arch.base.state.LoadResult;
import app.uri.dispatch.web.DialogNewUserRecommandBinding;
import app.router.facade.WebViewController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends AnimationHost {

	/**
	 * Gives the web view and retry button ids slots 3 and 4 of the five-slot array. Slots 0 to 2
	 * are the frame, progress bar and container cast in the constructor.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	public final FrameLayout frameContainer;

	public final ProgressBar progressBar;

	public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	// the views are mapped once and handed to the super constructor
	private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed fields: local id 0 is the progress LiveData and local id 1 is the
		// loading-state LiveData, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (WebView) bindings[3]
		);
		this.linearContainer.setTag(null);
		this.frameContainer = (FrameLayout) bindings[0];
		this.frameContainer.setTag(null);
		this.progressBar = (ProgressBar) bindings[1];
		this.progressBar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Replaces the initial flag value of -1 with 0b1000, which passes both masks, so the first
		// pass refreshes both views.
		invalidateAll();
	}
	static
	{
		VIEW_IDS.put(DialogNewUserRecommandBinding.webView, 3);
		VIEW_IDS.put(DialogNewUserRecommandBinding.retryBtn, 4);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0b1000;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeControllerProgress((MutableLiveData) object, fieldId);
		case 1 :
			return onChangeControllerLoadingState((MutableLiveData) object, fieldId);
		default:
			return false;
		}
	}
	private boolean onChangeControllerProgress(MutableLiveData ControllerProgress, int fieldId) {
		// Only fieldId 0 sets the progress bit. Any other id returns false and leaves the flags
		// unchanged.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0b1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeControllerLoadingState(MutableLiveData ControllerLoadingState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0b10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing the flags under the lock means a change that arrives during
			// this pass sets new bits and is handled by a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		WebViewController controller = mController;
		java.lang.Integer controllerProgressGet = null;
		boolean controllerLoadingStateIsError = false;
		int controllerProgressToInt = 0;
		boolean controllerProgressIsLoading = false;
		boolean controllerProgressIsLoadingInvertGet = false;
		LoadResult controllerProgressValue = null;
		LoadResult controllerLoadingStateValue = null;
		LiveData controllerLoadingState = null;
		LiveData controllerProgress = null;



		if ((dirtyFlags & 0b1111L) != 0) {


			// 0b1101 covers progress, controller and full invalidation. Example: if only progress
			// changed, dirty is 0b0001, which passes this mask but not 0b1110, so the container is
			// left alone.
			if ((dirtyFlags & 0b1101L) != 0) {

					if (controller != null) {
						// read controller.progress
						controllerProgress = controller.getProgress();
					}
					// This is called even with a null LiveData, so an observer left from an
					// earlier controller is removed from local field 0.
					updateLiveDataRegistration(0, controllerProgress);


					if (controllerProgress != null) {
						// read controller.progress.value
						controllerProgressValue = (LoadResult) controllerProgress.getValue();
					}
					// With no value, data stays null and isLoading stays false. The bar then gets
					// progress 0 from safeUnbox, and true is passed to setGone.
					if (controllerProgressValue != null) {
						// read controller.progress.value.data
						controllerProgressGet = (java.lang.Integer) controllerProgressValue.data;
						// read controller.progress.value.isLoading
						controllerProgressIsLoading = controllerProgressValue.isLoading();
					}


					// read !(controller.progress.value.isLoading)
					controllerProgressIsLoadingInvertGet = !controllerProgressIsLoading;
					// unbox controller.progress.value.data
					controllerProgressToInt = ViewDataBinding.safeUnbox(controllerProgressGet);
			}
			if ((dirtyFlags & 0b1110L) != 0) {

					if (controller != null) {
						// read controller.loadingState
						controllerLoadingState = controller.getLoadingState();
					}
					updateLiveDataRegistration(1, controllerLoadingState);


					if (controllerLoadingState != null) {
						// read controller.loadingState.value
						controllerLoadingStateValue = (LoadResult) controllerLoadingState.getValue();
					}
					// The variable is reused: after the inversion below it holds not-error. So
					// true is passed to setGone unless a value exists and reports an error.
					if (controllerLoadingStateValue != null) {
						// read controller.loadingState.value.isError
						controllerLoadingStateIsError = controllerLoadingStateValue.isError();
					}


					// read !(controller.loadingState.value.isError)
					controllerLoadingStateIsError = !controllerLoadingStateIsError;
			}
		}
		if ((dirtyFlags & 0b1110L) != 0) {
			ViewAdapters.setGone(this.linearContainer, controllerLoadingStateIsError);
		}
		if ((dirtyFlags & 0b1101L) != 0) {
			this.progressBar.setProgress(controllerProgressToInt);
			ViewAdapters.setGone(this.progressBar, controllerProgressIsLoadingInvertGet);
		}
	}
	// dirty flag
	public long mDirtyFlags = -1L;

	@Override
	public void setController(WebViewController controller) {
		this.mController = controller;
		synchronized(this) {
			// The controller bit 0b100 is in both masks, so a new controller refreshes both the
			// progress bar and the container.
			mDirtyFlags |= 0b100L;
		}
		notifyPropertyChanged(15);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so the controller can only be supplied through
		// setController.
		return false;
	}
}
