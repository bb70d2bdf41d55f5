/*
 * Concrete binding for the reopen-ticket layout. A static table gives each view id a slot in a
 * bindings array. mapBindings fills a 25-slot array from the root, and the private constructor
 * casts each slot and hands it to the parent as a typed field. The root LinearLayout is kept
 * separately from slot 0. The only instance state is mDirtyFlags, which every reader and writer
 * accesses inside synchronized(this). Nothing handled here updates a view, so a rebind only clears
 * the flags.
 */
package com.britefen.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public class FragmentYmReopenTicketBindingImpl extends FragmentYmReopenTicketBinding  {

    /**
     * Null, so no included layouts are mapped, and mapBindings resolves only plain views in this
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by all instances. Numbering starts at 1
        // because slot 0 holds the root. For example, R.id.ticket_info maps to 4, so bindings[4]
        // becomes ticketInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reopenTicketToolBar, 1);
        sViewsWithIds.put(R.id.loading_reopen_fields, 2);
        sViewsWithIds.put(R.id.reopen_ticket_parent, 3);
        sViewsWithIds.put(R.id.ticket_info, 4);
        sViewsWithIds.put(R.id.priority_text, 5);
        sViewsWithIds.put(R.id.priority_drop_down, 6);
        sViewsWithIds.put(R.id.agent_category_text, 7);
        sViewsWithIds.put(R.id.agent_category, 8);
        sViewsWithIds.put(R.id.agent_category_text_field, 9);
        sViewsWithIds.put(R.id.tags_text, 10);
        sViewsWithIds.put(R.id.tag_chip_group, 11);
        sViewsWithIds.put(R.id.tags_input_layout, 12);
        sViewsWithIds.put(R.id.tags_edit_text, 13);
        sViewsWithIds.put(R.id.description_text, 14);
        sViewsWithIds.put(R.id.description_input_field, 15);
        sViewsWithIds.put(R.id.description_edit_text, 16);
        sViewsWithIds.put(R.id.contact_details_view, 17);
        sViewsWithIds.put(R.id.contact_image_view, 18);
        sViewsWithIds.put(R.id.contact_details_text, 19);
        sViewsWithIds.put(R.id.contact_details_caption, 20);
        sViewsWithIds.put(R.id.custom_view, 21);
        sViewsWithIds.put(R.id.custom_image_view, 22);
        sViewsWithIds.put(R.id.custom_field_text, 23);
        sViewsWithIds.put(R.id.custom_field_caption, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 25 is the array size: slot 0 plus the 24 ids in sViewsWithIds. Adding an id at slot 25 would
     * need this raised, or the array would be too small.
     */
    public FragmentYmReopenTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentYmReopenTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order. bindings[8] goes first as
        // agentCategory, then bindings[7] as agentCategoryText. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in sViewsWithIds, so it is read from the reserved slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag once mapping is done, then setRootTag associates this binding with
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding sets. The lock pairs with executeBindings, which
        // reads and clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The read uses the same lock as the writers, so
            // a half-finished clear is never seen.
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
        // Reads and zeroes the flags in one locked step. An invalidation that arrives during the
        // bind then sets them again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
