/*
 * Maps the six id-tagged views of the transfer confirmation dialog onto
 * TransferTicketConfirmationDialogFragmentBinding. mapBindings walks the inflated tree into a
 * seven-slot array, with the root LinearLayout at slot 0. The private constructor casts slots 1 to
 * 6 into the superclass fields, tags the root with this binding and queues a rebind. Rebinding
 * only resets mDirtyFlags, since nothing is observed.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Concrete binding for transfer_ticket_confirmation_dialog_fragment. It has no variables, so it
 * only resolves views and tracks a dirty flag.
 */
public class TransferTicketConfirmationDialogFragmentBindingImpl extends TransferTicketConfirmationDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is slot 1 and transferChat slot 6; adding a view means a new slot and a larger
        // count in the constructor.
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.offlineNote, 2);
        sViewsWithIds.put(R.id.addCurrentCheckBox, 3);
        sViewsWithIds.put(R.id.addMeCheckBox, 4);
        sViewsWithIds.put(R.id.cancelTransferChat, 5);
        sViewsWithIds.put(R.id.transferChat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransferTicketConfirmationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransferTicketConfirmationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the check boxes first, so slots 3 and 4 lead, then the cancel
        // button 5, title 1, note 2 and transfer button 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it makes hasPendingBindings report true.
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
        synchronized(this) {
            // Read and cleared together under the lock, so no invalidation between the two steps
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
