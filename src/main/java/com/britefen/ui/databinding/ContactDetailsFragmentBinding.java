/*
 * Holds typed references to the identified views of contact_details_fragment, with static
 * factories that inflate that layout or attach to its existing root view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with
 * R.layout.contact_details_fragment. A concrete subclass fills the final fields through the
 * protected constructor, and callers then read them directly.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class ContactDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar contactDetailsToolbar;

  @NonNull
  public final LinearLayout contactDetailsUI;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout emailView;

  @NonNull
  public final LinearLayout errViewContactDetails;

  /**
   * Declared as a ProgressBar, so only ProgressBar and View methods are available on it.
   */
  @NonNull
  public final ProgressBar hideEditButton;

  @NonNull
  public final ConstraintLayout loadingContactDetails;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameImageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout nameView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout phoneView;

  /**
   * Parameters follow the alphabetical field order. Several neighbours share a type, such as email
   * and emailText or name and nameText, so a subclass that passes views in the wrong order would
   * still compile but store the wrong view.
   */
  protected ContactDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar contactDetailsToolbar, LinearLayout contactDetailsUI,
      TextView email, ImageView emailImageView, TextView emailText, ConstraintLayout emailView,
      LinearLayout errViewContactDetails, ProgressBar hideEditButton,
      ConstraintLayout loadingContactDetails, TextView name, ImageView nameImageView,
      TextView nameText, ConstraintLayout nameView, TextView phone, ImageView phoneImageView,
      TextView phoneText, ConstraintLayout phoneView) {
    // ViewDataBinding receives the component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetailsToolbar = contactDetailsToolbar;
    this.contactDetailsUI = contactDetailsUI;
    this.email = email;
    this.emailImageView = emailImageView;
    this.emailText = emailText;
    this.emailView = emailView;
    this.errViewContactDetails = errViewContactDetails;
    this.hideEditButton = hideEditButton;
    this.loadingContactDetails = loadingContactDetails;
    this.name = name;
    this.nameImageView = nameImageView;
    this.nameText = nameText;
    this.nameView = nameView;
    this.phone = phone;
    this.phoneImageView = phoneImageView;
    this.phoneText = phoneText;
    this.phoneView = phoneView;
  }

  @NonNull
  public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<ContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.contact_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the path ends in inflateInternal with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached anywhere, so the caller must add it to a container.
    return ViewDataBinding.<ContactDetailsFragmentBinding>inflateInternal(inflater, R.layout.contact_details_fragment, null, false, component);
  }

  public static ContactDetailsFragmentBinding bind(@NonNull View view) {
    // The view should be the root inflated from contact_details_fragment; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; a binding of another class here would throw ClassCastException.
    return (ContactDetailsFragmentBinding)bind(component, view, R.layout.contact_details_fragment);
  }
}
