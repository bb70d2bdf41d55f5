/*
 * Concrete binding for action_item_layout that finds its views by id, fills the fields of
 * ActionItemLayoutBinding and tracks one dirty flag. Construction maps the views, tags the root
 * and then calls invalidateAll, which schedules a rebind. executeBindings only clears the flag,
 * since nothing in it is applied to the views.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public class ActionItemLayoutBindingImpl extends ActionItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot for that id in the bindings array. Slot 0 holds the root, so the
        // array needs 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_separator, 1);
        sViewsWithIds.put(R.id.key_text, 2);
    }

    public ActionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 3 slots: bindings[0] is the root, bindings[1] is the
        // view with R.id.action_separator and bindings[2] is the one with R.id.key_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.actionItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the layout as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a pending rebind is reported even before the
            // constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
            // either lands before this read or stays pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
