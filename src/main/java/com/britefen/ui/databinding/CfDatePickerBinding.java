/*
 * Binds the cf_date_picker layout to a class whose public fields are the row's EditText and its
 * title TextView. The inflate overloads create a new view tree from the layout, while bind wraps a
 * tree that was already inflated. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the overloads that take one, and those pass the layout id to
 * ViewDataBinding, which returns the concrete subclass with its views already resolved.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for cf_date_picker, the row for date fields.
 */
public abstract class CfDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText cfDatePickerText;

  @NonNull
  public final TextView cfDatePickerTitle;

  /**
   * The text field comes first in the parameters even though its id is registered second, so the
   * subclass must pass the slots in this order.
   */
  protected CfDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cfDatePickerText, TextView cfDatePickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfDatePickerText = cfDatePickerText;
    this.cfDatePickerTitle = cfDatePickerTitle;
  }

  @NonNull
  public static CfDatePickerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CfDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot is ignored and the returned tree is left detached.
    return ViewDataBinding.<CfDatePickerBinding>inflateInternal(inflater, R.layout.cf_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CfDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CfDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller has to add binding.getRoot() to a parent itself, since nothing here attaches it.
    return ViewDataBinding.<CfDatePickerBinding>inflateInternal(inflater, R.layout.cf_date_picker, null, false, component);
  }

  public static CfDatePickerBinding bind(@NonNull View view) {
    // Use this when the view was inflated from cf_date_picker by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast relies on
    // view having come from cf_date_picker.
    return (CfDatePickerBinding)bind(component, view, R.layout.cf_date_picker);
  }
}
