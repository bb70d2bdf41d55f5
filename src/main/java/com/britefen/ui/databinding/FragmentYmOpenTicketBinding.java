/*
 * Exposes the six id-bearing views of fragment_ym_open_ticket as non-null final fields: an
 * empty-state panel with its image and message, a list, a progress bar and a swipe-refresh
 * container. Static factories create the binding. All of them reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ym_open_ticket, and the overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views it receives, so they must be handed over already resolved and cast.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britefen.ui.R;

public abstract class FragmentYmOpenTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it; the views are stored exactly as given.
   */
  protected FragmentYmOpenTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout emptyLayout, TextView emptyMsg, RecyclerView listView,
      ProgressBar loading, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMsg = emptyMsg;
    this.listView = listView;
    this.loading = loading;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentYmOpenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot false still
    // lets root supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYmOpenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYmOpenTicketBinding>inflateInternal(inflater, R.layout.fragment_ym_open_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYmOpenTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYmOpenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<FragmentYmOpenTicketBinding>inflateInternal(inflater, R.layout.fragment_ym_open_ticket, null, false, component);
  }

  public static FragmentYmOpenTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYmOpenTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for the view before it is cast to
    // this type.
    return (FragmentYmOpenTicketBinding)bind(component, view, R.layout.fragment_ym_open_ticket);
  }
}
