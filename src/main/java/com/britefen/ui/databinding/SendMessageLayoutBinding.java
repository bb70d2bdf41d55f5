/*
 * Declares the typed handle for a send_message_layout row. Its three public final TextViews
 * (message, sender name, time) are set once by a subclass constructor. Two paths produce the
 * handle: inflate, which builds the views from R.layout.send_message_layout through
 * inflateInternal, and bind, which attaches to a view tree that already exists. Overloads without
 * a component use DataBindingUtil's default one. Callers then write text into the fields directly.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for send_message_layout, the row of a sent text message.
 */
public abstract class SendMessageLayoutBinding extends ViewDataBinding {
  /**
   * All three fields are final and are set only in the constructor. They reference views inside
   * the inflated row rather than copies.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The argument order (message, name, time) fixes how a subclass must pass its mapped views.
   * _localFieldCount is the number of observable fields the base class watches.
   */
  protected SendMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: an adapter calling inflate(inflater, parent, false) reaches inflateInternal with
    // the default component. The row takes parent's layout params but is not added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // SendMessageLayoutBinding.
    return ViewDataBinding.<SendMessageLayoutBinding>inflateInternal(inflater, R.layout.send_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is inflated free-standing, without container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendMessageLayoutBinding>inflateInternal(inflater, R.layout.send_message_layout, null, false, component);
  }

  /**
   * Uses the default component. The view should be the root of a send_message_layout inflation for
   * the cast in the overload below to hold.
   */
  public static SendMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SendMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendMessageLayoutBinding)bind(component, view, R.layout.send_message_layout);
  }
}
