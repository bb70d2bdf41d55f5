/*
 * Binds the cf_radio_button_contianer layout to a class with public fields for its RadioGroup, its
 * title TextView and a second TextView named errorIndicator. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated tree with bind. The short overloads
 * supply DataBindingUtil's default component and forward to the longer ones, which pass the layout
 * id to ViewDataBinding so that it builds the concrete subclass. The fields are final and assigned
 * only in the constructor, so each keeps pointing at the same view for the whole life of the
 * binding.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for cf_radio_button_contianer. The radio buttons are added to cfRadioButtonContainer at
 * runtime.
 */
public abstract class CfRadioButtonContianerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup cfRadioButtonContainer;

  @NonNull
  public final TextView cfRadioButtonTitle;

  @NonNull
  public final TextView errorIndicator;

  /**
   * The group comes first in the parameters even though its id is registered last, so the subclass
   * must pass slot 3, then 1, then 2.
   */
  protected CfRadioButtonContianerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup cfRadioButtonContainer, TextView cfRadioButtonTitle,
      TextView errorIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfRadioButtonContainer = cfRadioButtonContainer;
    this.cfRadioButtonTitle = cfRadioButtonTitle;
    this.errorIndicator = errorIndicator;
  }

  @NonNull
  public static CfRadioButtonContianerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CfRadioButtonContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot is ignored and the returned tree is left detached.
    return ViewDataBinding.<CfRadioButtonContianerBinding>inflateInternal(inflater, R.layout.cf_radio_button_contianer, root, attachToRoot, component);
  }

  @NonNull
  public static CfRadioButtonContianerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CfRadioButtonContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller has to add binding.getRoot() to a parent itself, since nothing here attaches it.
    return ViewDataBinding.<CfRadioButtonContianerBinding>inflateInternal(inflater, R.layout.cf_radio_button_contianer, null, false, component);
  }

  public static CfRadioButtonContianerBinding bind(@NonNull View view) {
    // Use this when the view was inflated from cf_radio_button_contianer by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CfRadioButtonContianerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast relies on
    // view having come from cf_radio_button_contianer.
    return (CfRadioButtonContianerBinding)bind(component, view, R.layout.cf_radio_button_contianer);
  }
}
