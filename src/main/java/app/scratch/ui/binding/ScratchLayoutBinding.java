/*
 * Binds the outer scratch-card page layout: the root ConstraintLayout, a NestedScrollView, the
 * toolbar and an included content layout whose binding becomes contentBinding. The layout has no
 * variables of its own. Its work is keeping the child binding in step: it forwards
 * setLifecycleOwner and invalidateAll to the child, reports the child's pending bindings as its
 * own, and runs them from executeBindings through executeBindingsOn.
 */
package app.scratch.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.scratch.ui.mirorio.R;

import app.toolbar.CommonToolbar;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

/**
 * 刮刮卡页面，绑定的 xml 的生成类
 *
 */
public class ScratchLayoutBinding extends ScratchBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root layout, 1 for the scroll view, 2 for the included content
        // binding and 3 for the toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(        4);
        // Slot 1, the scroll view, hosts the scratch_layout_mirorio include, whose binding goes
        // into slot 2.
        includedLayouts.setIncludes(1,
                        new String[]{ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{-109, -16, -126, -29,
                        -105, -12, -100, -61, -81, -50, -73, -40, -83, -39, -122, -11, -106, -28, -123, -15, -110, -6,
                        -97, -19, -98}, 224)},
                        new int[]{2},
                        new int[]{R.layout.scratch_layout_mirorio});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its view id and placed in slot 3.
        sViewsWithIds.put(R.id.scratchToolbar, 3);
    }

    // 脏标记位：0x1 contentBinding，0x2 全部刷新
    public long mDirtyFlags = -1L;

    public final androidx.core.widget.NestedScrollView        scratchScrollView;


    public ScratchLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ScratchLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange maps to the content binding.
        super(bindingComponent, root, 1, (ScratchContentBinding) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (CommonToolbar) bindings[3]);
        this.scratchScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scratchScrollView.setTag(null);
        // 将内容区域绑定的所属绑定设为当前对象
        ViewDataBinding containedBinding = this.contentBinding;
        if (containedBinding != null) {
            // Registering the child as a contained binding lets this parent drive its rebinds.
            setContainedBinding(containedBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x2 and also invalidates the content binding, so the first pass binds both.
        invalidateAll();
    }

    // 设置生命周期持有者，并传给内容区域绑定
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the content binding's LiveData observers use the same lifecycle owner as
        // the page.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    // 是否有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the content binding counts as pending here, even when this binding's own
        // flags are clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 标记全部失效并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    // No variables in this layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, telling callers that no variable id is accepted.
        return false;
    }

    // 被观察字段变化时设置脏标记
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ScratchContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ScratchContentBinding contentBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false.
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
    public void executeBindings() {
        synchronized(this) {
            // The binding's own flags are simply cleared, because no view here depends on them;
            // the real work is running the content binding's pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(contentBinding);
    }
}
