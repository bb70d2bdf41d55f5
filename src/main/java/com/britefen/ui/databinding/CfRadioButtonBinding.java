/*
 * Gives callers a typed handle on the cf_radio_button layout, either by inflating it or by
 * wrapping an existing view with bind. The class has no view fields, so a caller reaches the
 * inflated button only through getRoot(). Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which returns the concrete subclass.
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
 * Binding for cf_radio_button. The layout has no views with ids.
 */
public abstract class CfRadioButtonBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout declares none beyond its root.
   */
  protected CfRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CfRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CfRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot is ignored and the button comes back detached.
    return ViewDataBinding.<CfRadioButtonBinding>inflateInternal(inflater, R.layout.cf_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CfRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CfRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the button unattached; the caller adds getRoot() to a parent, such as a group of
    // buttons, itself.
    return ViewDataBinding.<CfRadioButtonBinding>inflateInternal(inflater, R.layout.cf_radio_button, null, false, component);
  }

  public static CfRadioButtonBinding bind(@NonNull View view) {
    // Use this when the view was inflated from cf_radio_button by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast relies on
    // view having come from cf_radio_button.
    return (CfRadioButtonBinding)bind(component, view, R.layout.cf_radio_button);
  }
}
