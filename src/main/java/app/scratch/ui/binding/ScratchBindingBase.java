/*
 * Declares the outer binding of the scratch-card page. It holds the page's root ConstraintLayout,
 * its CommonToolbar and the nested content binding. Its static inflate builds the concrete binding
 * from game_scratch_fragment_mirorio through DataBindingUtil, which returns the binding class the
 * data binding runtime registers for that layout.
 */
package app.scratch.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.toolbar.CommonToolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scratch.ui.mirorio.R;

/**
 * 刮刮卡页面DataBinding基类
 *
 */
public abstract class ScratchBindingBase extends ViewDataBinding {

    public static final int rootIndex = 0;

    /**                                        内容区域 View */
    public final ScratchContentBinding contentBinding;

    /**                                        根控件 View */
    public final ConstraintLayout rootLayout;

    /**                                        【toolbar】 */
    public final CommonToolbar    toolbarBinding;


    /**
     * 构造方法
     * @param bindingComponent              绑定组件
     * @param root                          根控件
     * @param localFieldCount               界面字段数
     * @param contentBinding                内容区域 View
     * @param rootLayout                    根控件
     * @param toolbarBinding                绑定的 toolbar
     */
    public ScratchBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 ScratchContentBinding contentBinding,
                                 ConstraintLayout rootLayout,
                                 CommonToolbar toolbarBinding) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate;
        // ScratchLayoutBinding passes 1, for its content binding.
        super(bindingComponent, root, localFieldCount);
        this.contentBinding             = contentBinding;
        this.rootLayout                 = rootLayout;
        this.toolbarBinding             = toolbarBinding;
    }

    /** The page's layout (game_scratch_fragment_mirorio) inflated through data binding. */
    public static ScratchBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type casts the result to ScratchBindingBase, so the binding
        // registered for this layout must extend this class or a ClassCastException follows. With
        // attachToRoot false, adding the view to the parent is left to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
    }

}
