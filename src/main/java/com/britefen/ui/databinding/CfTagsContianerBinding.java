/*
 * Holds the four view handles of the cf_tags_contianer layout and the static entry points that
 * inflate or attach a binding for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then call the overload that takes one. That overload
 * hands R.layout.cf_tags_contianer to ViewDataBinding.inflateInternal or to the base-class bind.
 * CfTagsContianerBindingImpl finds the views and passes them to the protected constructor, and the
 * final fields keep them for the life of the binding.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import com.britefen.ui.R;

/**
 * Binding for cf_tags_contianer, the row for tag fields.
 */
public abstract class CfTagsContianerBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cfChipGroupContainer;

  @NonNull
  public final TextInputLayout cfTagsReplacement;

  @NonNull
  public final EditText cfTagsReplacementText;

  @NonNull
  public final TextView cfTagsTitle;

  /**
   * Only a subclass calls this, passing views it already found in the inflated tree.
   * _localFieldCount is the number of observable objects the base class tracks, which
   * CfTagsContianerBindingImpl sets to 0.
   */
  protected CfTagsContianerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cfChipGroupContainer, TextInputLayout cfTagsReplacement,
      EditText cfTagsReplacementText, TextView cfTagsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfChipGroupContainer = cfChipGroupContainer;
    this.cfTagsReplacement = cfTagsReplacement;
    this.cfTagsReplacementText = cfTagsReplacementText;
    this.cfTagsTitle = cfTagsTitle;
  }

  @NonNull
  public static CfTagsContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument overload accepts as null, so
    // callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CfTagsContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CfTagsContianerBinding>inflateInternal(inflater, R.layout.cf_tags_contianer, root, attachToRoot, component);
  }

  @NonNull
  public static CfTagsContianerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false, and
    // the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CfTagsContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CfTagsContianerBinding>inflateInternal(inflater, R.layout.cf_tags_contianer, null, false, component);
  }

  public static CfTagsContianerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfTagsContianerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base-class bind which layout the view came from; the cast assumes
    // view is the root of a cf_tags_contianer tree.
    return (CfTagsContianerBinding)bind(component, view, R.layout.cf_tags_contianer);
  }
}
