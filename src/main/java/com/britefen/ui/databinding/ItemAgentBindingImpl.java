/*
 * Concrete binding for item_agent. sViewsWithIds gives the five views with ids slots 1 to 5.
 * mapBindings fills a 6-slot array from the root, and the private constructor passes the slots on
 * as typed fields, keeping the root ConstraintLayout from slot 0. No variable or observable field
 * is handled, so the rebind cycle only sets and clears mDirtyFlags under synchronized(this).
 */
package com.britefen.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public class ItemAgentBindingImpl extends ItemAgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped, and only views listed in sViewsWithIds receive
        // slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.AgentImage, 1);
        sViewsWithIds.put(R.id.agentName, 2);
        sViewsWithIds.put(R.id.agentRole, 3);
        sViewsWithIds.put(R.id.select_option, 4);
        sViewsWithIds.put(R.id.loadingTransferTicket, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus the five mapped ids. It must exceed the highest slot in
        // sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, so bindings[5] (the ProgressBar) is passed before
        // bindings[4] (the ImageView).
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag after mapping, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough because it is the only flag this binding uses.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and zeroes the flags under one lock, so a concurrent invalidateAll is either seen
        // now or marks the binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
