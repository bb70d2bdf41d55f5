/*
 * Binds an OverviewItemModel to a row layout by copying its title and value strings into two text
 * views, while a progress bar and a content container are handed to the parent binding as fields.
 * Calling setOverview or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, and writes text only when bit
 * 0x1 or 0x2 is set. Views are located once, at construction, by mapBindings and are held for the
 * life of the binding.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.BR;
import com.britefen.ui.R;

public class LayoutOverviewItemBindingImpl extends LayoutOverviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids that carry no binding expression are mapped to slots in the bindings array. The
        // progress bar goes to index 3 and the content container to index 4, which are the slots
        // the private constructor casts and passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overview_progress, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, the two text views at 1 and 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has no case to
        // handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The marker tags on the bound views were needed only to locate them during mapBindings,
        // so they are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can return this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both text views even before any
        // model is set. With a null model, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces any pending bits with 0x2,
                // which executeBindings treats like a model change because both bits fall inside
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id makes the method return false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.overview == variableId) {
            setOverview((com.britefen.ui.vo.OverviewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the pass that follows reads the new value. A
     * null model is accepted and clears both texts on the next pass.
     */
    public void setOverview(@Nullable com.britefen.ui.vo.OverviewItemModel Overview) {
        this.mOverview = Overview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing the overview property on this binding are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.overview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together under the lock. A setOverview that
            // arrives during this pass therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overviewTitle = null;
        com.britefen.ui.vo.OverviewItemModel overview = mOverview;
        java.lang.String overviewValue = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit. For example, after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the getters are read when a
        // model is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no model is set, both strings stay null, and the views below are still
                // written with null.
                if (overview != null) {
                    // read overview.title
                    overviewTitle = overview.getTitle();
                    // read overview.value
                    overviewValue = overview.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, overviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, overviewValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overview
        flag 1 (0x2L): null
    flag mapping end*/
}
