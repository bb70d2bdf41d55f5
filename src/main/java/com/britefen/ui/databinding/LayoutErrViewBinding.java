/*
 * Gives typed access to the four views of layout_err_view: a progress bar, an image, a message
 * text view and a retry button. The constructor stores the views that a subclass resolved, and the
 * fields never change after that. Every inflate and bind overload funnels into ViewDataBinding
 * with R.layout.layout_err_view. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class LayoutErrViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar checkingInternet;

  @NonNull
  public final ImageView errLayoutImage;

  @NonNull
  public final TextView errLayoutMsg;

  @NonNull
  public final Button retryButton;

  /**
   * The views are matched by position, in the order progress bar, image, message, button. A
   * subclass must pass them in exactly this order.
   */
  protected LayoutErrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar checkingInternet, ImageView errLayoutImage, TextView errLayoutMsg,
      Button retryButton) {
    // The base class records the root and the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkingInternet = checkingInternet;
    this.errLayoutImage = errLayoutImage;
    this.errLayoutMsg = errLayoutMsg;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class the library creates.
    return ViewDataBinding.<LayoutErrViewBinding>inflateInternal(inflater, R.layout.layout_err_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout parameters until it is attached.
    return ViewDataBinding.<LayoutErrViewBinding>inflateInternal(inflater, R.layout.layout_err_view, null, false, component);
  }

  public static LayoutErrViewBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil, which is null unless one was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from layout_err_view.
    return (LayoutErrViewBinding)bind(component, view, R.layout.layout_err_view);
  }
}
