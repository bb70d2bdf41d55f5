/*
 * Resolves the seventeen views of contact_details_fragment into the fields of
 * ContactDetailsFragmentBinding and keeps one dirty flag for rebinding. The public constructor
 * collects the views with mapBindings, and the private one casts each array slot to its view type
 * and passes it on. From then on only mDirtyFlags changes: invalidateAll sets it and schedules a
 * rebind, executeBindings takes and clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Concrete binding for contact_details_fragment. It has no variables, so it only resolves views and
 * tracks a dirty flag.
 */
public class ContactDetailsFragmentBindingImpl extends ContactDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array, slot 0 being the root. The
        // private constructor reads slots by these numbers, so renumbering an id without changing
        // the matching cast hands a field the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactDetailsToolbar, 1);
        sViewsWithIds.put(R.id.hideEditButton, 2);
        sViewsWithIds.put(R.id.loadingContactDetails, 3);
        sViewsWithIds.put(R.id.errViewContactDetails, 4);
        sViewsWithIds.put(R.id.contactDetailsUI, 5);
        sViewsWithIds.put(R.id.nameView, 6);
        sViewsWithIds.put(R.id.nameImageView, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.phoneView, 10);
        sViewsWithIds.put(R.id.phoneImageView, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.phoneText, 13);
        sViewsWithIds.put(R.id.emailView, 14);
        sViewsWithIds.put(R.id.emailImageView, 15);
        sViewsWithIds.put(R.id.email, 16);
        sViewsWithIds.put(R.id.emailText, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the seventeen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContactDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // bindings[1], mapped from contactDetailsToolbar, and the second is bindings[5], from
        // contactDetailsUI. Each cast must match the type of that view in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flag to
        // 0x1, still pending, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields (a count of 0), so
        // a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flag to 0 under the lock, so hasPendingBindings reports false afterwards;
        // there is nothing else to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
