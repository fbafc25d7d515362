/*
 * Binds a page view model to the scratch-card content views: the messages LiveData drives the
 * award text and the loading LiveData drives the switch's checked state. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and refreshes only the views whose bits are set. The constructor hands
 * the views found by mapBindings to the base class and ends with invalidateAll, so the first pass
 * refreshes everything.
 */
package app.scratch.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.page.viewmodel.PageViewModel;
import app.scratch.ui.mirorio.R;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

/**
 *  刮刮卡页面内容区域的DataBinding实现类
 *
 */
public class ScratchCardItemBinding extends ScratchContentBinding {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 2 are
     * not listed here and are found through layout tags instead, giving 12 slots (0 to 11) in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratchAwardListIv, 3);
        sViewsWithIds.put(R.id.scratchLottieAnim, 4);
        sViewsWithIds.put(R.id.scratchMarqueeIv, 5);
        sViewsWithIds.put(R.id.scratchMarqueeLyt, 6);
        sViewsWithIds.put(R.id.scratchMarqueeTv, 7);
        sViewsWithIds.put(R.id.scratchOnBtn, 8);
        sViewsWithIds.put(R.id.scratchRuleTitleIv, 9);
        sViewsWithIds.put(R.id.scratchRuleIv, 10);
        sViewsWithIds.put(R.id.scratchAnimIv, 11);
    }
    // 脏标记位：0x1 viewModel.messages，0x2 viewModel.loading，0x4 viewModel，0x8 全部刷新
    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.AppCompatTextView      awardText;

    public ScratchCardItemBinding(        androidx.databinding.DataBindingComponent bindingComponent,
                                          View root) {
        // 12 is the size of the bindings array, one more than the highest slot index 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScratchCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is viewModel.messages and field 1 is
        // viewModel.loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.SwitchCompat) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.awardText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the layout tags that mapBindings used to find slots 0, 1 and 2, so those tags do
        // not stay on the views after binding.
        this.awardText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings fills both the text and the
        // switch.
        invalidateAll();
    }

    // 是否有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 标记全部失效并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already falls within both refresh masks,
            // 0xd and 0xe, in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /** The view model is the layout's one variable (15, the id setViewModel notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((PageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xe, so a new view model refreshes both the text and
            // the switch.
            mDirtyFlags |= 0x4L;
        }
        // 通知变量 15 已变化并请求重新绑定
        notifyPropertyChanged(15);
        requestRebind();
    }

    private boolean onChangeViewModelMessages(MutableLiveData ViewModelMessages, int fieldId) {
        // Only fieldId 0 marks the messages bit; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Same rule as for messages, but it marks the loading bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // 被观察字段变化时设置脏标记
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for messages, 1 for loading.
        // Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessages((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // 执行绑定
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelMessagesGetValue = null;
        java.lang.Boolean viewModelLoadingGetValueJavaLangObjectNull = null;
        LiveData viewModelMessages = null;
        LiveData viewModelLoading = null;
        PageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers messages, view model and full refresh; for example, a messages change
                // alone (0x1) passes this check but fails the 0xe check, so only the text is
                // rebound.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messages
                            viewModelMessages = viewModel.messages;
                        }
                    // Registers the messages LiveData as local field 0, or null when there is no
                    // view model, so its later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelMessages);


                    if (viewModelMessages != null) {
                        // read viewModel.messages.value
                        viewModelMessagesGetValue = (java.lang.String) viewModelMessages.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                    // Registers the loading LiveData as local field 1, matching case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // If the view model, the LiveData or its value is null, the Boolean stays
                    // null, and safeUnbox turns it into false, which leaves the switch unchecked.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingGetValueJavaLangObjectNull = (java.lang.Boolean) viewModelLoading.getValue();
                    }


                    // read viewModel.loading.value == true
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangObjectNull);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The text gets null when the view model, the messages LiveData or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardText, viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Calls setChecked only when the switch's state differs from the value, which skips
            // redundant updates.
            if (this.toggleSwitch.isChecked() != viewModelLoadingGetValue) {
                this.toggleSwitch.setChecked(viewModelLoadingGetValue);
            }
        }
    }
}
