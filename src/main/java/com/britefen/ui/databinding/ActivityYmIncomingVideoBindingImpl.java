/*
 * Concrete binding for activity_ym_incoming_video that maps six views by id plus the
 * RelativeLayout root, and keeps one dirty flag. The constructor fills the base fields from the
 * mapped array, clears and resets the root tag, and calls invalidateAll to schedule a rebind.
 * executeBindings only consumes that flag, and setVariable and onFieldChange bind nothing.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public class ActivityYmIncomingVideoBindingImpl extends ActivityYmIncomingVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is each id's slot in the bindings array, from 1 to 6, with slot 0 reserved for
        // the root. This is why mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sep_1, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.sep_2, 4);
        sViewsWithIds.put(R.id.btn_decline, 5);
        sViewsWithIds.put(R.id.btn_accept, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityYmIncomingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root. For example, the view with R.id.btn_accept
        // goes to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYmIncomingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor. btnAccept comes from slot 6, btnDecline
        // from 5, message from 3, sep1 from 2, sep2 from 4 and title from 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, kept here as a RelativeLayout since the base class has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag after the old tag is cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing finer-grained is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction on, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and answers true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
