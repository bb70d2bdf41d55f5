/*
 * Binds the cf_check_box_container layout to a class with public fields for its title TextView,
 * its LinearLayout container and a second TextView named errorIndicatorCheckBox. Callers either
 * inflate the layout through one of the inflate overloads or wrap an already inflated view with
 * bind. The short overloads supply DataBindingUtil's default component and forward to the longer
 * ones, which pass the layout id to ViewDataBinding so that it builds the concrete subclass. The
 * fields are final and set only in the constructor, so they point at the same views for the whole
 * life of the binding.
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

/**
 * Binding for cf_check_box_container. The check boxes are added to cfCheckboxContainer at runtime.
 */
public abstract class CfCheckBoxContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cfCheckBoxTitle;

  @NonNull
  public final LinearLayout cfCheckboxContainer;

  @NonNull
  public final TextView errorIndicatorCheckBox;

  /**
   * The subclass passes the views in the order title, container, error, which differs from the
   * order their ids are registered in, so both sides must be kept matched when a view is added.
   */
  protected CfCheckBoxContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cfCheckBoxTitle, LinearLayout cfCheckboxContainer, TextView errorIndicatorCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfCheckBoxTitle = cfCheckBoxTitle;
    this.cfCheckboxContainer = cfCheckboxContainer;
    this.errorIndicatorCheckBox = errorIndicatorCheckBox;
  }

  @NonNull
  public static CfCheckBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CfCheckBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and the result is left detached.
    return ViewDataBinding.<CfCheckBoxContainerBinding>inflateInternal(inflater, R.layout.cf_check_box_container, root, attachToRoot, component);
  }

  @NonNull
  public static CfCheckBoxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CfCheckBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<CfCheckBoxContainerBinding>inflateInternal(inflater, R.layout.cf_check_box_container, null, false, component);
  }

  public static CfCheckBoxContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfCheckBoxContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast relies on
    // view having come from cf_check_box_container.
    return (CfCheckBoxContainerBinding)bind(component, view, R.layout.cf_check_box_container);
  }
}
