/*
 * Turns a basic_details_fragment view tree into typed fields. The static table gives each view
 * with an id a slot from 1 to 23, and mapBindings fills an array of 24 with the root in slot 0.
 * The constructor casts each slot and passes it to the superclass in that constructor's parameter
 * order. The root LinearLayout stays private, and after construction one rebind is pending until
 * executeBindings clears it.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Concrete binding for basic_details_fragment. It has no variables, so it only resolves views and
 * tracks a dirty flag.
 */
public class BasicDetailsFragmentBindingImpl extends BasicDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number set here must match the index the constructor casts; a mismatch puts
        // the wrong view in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basicDetailsToolBar, 1);
        sViewsWithIds.put(R.id.basicDetailsProgress, 2);
        sViewsWithIds.put(R.id.errViewBasicDetails, 3);
        sViewsWithIds.put(R.id.botDetailsView, 4);
        sViewsWithIds.put(R.id.imageBotStatus, 5);
        sViewsWithIds.put(R.id.botStatusText, 6);
        sViewsWithIds.put(R.id.botStatus, 7);
        sViewsWithIds.put(R.id.botStatusSwitch, 8);
        sViewsWithIds.put(R.id.changingStatus, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.channelView, 11);
        sViewsWithIds.put(R.id.imageChannel, 12);
        sViewsWithIds.put(R.id.channelText, 13);
        sViewsWithIds.put(R.id.channel, 14);
        sViewsWithIds.put(R.id.channelImage, 15);
        sViewsWithIds.put(R.id.locationView, 16);
        sViewsWithIds.put(R.id.imageViewLocation, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.location, 19);
        sViewsWithIds.put(R.id.timeView, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.time, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BasicDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 for the root plus slots 1 to 23 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BasicDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // basicDetailsProgress in slot 2 comes before basicDetailsToolBar in slot 1. Each cast
        // names the view class for that id: slot 8, botStatusSwitch, is a Switch, and slot 9,
        // changingStatus, is a ProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, and setRootTag then marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the scheduled rebind never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones initial value to the single flag this binding uses.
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
            // Every variable id is answered with true and then ignored.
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
            // The copy is taken and the field zeroed under the same lock, so hasPendingBindings
            // returns false right afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
