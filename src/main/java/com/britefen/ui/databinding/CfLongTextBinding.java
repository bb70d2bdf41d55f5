/*
 * Binds the cf_long_text layout to a class whose public fields are the row's input EditText and
 * its title TextView. The inflate overloads create a new tree from the layout, and bind wraps a
 * tree that was already inflated. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the ones that take one, which pass the layout id to
 * ViewDataBinding and get back the concrete subclass with its views resolved.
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
 * Binding for cf_long_text, the row for long text fields.
 */
public abstract class CfLongTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText cfLongTextInputField;

  @NonNull
  public final TextView cfLongTextTitle;

  /**
   * The input field comes before the title in the parameters even though its id is registered
   * second, so the subclass must pass the slots in this order.
   */
  protected CfLongTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cfLongTextInputField, TextView cfLongTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfLongTextInputField = cfLongTextInputField;
    this.cfLongTextTitle = cfLongTextTitle;
  }

  @NonNull
  public static CfLongTextBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CfLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot is ignored and the returned tree is left detached.
    return ViewDataBinding.<CfLongTextBinding>inflateInternal(inflater, R.layout.cf_long_text, root, attachToRoot, component);
  }

  @NonNull
  public static CfLongTextBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CfLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller has to add binding.getRoot() to a parent itself, since nothing here attaches it.
    return ViewDataBinding.<CfLongTextBinding>inflateInternal(inflater, R.layout.cf_long_text, null, false, component);
  }

  public static CfLongTextBinding bind(@NonNull View view) {
    // Use this when the view was inflated from cf_long_text by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfLongTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast relies on
    // view having come from cf_long_text.
    return (CfLongTextBinding)bind(component, view, R.layout.cf_long_text);
  }
}
