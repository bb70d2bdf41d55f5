/*
 * Holds the five view handles of the custom_fields_fragment layout and the static entry points
 * that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.custom_fields_fragment, and bind ends in the
 * base-class bind with the same id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). CustomFieldsFragmentBindingImpl resolves the views and
 * passes them to the protected constructor, which stores each once in a final field.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for custom_fields_fragment. The cf_* field rows are added to customDetailsView at
 * runtime.
 */
public abstract class CustomFieldsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customDetailsView;

  @NonNull
  public final Toolbar customFieldsToolBar;

  @NonNull
  public final LinearLayout errViewCustomDetails;

  @NonNull
  public final ProgressBar loadingCustomFields;

  @NonNull
  public final TextView requiredDataMsg;

  /**
   * Parameters come in field-name order; CustomFieldsFragmentBindingImpl fills customDetailsView
   * from slot 5 and customFieldsToolBar from slot 1, so a change here needs the same change to its
   * casts. _localFieldCount is the number of observable objects tracked, 0 for that subclass.
   */
  protected CustomFieldsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customDetailsView, Toolbar customFieldsToolBar,
      LinearLayout errViewCustomDetails, ProgressBar loadingCustomFields,
      TextView requiredDataMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDetailsView = customDetailsView;
    this.customFieldsToolBar = customFieldsToolBar;
    this.errViewCustomDetails = errViewCustomDetails;
    this.loadingCustomFields = loadingCustomFields;
    this.requiredDataMsg = requiredDataMsg;
  }

  @NonNull
  public static CustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument overload accepts as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CustomFieldsFragmentBinding>inflateInternal(inflater, R.layout.custom_fields_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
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
  public static CustomFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomFieldsFragmentBinding>inflateInternal(inflater, R.layout.custom_fields_fragment, null, false, component);
  }

  public static CustomFieldsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomFieldsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from custom_fields_fragment.
    return (CustomFieldsFragmentBinding)bind(component, view, R.layout.custom_fields_fragment);
  }
}
