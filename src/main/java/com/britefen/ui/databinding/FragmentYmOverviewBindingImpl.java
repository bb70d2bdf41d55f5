/*
 * Wires the overview fragment layout into FragmentYmOverviewBinding. Static tables tell
 * mapBindings where nine included layouts sit and which thirteen plain views to keep. The private
 * constructor casts the 32 filled slots into the superclass fields and registers the included
 * bindings as children. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each call through to those nine children. The only state is mDirtyFlags, with
 * one bit per child plus an invalidate-all bit, set under the object lock and cleared when
 * bindings execute.
 */
package com.britefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.BR;
import com.britefen.ui.R;

public class FragmentYmOverviewBindingImpl extends FragmentYmOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: 0 for the root, 1 to 9 for the cards holding includes, 10 to
        // 18 for the included bindings and 19 to 31 for views with ids. It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Each entry says the view at the first index contains one include of the named layout,
        // whose binding goes to the slot in the middle array. For example, card slot 1 gets
        // layout_overview_item in slot 10, which the constructor casts to onlineVisitors.
        sIncludes.setIncludes(1, 
            new String[] {"layout_overview_item"},
            new int[] {10},
            new int[] {R.layout.layout_overview_item});
        // Slot 2 is the only include of layout_agent_availability; its binding goes into slot 11
        // and is cast to availableAgents.
        sIncludes.setIncludes(2, 
            new String[] {"layout_agent_availability"},
            new int[] {11},
            new int[] {R.layout.layout_agent_availability});
        sIncludes.setIncludes(3, 
            new String[] {"layout_overview_item"},
            new int[] {12},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(4, 
            new String[] {"layout_overview_item"},
            new int[] {13},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(5, 
            new String[] {"layout_overview_item"},
            new int[] {14},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(6, 
            new String[] {"layout_overview_item"},
            new int[] {15},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(7, 
            new String[] {"layout_overview_item"},
            new int[] {16},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(8, 
            new String[] {"layout_overview_item"},
            new int[] {17},
            new int[] {R.layout.layout_overview_item});
        sIncludes.setIncludes(9, 
            new String[] {"layout_overview_item"},
            new int[] {18},
            new int[] {R.layout.layout_overview_item});
        // Plain views with ids take slots from 19 upward, so they cannot collide with the include
        // slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 19);
        sViewsWithIds.put(R.id.page_title, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.err_view, 22);
        sViewsWithIds.put(R.id.content_layout, 23);
        sViewsWithIds.put(R.id.user_stats, 24);
        sViewsWithIds.put(R.id.user_type, 25);
        sViewsWithIds.put(R.id.gridLayout1, 26);
        sViewsWithIds.put(R.id.ticket_analytics, 27);
        sViewsWithIds.put(R.id.tickets_progress, 28);
        sViewsWithIds.put(R.id.ticket_stats, 29);
        sViewsWithIds.put(R.id.group_drop_down, 30);
        sViewsWithIds.put(R.id.gridLayout2, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYmOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 32-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentYmOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per included binding, and it must match
        // the cases in onFieldChange. Arguments follow the superclass field order, not slot order,
        // so activeTickets comes from slot 12 and appBarLayout from slot 19.
        super(bindingComponent, root, 9
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.britefen.ui.databinding.LayoutAgentAvailabilityBinding) bindings[11]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[18]
            , (androidx.gridlayout.widget.GridLayout) bindings[26]
            , (androidx.gridlayout.widget.GridLayout) bindings[31]
            , (android.widget.Spinner) bindings[30]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[16]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[10]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[15]
            , (com.britefen.ui.databinding.LayoutOverviewItemBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Registering each included binding as contained makes this binding its parent, so rebind
        // requests from the child are routed up through this binding.
        setContainedBinding(this.activeTickets);
        setContainedBinding(this.availableAgents);
        setContainedBinding(this.avgHandlingTime);
        this.cardActiveTicket.setTag(null);
        this.cardAgentAvailability.setTag(null);
        this.cardAvgHandling.setTag(null);
        this.cardFirstResponse.setTag(null);
        this.cardMissedTickets.setTag(null);
        this.cardOnlineVisitor.setTag(null);
        this.cardOpenTickets.setTag(null);
        this.cardQueuedTickets.setTag(null);
        this.cardResolvedTicket.setTag(null);
        setContainedBinding(this.firstResponseTime);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.missedTickets);
        setContainedBinding(this.onlineVisitors);
        setContainedBinding(this.openTickets);
        setContainedBinding(this.queuedTickets);
        setContainedBinding(this.resolvedTickets);
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll dereferences all nine
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. Only 0x200 stays set, the
                // invalidate-all bit that belongs to no child, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, so every included layout re-executes on the next
        // pass, not only this binding.
        onlineVisitors.invalidateAll();
        availableAgents.invalidateAll();
        activeTickets.invalidateAll();
        resolvedTickets.invalidateAll();
        openTickets.invalidateAll();
        queuedTickets.invalidateAll();
        missedTickets.invalidateAll();
        avgHandlingTime.invalidateAll();
        firstResponseTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any one child has work, checking the children in
        // the same order used for invalidation and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onlineVisitors.hasPendingBindings()) {
            return true;
        }
        if (availableAgents.hasPendingBindings()) {
            return true;
        }
        if (activeTickets.hasPendingBindings()) {
            return true;
        }
        if (resolvedTickets.hasPendingBindings()) {
            return true;
        }
        if (openTickets.hasPendingBindings()) {
            return true;
        }
        if (queuedTickets.hasPendingBindings()) {
            return true;
        }
        if (missedTickets.hasPendingBindings()) {
            return true;
        }
        if (avgHandlingTime.hasPendingBindings()) {
            return true;
        }
        if (firstResponseTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id; the value is not stored anywhere in this class.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all nine included bindings, so each child uses the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        onlineVisitors.setLifecycleOwner(lifecycleOwner);
        availableAgents.setLifecycleOwner(lifecycleOwner);
        activeTickets.setLifecycleOwner(lifecycleOwner);
        resolvedTickets.setLifecycleOwner(lifecycleOwner);
        openTickets.setLifecycleOwner(lifecycleOwner);
        queuedTickets.setLifecycleOwner(lifecycleOwner);
        missedTickets.setLifecycleOwner(lifecycleOwner);
        avgHandlingTime.setLifecycleOwner(lifecycleOwner);
        firstResponseTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child, from 0 for availableAgents to 8 for firstResponseTime.
        // Each id sets the bit 1 shifted left by that id, so the ids, bits and cases must stay
        // aligned when adding a field. An unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailableAgents((com.britefen.ui.databinding.LayoutAgentAvailabilityBinding) object, fieldId);
            case 1 :
                return onChangeOpenTickets((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 2 :
                return onChangeActiveTickets((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 3 :
                return onChangeMissedTickets((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 4 :
                return onChangeResolvedTickets((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 5 :
                return onChangeQueuedTickets((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 6 :
                return onChangeAvgHandlingTime((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 7 :
                return onChangeOnlineVisitors((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
            case 8 :
                return onChangeFirstResponseTime((com.britefen.ui.databinding.LayoutOverviewItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailableAgents(com.britefen.ui.databinding.LayoutAgentAvailabilityBinding AvailableAgents, int fieldId) {
        // Only a whole-object change signalled by BR._all counts, and it sets bit 0x1; any other
        // property id of the child is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTickets(com.britefen.ui.databinding.LayoutOverviewItemBinding OpenTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For local field 1 the bit is 0x2. A change on a clear state leaves
                    // mDirtyFlags at 0x2, and a change after invalidateAll leaves 0x202.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTickets(com.britefen.ui.databinding.LayoutOverviewItemBinding ActiveTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissedTickets(com.britefen.ui.databinding.LayoutOverviewItemBinding MissedTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolvedTickets(com.britefen.ui.databinding.LayoutOverviewItemBinding ResolvedTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueuedTickets(com.britefen.ui.databinding.LayoutOverviewItemBinding QueuedTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgHandlingTime(com.britefen.ui.databinding.LayoutOverviewItemBinding AvgHandlingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineVisitors(com.britefen.ui.databinding.LayoutOverviewItemBinding OnlineVisitors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstResponseTime(com.britefen.ui.databinding.LayoutOverviewItemBinding FirstResponseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 is the highest child bit; 0x200 above it is reserved for
                    // invalidateAll.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change that arrives during execution
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All nine children are executed whatever bits were taken; this binding has no expressions
        // of its own to apply to views.
        executeBindingsOn(onlineVisitors);
        executeBindingsOn(availableAgents);
        executeBindingsOn(activeTickets);
        executeBindingsOn(resolvedTickets);
        executeBindingsOn(openTickets);
        executeBindingsOn(queuedTickets);
        executeBindingsOn(missedTickets);
        executeBindingsOn(avgHandlingTime);
        executeBindingsOn(firstResponseTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableAgents
        flag 1 (0x2L): openTickets
        flag 2 (0x4L): activeTickets
        flag 3 (0x8L): missedTickets
        flag 4 (0x10L): resolvedTickets
        flag 5 (0x20L): queuedTickets
        flag 6 (0x40L): avgHandlingTime
        flag 7 (0x80L): onlineVisitors
        flag 8 (0x100L): firstResponseTime
        flag 9 (0x200L): null
    flag mapping end*/
}
