/*
 * Holds the edit_contact_details_fragment views as final fields, stored once by the constructor in
 * alphabetical order of field name. Static factories either inflate the layout or bind an existing
 * root. Overloads without a component use DataBindingUtil's default one, and every path reaches
 * inflateInternal or ViewDataBinding.bind with R.layout.edit_contact_details_fragment.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.britefen.ui.R;

/**
 * Binding for edit_contact_details_fragment: the toolbar and the name, phone and email fields.
 */
public abstract class EditContactDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same widget for the whole life
   * of the binding.
   */
  @NonNull
  public final TextInputEditText currentEmailTextField;

  @NonNull
  public final TextInputEditText currentNameTextField;

  @NonNull
  public final TextInputEditText currentPhoneTextField;

  @NonNull
  public final Toolbar editContactDetailsToolbar;

  /**
   * Views arrive as email, name, phone, then toolbar, which is alphabetical by field name. The
   * subclass passes slots 4, 2, 3 and 1 to match this order.
   */
  protected EditContactDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText currentEmailTextField,
      TextInputEditText currentNameTextField, TextInputEditText currentPhoneTextField,
      Toolbar editContactDetailsToolbar) {
    // Sets the root view and the observable-slot count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEmailTextField = currentEmailTextField;
    this.currentNameTextField = currentNameTextField;
    this.currentPhoneTextField = currentPhoneTextField;
    this.editContactDetailsToolbar = editContactDetailsToolbar;
  }

  @NonNull
  public static EditContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null. attachToRoot true adds the tree
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding for the inflated layout, whether or not it was attached.
    return ViewDataBinding.<EditContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.edit_contact_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is left unattached here.
    return ViewDataBinding.<EditContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.edit_contact_details_fragment, null, false, component);
  }

  public static EditContactDetailsFragmentBinding bind(@NonNull View view) {
    // view must be the root inflated from edit_contact_details_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditContactDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast fits only views from this layout.
    return (EditContactDetailsFragmentBinding)bind(component, view, R.layout.edit_contact_details_fragment);
  }
}
