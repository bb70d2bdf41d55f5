/*
 * Gives typed access to the date_message_layout view tree, which exposes no child views. Its
 * static factories either inflate the layout or attach to a view that is already inflated. Each
 * factory that takes no component fills in DataBindingUtil's default one and forwards to the
 * overload that takes it. Every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.date_message_layout, and the concrete subclass supplies the dirty-flag handling.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for date_message_layout. The layout has no views that code reaches.
 */
public abstract class DateMessageLayoutBinding extends ViewDataBinding {
  /**
   * Reached only through a subclass. _localFieldCount is the number of observable slots that
   * subclass tracks, and the subclass in this document passes zero.
   */
  protected DateMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DateMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set. When attachToRoot is true the
    // inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DateMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateMessageLayoutBinding>inflateInternal(inflater, R.layout.date_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DateMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateMessageLayoutBinding>inflateInternal(inflater, R.layout.date_message_layout, null, false, component);
  }

  public static DateMessageLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from date_message_layout. The default
    // component is passed through even when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DateMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the result matches the views only
    // when view came from date_message_layout.
    return (DateMessageLayoutBinding)bind(component, view, R.layout.date_message_layout);
  }
}
