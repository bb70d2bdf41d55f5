/*
 * Exposes the single FrameLayout named container in the activity_ym_my_chat layout. The static
 * inflate overloads build the layout and bind wraps an existing view, each passing
 * R.layout.activity_ym_my_chat to ViewDataBinding. A subclass supplies the FrameLayout to the
 * protected constructor, which stores it once.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class ActivityYmMyChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityYmMyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // The base class gets the component, root and local field count before container is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityYmMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only attached to when attachToRoot is true; otherwise it can still supply layout
    // params.
    return ViewDataBinding.<ActivityYmMyChatBinding>inflateInternal(inflater, R.layout.activity_ym_my_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYmMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is detached, so the caller adds the root view to the screen.
    return ViewDataBinding.<ActivityYmMyChatBinding>inflateInternal(inflater, R.layout.activity_ym_my_chat, null, false, component);
  }

  public static ActivityYmMyChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYmMyChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding ViewDataBinding creates for view, and the result is cast
    // to this type.
    return (ActivityYmMyChatBinding)bind(component, view, R.layout.activity_ym_my_chat);
  }
}
