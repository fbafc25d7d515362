package app.scratch.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.page.viewmodel.PageViewModel;
import app.scratch.ui.mirorio.R;

import ooOOOOo0.oO0OoOo0.o0oo0o00;
import ooOOOOo0.oO0OoOo0.ooo00000;
import ooOOOOo0.oo000ooo.O00O0O_2;

/**
 *  刮刮卡页面内容区域的DataBinding实现类
 *
 */
public class ScratchCardItemBinding extends ScratchContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the 12-entry bindings array built at construction. Slots 0 to 2
        // are not listed here; they are the root layout, awardText and toggleSwitch. Keep these
        // slots in step with the casts in the private constructor.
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

    public ScratchCardItemBinding(        ooOOOOo0.oo000ooo.o00o000O bindingComponent,
                                          View root) {
        // 12 is the slot count, so every index above must stay below 12. null means this layout
        // has no included layouts.
        this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScratchCardItemBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is viewModel.messages and field 1 is
        // viewModel.loading, matching the cases in oO00oOO0.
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
        this.awardText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
        // Marks everything dirty so the first binding pass fills every view.
        ooOO0Ooo();
    }

    // 是否有待执行的绑定
    @Override
    public boolean o0O00O00() {
        // The flags start at -1, so a binding that has never run reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 标记全部失效并请求重新绑定
    @Override
    public void ooOO0Ooo() {
        synchronized (this) {
            // 0x8 alone is enough for a full refresh, because both masks (0xd = 0x1|0x4|0x8 and
            // 0xe = 0x2|0x4|0x8) contain it.
            mDirtyFlags = 0x8L;
        }
        oO0OOoO();
    }

    @Override
    public void setViewModel(PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 通知变量 15 已变化并请求重新绑定
        o00000oO(15);
        oO0OOoO();
    }

    private boolean onChangeViewModelMessages(ooo00000 ViewModelMessages, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }private boolean onChangeViewModelLoading(ooo00000 ViewModelLoading, int fieldId) {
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
    public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to oOoOO000 in oo000oO0: 0 for messages, 1 for loading.
        // Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessages((ooo00000) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ooo00000) object, fieldId);
        }
        return false;
    }

    // 执行绑定
    @Override
    public void oo000oO0() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelMessagesGetValue = null;
        java.lang.Boolean viewModelLoadingGetValueJavaLangObjectNull = null;
        o0oo0o00 viewModelMessages = null;
        o0oo0o00 viewModelLoading = null;
        PageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers a messages change, a new view model or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messages
                            viewModelMessages = viewModel.messages;
                        }
                    // Called with null as well when there is no view model.
                    oOoOO000(0, viewModelMessages);


                    if (viewModelMessages != null) {
                        // read viewModel.messages.value
                        viewModelMessagesGetValue = (java.lang.String) viewModelMessages.o00oo0o0();
                    }
                }
                // 0xe covers a loading change, a new view model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                    oOoOO000(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingGetValueJavaLangObjectNull = (java.lang.Boolean) viewModelLoading.o00oo0o0();
                    }


                    // read viewModel.loading.value == true
                    viewModelLoadingGetValue = O00O0O_2.oOooOOoo(viewModelLoadingGetValueJavaLangObjectNull);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no messages, the text is set from null.
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o00O0oOO(this.awardText, viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Compare first so an unchanged value leaves the switch untouched.
            if (this.toggleSwitch.isChecked() != viewModelLoadingGetValue) {
                this.toggleSwitch.setChecked(viewModelLoadingGetValue);
            }
        }
    }
}
