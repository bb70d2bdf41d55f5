/*
 * Declares the typed handle for a table_item_layout row: two public final TextViews, set once by a
 * subclass constructor, for the key and the value. The inflate overloads create the row from
 * R.layout.table_item_layout through inflateInternal, supplying DataBindingUtil's default
 * component when none is passed. bind wraps a row that is already inflated. Callers write the key
 * and value text into the fields directly.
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
 * Binding for table_item_layout, one key/value row of a card table.
 */
public abstract class TableItemLayoutBinding extends ViewDataBinding {
  /**
   * Both fields are final and come from the layout's key and value views. They remain valid for as
   * long as the row's root does.
   */
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments arrive as keyText then valueText, and a subclass must pass its mapped views in that
   * order.
   */
  protected TableItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @NonNull
  public static TableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) forwards with the default component. The row gets
    // parent's layout params but is not attached to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // TableItemLayoutBinding.
    return ViewDataBinding.<TableItemLayoutBinding>inflateInternal(inflater, R.layout.table_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableItemLayoutBinding>inflateInternal(inflater, R.layout.table_item_layout, null, false, component);
  }

  /**
   * The view should be the root of a table_item_layout inflation. The overload below casts the
   * binding found for that layout id.
   */
  public static TableItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TableItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableItemLayoutBinding)bind(component, view, R.layout.table_item_layout);
  }
}
