/*
 * Finds the ten views that have ids, plus the root LinearLayout, in one pass over the tree and
 * hands them to the parent's fields. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, while slot 0 holds the root, which is found by its tag. The dirty flag only
 * records that a first pass is owed.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Concrete binding for device_details_fragment. It has no variables, so it only resolves views and
 * tracks a dirty flag.
 */
public class DeviceDetailsFragmentBindingImpl extends DeviceDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the tagged root. Each number must
        // equal the index the constructor casts, so changing one side alone hands a view to the
        // wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceDetailsAppBar, 1);
        sViewsWithIds.put(R.id.loadingDeviceDetails, 2);
        sViewsWithIds.put(R.id.errViewDeviceDetails, 3);
        sViewsWithIds.put(R.id.deviceDetailsUI, 4);
        sViewsWithIds.put(R.id.osNameView, 5);
        sViewsWithIds.put(R.id.osNameViewText, 6);
        sViewsWithIds.put(R.id.browserNameView, 7);
        sViewsWithIds.put(R.id.browserNameText, 8);
        sViewsWithIds.put(R.id.platformNameView, 9);
        sViewsWithIds.put(R.id.platformNameViewText, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids mapped to 1 through 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order.
        // bindings[8] is browserNameText because R.id.browserNameText maps to 8, and bindings[1]
        // is the toolbar. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the view find this instance.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0x1 and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that their writers also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, since no variable exists to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
