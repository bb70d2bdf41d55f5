/*
 * Provides the entry points that create or attach a binding for the menu_progress_indicator
 * layout, which exposes no named views and no variables. Every overload ends in one of two calls:
 * inflateInternal, which inflates the layout and builds its binding, or bind on an existing view.
 * The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class MenuProgressIndicatorBinding extends ViewDataBinding {
  protected MenuProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is the number of observable fields the subclass tracks, and it sizes
    // the parent's listener storage.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given with attachToRoot false, the root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class is built for it.
    return ViewDataBinding.<MenuProgressIndicatorBinding>inflateInternal(inflater, R.layout.menu_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<MenuProgressIndicatorBinding>inflateInternal(inflater, R.layout.menu_progress_indicator, null, false, component);
  }

  public static MenuProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for the given view, and the cast
    // narrows the general result to this type.
    return (MenuProgressIndicatorBinding)bind(component, view, R.layout.menu_progress_indicator);
  }
}
