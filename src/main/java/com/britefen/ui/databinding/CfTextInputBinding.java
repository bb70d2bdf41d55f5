/*
 * Holds the title and input views of the cf_text_input layout and the static entry points that
 * inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cf_text_input, and bind ends in the base-class
 * bind with the same id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). CfTextInputBindingImpl finds the two views and passes
 * them to the protected constructor, which stores them once in final fields.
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
 * Binding for cf_text_input, the row for short text, keyword, number, phone and email fields.
 */
public abstract class CfTextInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText cfTextInputField;

  @NonNull
  public final TextView cfTextTitle;

  /**
   * CfTextInputBindingImpl fills these from slots 2 and 1 of its bindings array, so a change to
   * this parameter order needs the same change to its casts; it passes 0 as _localFieldCount.
   */
  protected CfTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cfTextInputField, TextView cfTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfTextInputField = cfTextInputField;
    this.cfTextTitle = cfTextTitle;
  }

  @NonNull
  public static CfTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CfTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CfTextInputBinding>inflateInternal(inflater, R.layout.cf_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static CfTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CfTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CfTextInputBinding>inflateInternal(inflater, R.layout.cf_text_input, null, false, component);
  }

  public static CfTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from cf_text_input.
    return (CfTextInputBinding)bind(component, view, R.layout.cf_text_input);
  }
}
