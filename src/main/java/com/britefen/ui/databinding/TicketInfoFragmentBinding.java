/*
 * Declares the typed handle for the ticket_info_fragment layout. It exposes six public final
 * TextViews and an AppCompat Toolbar, all assigned once by a subclass constructor. Static
 * factories create it: the inflate overloads inflate R.layout.ticket_info_fragment through
 * inflateInternal, defaulting to DataBindingUtil's component, and bind wraps a view tree that
 * already exists. A fragment would normally inflate it with its container and attachToRoot false,
 * then use the fields to reach the toolbar and the detail views.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for ticket_info_fragment: the toolbar and the rows that open each ticket-info screen.
 */
public abstract class TicketInfoFragmentBinding extends ViewDataBinding {
  /**
   * The six detail TextViews are final references into the inflated layout. Any text or click
   * handling on them is set by whoever holds the binding.
   */
  @NonNull
  public final TextView basicDetailsView;

  @NonNull
  public final TextView chatDetailsView;

  @NonNull
  public final TextView collaborationDetailsView;

  @NonNull
  public final TextView contactDetailsView;

  @NonNull
  public final TextView customDetailsView;

  @NonNull
  public final TextView deviceDetailsView;

  /**
   * This is the androidx.appcompat Toolbar, so code that treats it as an action bar needs an
   * AppCompat host.
   */
  @NonNull
  public final Toolbar ticketInfoAppBar;

  /**
   * The seven views must be passed in exactly this order, with the toolbar last. Every argument
   * except the toolbar is a TextView, so a misordered call would still compile and only show up as
   * wrong views at runtime.
   */
  protected TicketInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicDetailsView, TextView chatDetailsView, TextView collaborationDetailsView,
      TextView contactDetailsView, TextView customDetailsView, TextView deviceDetailsView,
      Toolbar ticketInfoAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetailsView = basicDetailsView;
    this.chatDetailsView = chatDetailsView;
    this.collaborationDetailsView = collaborationDetailsView;
    this.contactDetailsView = contactDetailsView;
    this.customDetailsView = customDetailsView;
    this.deviceDetailsView = deviceDetailsView;
    this.ticketInfoAppBar = ticketInfoAppBar;
  }

  @NonNull
  public static TicketInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) reaches inflateInternal with the default
    // component. The root gets container's layout params and is not attached, leaving attachment
    // to the fragment machinery.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TicketInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root, typed
    // as TicketInfoFragmentBinding.
    return ViewDataBinding.<TicketInfoFragmentBinding>inflateInternal(inflater, R.layout.ticket_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TicketInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketInfoFragmentBinding>inflateInternal(inflater, R.layout.ticket_info_fragment, null, false, component);
  }

  /**
   * Takes a view already inflated from ticket_info_fragment, such as a fragment's root view, and
   * uses the default component.
   */
  public static TicketInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TicketInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.ticket_info_fragment being this type. A
    // view from another layout does not produce one.
    return (TicketInfoFragmentBinding)bind(component, view, R.layout.ticket_info_fragment);
  }
}
