/*
 * Concrete binding for chat_details_fragment. A static table gives each identified view a slot
 * number, ViewDataBinding.mapBindings fills a 34-slot array from the inflated tree, and the
 * constructor casts each slot and hands it to the superclass fields. No variables or observable
 * fields are bound, so the dirty flag only records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Every
 * read and write of mDirtyFlags holds the lock on this binding.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public class ChatDetailsFragmentBindingImpl extends ChatDetailsFragmentBinding {

    /**
     * The layout declares no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 33 go to the identified views, and slot 0 is kept for the root. Each number
        // must equal the array index the constructor reads for the same view: for example,
        // R.id.notesText is put at 33, and bindings[33] is cast to TextInputEditText for
        // notesText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatDetailsToolbar, 1);
        sViewsWithIds.put(R.id.loadingChatDetails, 2);
        sViewsWithIds.put(R.id.err_view_chat_details, 3);
        sViewsWithIds.put(R.id.botDetailsView, 4);
        sViewsWithIds.put(R.id.ticketIdView, 5);
        sViewsWithIds.put(R.id.ticketIdImageView, 6);
        sViewsWithIds.put(R.id.ticketIdTitle, 7);
        sViewsWithIds.put(R.id.ticketId, 8);
        sViewsWithIds.put(R.id.priorityView, 9);
        sViewsWithIds.put(R.id.priorityImageView, 10);
        sViewsWithIds.put(R.id.priorityTitle, 11);
        sViewsWithIds.put(R.id.priority, 12);
        sViewsWithIds.put(R.id.descView, 13);
        sViewsWithIds.put(R.id.descImageView, 14);
        sViewsWithIds.put(R.id.descTitle, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.statusView, 17);
        sViewsWithIds.put(R.id.statusImageView, 18);
        sViewsWithIds.put(R.id.statusTitle, 19);
        sViewsWithIds.put(R.id.status, 20);
        sViewsWithIds.put(R.id.assignedToView, 21);
        sViewsWithIds.put(R.id.assignedToImageView, 22);
        sViewsWithIds.put(R.id.assignedToTitle, 23);
        sViewsWithIds.put(R.id.assignedTo, 24);
        sViewsWithIds.put(R.id.tagsView, 25);
        sViewsWithIds.put(R.id.textView, 26);
        sViewsWithIds.put(R.id.chipGroup, 27);
        sViewsWithIds.put(R.id.contactDetailsTagsReplacement, 28);
        sViewsWithIds.put(R.id.contactDetailsTagsReplacementText, 29);
        sViewsWithIds.put(R.id.notesView, 30);
        sViewsWithIds.put(R.id.Notes, 31);
        sViewsWithIds.put(R.id.notesTextInputField, 32);
        sViewsWithIds.put(R.id.notesText, 33);
    }
    /**
     * The layout's root, taken from slot 0; it has no public field in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 34 is the root slot plus the 33 table entries, so it covers the
        // highest slot number, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ChatDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast must match the view class
        // in the layout, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 holds the root view, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so the library can look the binding up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout binds no variables; this replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; requestRebind schedules the pending bindings instead of
        // running them inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // they write them.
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
        // Reads and resets the flags in one locked step, so an invalidateAll from another thread
        // cannot fall between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initialisers run after the superclass constructor returns,
     * so this value is in place before the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
