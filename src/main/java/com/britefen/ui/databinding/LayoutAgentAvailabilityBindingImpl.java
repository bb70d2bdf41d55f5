/*
 * Connects an AgentAvailabilityModel to four TextViews in layout_agent_availability. Bit 0x1 marks
 * a new agent and bit 0x2 marks a full invalidation, and setAgent and invalidateAll set these bits
 * and request a rebind. executeBindings, which the framework runs later, takes the flags under the
 * lock and reads available, busy, away and total from the model. It writes those four values to
 * mboundView1 through mboundView4. The model is read only at rebind time and is never observed, so
 * changes inside it show only after setAgent or invalidateAll is called again.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.BR;
import com.britefen.ui.R;

public class LayoutAgentAvailabilityBindingImpl extends LayoutAgentAvailabilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two publicly exposed views are listed here, in slots 5 and 6. The root and the
        // four bound text views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overview_progress, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutAgentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, four bound text views and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAgentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to contentLayout and slot 5 to overviewProgress, following the superclass's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's mapping tag is cleared in turn, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first rebind with bit 0x2, so the four texts are written even if setAgent
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask in executeBindings, so a full
                // invalidation rewrites all four texts.
                mDirtyFlags = 0x2L;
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
        // BR.agent is the only id this binding handles. Any other id changes nothing and returns
        // false.
        if (BR.agent == variableId) {
            setAgent((com.britefen.ui.vo.AgentAvailabilityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgent(@Nullable com.britefen.ui.vo.AgentAvailabilityModel Agent) {
        // Writes the field before setting the flag, so the next executeBindings, which reads
        // mAgent after taking the flags, sees the new model.
        this.mAgent = Agent;
        synchronized(this) {
            // ORs rather than assigns so a pending invalidation bit survives. For example, flags
            // of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that BR.agent changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event ever reaches a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setAgent that lands during the rest of
        // this method sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentAvailable = null;
        java.lang.String agentBusy = null;
        java.lang.String agentAway = null;
        java.lang.String agentTotal = null;
        // Read once into a local, so all four texts come from one model even if mAgent is replaced
        // in the meantime.
        com.britefen.ui.vo.AgentAvailabilityModel agent = mAgent;

        // Either bit 0x1 (new agent) or 0x2 (full invalidation) triggers the read. With flags of
        // 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and those nulls are then written as
                // the texts.
                if (agent != null) {
                    // read agent.available
                    agentAvailable = agent.getAvailable();
                    // read agent.busy
                    agentBusy = agent.getBusy();
                    // read agent.away
                    agentAway = agent.getAway();
                    // read agent.total
                    agentTotal = agent.getTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, agentAvailable);
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, agentBusy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, agentAway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, agentTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): null
    flag mapping end*/
}
