/*
 * Holds the two child views of drop_down_item_layout, a label text and a spinner, as public final
 * fields set once by the constructor. Static factories inflate the layout or bind an existing
 * root. The overloads without a component fill in DataBindingUtil's default one and forward to the
 * overloads that take it, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.drop_down_item_layout.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for drop_down_item_layout, one labelled drop-down of a card.
 */
public abstract class DropDownItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final TextView keyText;

  /**
   * The parameter order is dropDown, then keyText, which is the reverse of their slots 2 and 1 in
   * the subclass, so the subclass casts by index to line them up.
   */
  protected DropDownItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dropDown, TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDown = dropDown;
    this.keyText = keyText;
  }

  @NonNull
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. attachToRoot true adds the new tree under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated item even when it is attached to root.
    return ViewDataBinding.<DropDownItemLayoutBinding>inflateInternal(inflater, R.layout.drop_down_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root view, for example to a card.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached.
    return ViewDataBinding.<DropDownItemLayoutBinding>inflateInternal(inflater, R.layout.drop_down_item_layout, null, false, component);
  }

  public static DropDownItemLayoutBinding bind(@NonNull View view) {
    // view must be the root of a drop_down_item_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DropDownItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast matches only for views from this layout.
    return (DropDownItemLayoutBinding)bind(component, view, R.layout.drop_down_item_layout);
  }
}
