/*
 * Declares the typed view holder for the overview fragment layout. It exposes each referenced
 * view, plus the bindings of nine included layouts, as public final fields set once in the
 * constructor. It also offers static inflate and bind factories that resolve
 * R.layout.fragment_ym_overview through ViewDataBinding. FragmentYmOverviewBindingImpl locates the
 * views and passes them in, so callers only need the factories and the fields.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.card.MaterialCardView;
import com.britefen.ui.R;

/**
 * Abstract because view lookup and rebinding live in the subclass; the fields declared here fix
 * which views the layout must supply.
 */
public abstract class FragmentYmOverviewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, and its inner views are reached through
   * it. The subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutOverviewItemBinding activeTickets;

  @NonNull
  public final RelativeLayout appBarLayout;

  /**
   * This is the only included binding of type LayoutAgentAvailabilityBinding; the other eight
   * included bindings are LayoutOverviewItemBinding.
   */
  @NonNull
  public final LayoutAgentAvailabilityBinding availableAgents;

  @NonNull
  public final LayoutOverviewItemBinding avgHandlingTime;

  /**
   * Each of the nine MaterialCardView fields is the parent view that holds one of the included
   * layouts in the subclass's include table.
   */
  @NonNull
  public final MaterialCardView cardActiveTicket;

  @NonNull
  public final MaterialCardView cardAgentAvailability;

  @NonNull
  public final MaterialCardView cardAvgHandling;

  @NonNull
  public final MaterialCardView cardFirstResponse;

  @NonNull
  public final MaterialCardView cardMissedTickets;

  @NonNull
  public final MaterialCardView cardOnlineVisitor;

  @NonNull
  public final MaterialCardView cardOpenTickets;

  @NonNull
  public final MaterialCardView cardQueuedTickets;

  @NonNull
  public final MaterialCardView cardResolvedTicket;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout errView;

  @NonNull
  public final LayoutOverviewItemBinding firstResponseTime;

  @NonNull
  public final GridLayout gridLayout1;

  @NonNull
  public final GridLayout gridLayout2;

  @NonNull
  public final Spinner groupDropDown;

  @NonNull
  public final LayoutOverviewItemBinding missedTickets;

  @NonNull
  public final LayoutOverviewItemBinding onlineVisitors;

  @NonNull
  public final LayoutOverviewItemBinding openTickets;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutOverviewItemBinding queuedTickets;

  @NonNull
  public final LayoutOverviewItemBinding resolvedTickets;

  @NonNull
  public final RelativeLayout ticketAnalytics;

  @NonNull
  public final LinearLayout ticketStats;

  @NonNull
  public final ProgressBar ticketsProgress;

  @NonNull
  public final LinearLayout userStats;

  @NonNull
  public final TextView userType;

  /**
   * Arguments are stored in declaration order, and a subclass must pass them in exactly this
   * order. Many neighbours share a type, such as the nine MaterialCardView parameters in a row, so
   * a swap would compile but wire the wrong view. _localFieldCount sizes the superclass table of
   * observed fields; the subclass passes 9.
   */
  protected FragmentYmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOverviewItemBinding activeTickets, RelativeLayout appBarLayout,
      LayoutAgentAvailabilityBinding availableAgents, LayoutOverviewItemBinding avgHandlingTime,
      MaterialCardView cardActiveTicket, MaterialCardView cardAgentAvailability,
      MaterialCardView cardAvgHandling, MaterialCardView cardFirstResponse,
      MaterialCardView cardMissedTickets, MaterialCardView cardOnlineVisitor,
      MaterialCardView cardOpenTickets, MaterialCardView cardQueuedTickets,
      MaterialCardView cardResolvedTicket, RelativeLayout contentLayout, LinearLayout errView,
      LayoutOverviewItemBinding firstResponseTime, GridLayout gridLayout1, GridLayout gridLayout2,
      Spinner groupDropDown, LayoutOverviewItemBinding missedTickets,
      LayoutOverviewItemBinding onlineVisitors, LayoutOverviewItemBinding openTickets,
      TextView pageTitle, ProgressBar progress, LayoutOverviewItemBinding queuedTickets,
      LayoutOverviewItemBinding resolvedTickets, RelativeLayout ticketAnalytics,
      LinearLayout ticketStats, ProgressBar ticketsProgress, LinearLayout userStats,
      TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTickets = activeTickets;
    this.appBarLayout = appBarLayout;
    this.availableAgents = availableAgents;
    this.avgHandlingTime = avgHandlingTime;
    this.cardActiveTicket = cardActiveTicket;
    this.cardAgentAvailability = cardAgentAvailability;
    this.cardAvgHandling = cardAvgHandling;
    this.cardFirstResponse = cardFirstResponse;
    this.cardMissedTickets = cardMissedTickets;
    this.cardOnlineVisitor = cardOnlineVisitor;
    this.cardOpenTickets = cardOpenTickets;
    this.cardQueuedTickets = cardQueuedTickets;
    this.cardResolvedTicket = cardResolvedTicket;
    this.contentLayout = contentLayout;
    this.errView = errView;
    this.firstResponseTime = firstResponseTime;
    this.gridLayout1 = gridLayout1;
    this.gridLayout2 = gridLayout2;
    this.groupDropDown = groupDropDown;
    this.missedTickets = missedTickets;
    this.onlineVisitors = onlineVisitors;
    this.openTickets = openTickets;
    this.pageTitle = pageTitle;
    this.progress = progress;
    this.queuedTickets = queuedTickets;
    this.resolvedTickets = resolvedTickets;
    this.ticketAnalytics = ticketAnalytics;
    this.ticketStats = ticketStats;
    this.ticketsProgress = ticketsProgress;
    this.userStats = userStats;
    this.userType = userType;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ym_overview and returns the binding built for it.
    // The type argument fixes the return type.
    return ViewDataBinding.<FragmentYmOverviewBinding>inflateInternal(inflater, R.layout.fragment_ym_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYmOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentYmOverviewBinding>inflateInternal(inflater, R.layout.fragment_ym_overview, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from fragment_ym_overview; the default component
   * is applied.
   */
  public static FragmentYmOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYmOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its general ViewDataBinding result.
    return (FragmentYmOverviewBinding)bind(component, view, R.layout.fragment_ym_overview);
  }
}
