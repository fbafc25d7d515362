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

import ooOOOOo0.oO0OoOo0.o0oo0o00;
import ooOOOOo0.oO0OoOo0.ooo00000;
import ooOOOOo0.oo000ooo.O00O0O_2;

public class WebViewBinding extends AnimationHost {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	public final FrameLayout frameContainer;

	public final ProgressBar progressBar;

	public WebViewBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root) {
		this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 5, null, VIEW_IDS));
	}

	// the views are mapped once and handed to the super constructor
	private WebViewBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root, Object[] bindings) {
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
		root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
		ooOO0Ooo();
	}
	static
	{
		VIEW_IDS.put(DialogNewUserRecommandBinding.webView, 3);
		VIEW_IDS.put(DialogNewUserRecommandBinding.retryBtn, 4);
	}

	@Override
	public void ooOO0Ooo() {
		synchronized (this) {
			mDirtyFlags = 0b1000;
		}
		oO0OOoO();
	}

	@Override
	public boolean o0O00O00() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeControllerProgress((ooo00000) object, fieldId);
		case 1 :
			return onChangeControllerLoadingState((ooo00000) object, fieldId);
		default:
			return false;
		}
	}
	private boolean onChangeControllerProgress(ooo00000 ControllerProgress, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0b1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeControllerLoadingState(ooo00000 ControllerLoadingState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0b10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void oo000oO0() {
		long dirtyFlags = 0;
		synchronized (this) {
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
		o0oo0o00 controllerLoadingState = null;
		o0oo0o00 controllerProgress = null;



		if ((dirtyFlags & 0b1111L) != 0) {


			if ((dirtyFlags & 0b1101L) != 0) {

					if (controller != null) {
						// read controller.progress
						controllerProgress = controller.progress;
					}
					oOoOO000(0, controllerProgress);


					if (controllerProgress != null) {
						// read controller.progress.value
						controllerProgressValue = (LoadResult) controllerProgress.o00oo0o0();
					}
					if (controllerProgressValue != null) {
						// read controller.progress.value.data
						controllerProgressGet = (java.lang.Integer) controllerProgressValue.data;
						// read controller.progress.value.isLoading
						controllerProgressIsLoading = controllerProgressValue.isLoading();
					}


					// read !(controller.progress.value.isLoading)
					controllerProgressIsLoadingInvertGet = !controllerProgressIsLoading;
					// unbox controller.progress.value.data
					controllerProgressToInt = O00O0O_2.oO0oooO0(controllerProgressGet);
			}
			if ((dirtyFlags & 0b1110L) != 0) {

					if (controller != null) {
						// read controller.loadingState
						controllerLoadingState = controller.loadingState;
					}
					oOoOO000(1, controllerLoadingState);


					if (controllerLoadingState != null) {
						// read controller.loadingState.value
						controllerLoadingStateValue = (LoadResult) controllerLoadingState.o00oo0o0();
					}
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
			mDirtyFlags |= 0b100L;
		}
		o00000oO(15);
		oO0OOoO();
	}
}
