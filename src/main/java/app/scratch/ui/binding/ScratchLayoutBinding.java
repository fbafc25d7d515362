package app.scratch.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.scratch.ui.mirorio.R;

import app.toolbar.CommonToolbar;

import ooOOOOo0.oO0OoOo0.o00ooOO_2;
import ooOOOOo0.oo000ooo.O00O0O_2;

/**
 * 刮刮卡页面，绑定的 xml 的生成类
 *
 */
public class ScratchLayoutBinding extends ScratchBindingBase {

    public static final O00O0O_2.o00o000O includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root layout, scroll view, included content binding and toolbar. This must equal
        // the count passed at construction.
        includedLayouts = new O00O0O_2.o00o000O(        4);
        // Slot 1, the scroll view, hosts the scratch_layout_mirorio include, whose binding goes
        // into slot 2.
        includedLayouts.OOOO0o(1,
                        new String[]{ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{-109, -16, -126, -29,
                        -105, -12, -100, -61, -81, -50, -73, -40, -83, -39, -122, -11, -106, -28, -123, -15, -110, -6,
                        -97, -19, -98}, 224)},
                        new int[]{2},
                        new int[]{R.layout.scratch_layout_mirorio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratchToolbar, 3);
    }

    // 脏标记位：0x1 contentBinding，0x2 全部刷新
    public long mDirtyFlags = -1L;

    public final androidx.core.widget.NestedScrollView        scratchScrollView;


    public ScratchLayoutBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent,
                                View root) {
        this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ScratchLayoutBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root, Object[] bindings) {
        // 1 observed field: contentBinding is local field 0.
        super(bindingComponent, root, 1, (ScratchContentBinding) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (CommonToolbar) bindings[3]);
        this.scratchScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scratchScrollView.setTag(null);
        // 将内容区域绑定的所属绑定设为当前对象
        O00O0O_2 containedBinding = this.contentBinding;
        if (containedBinding != null) {
            containedBinding.o000Oo0O_3 = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
        ooOO0Ooo();
    }

    // 设置生命周期持有者，并传给内容区域绑定
    @Override
    public void OoooOoO(o00ooOO_2 lifecycleOwner) {
        super.OoooOoO(lifecycleOwner);
        // The content binding gets the same lifecycle owner as this one.
        this.contentBinding.OoooOoO(lifecycleOwner);
    }

    // 是否有待执行的绑定
    @Override
    public boolean o0O00O00() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the content binding also counts as pending here.
        if (contentBinding.o0O00O00()) {
            return true;
        }
        return false;
    }

    // 标记全部失效并请求重新绑定
    @Override
    public void ooOO0Ooo() {
        synchronized (this) {
            // A full refresh here also invalidates the content binding, so both levels rebind.
            mDirtyFlags = 0x2L;
        }
        contentBinding.ooOO0Ooo();
        oO0OOoO();
    }

    // 被观察字段变化时设置脏标记
    @Override
    public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ScratchContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ScratchContentBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 执行绑定
    @Override
    public void oo000oO0() {
        synchronized(this) {
            // No expression here reads the flags. The flags are simply cleared, and the pass is
            // handed to contentBinding.
            mDirtyFlags = 0;
        }
        // batch finished
        contentBinding.o0oo0o00();
    }
}
