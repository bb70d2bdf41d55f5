/*
 * Gives typed access to three views of the action_item_layout resource (a LinearLayout, a
 * separator View and a TextView), held in final fields that the protected constructor sets once.
 * Callers get an instance in one of two ways: inflate the layout through one of the static inflate
 * overloads, or attach to an already inflated view with bind. Every overload ends in a
 * ViewDataBinding call keyed by R.layout.action_item_layout. A concrete subclass decides which
 * view object lands in each field.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class ActionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionItemParent;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final TextView keyText;

  protected ActionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionItemParent, View actionSeparator, TextView keyText) {
    // The local field count goes to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionItemParent = actionItemParent;
    this.actionSeparator = actionSeparator;
    this.keyText = keyText;
  }

  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload differs only in
    // letting the caller pass the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemLayoutBinding>inflateInternal(inflater, R.layout.action_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached and no parent's layout
    // params are used.
    return ViewDataBinding.<ActionItemLayoutBinding>inflateInternal(inflater, R.layout.action_item_layout, null, false, component);
  }

  public static ActionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActionItemLayoutBinding)bind(component, view, R.layout.action_item_layout);
  }
}
