/*
 * Declares the two views of one ym_tags_ui row, the image view cfTagSelected and the text view
 * cfTagTitle, and the static factories for them. The short inflate and bind forms add
 * DataBindingUtil's default component and forward to the Object-component forms. Those inflate or
 * bind R.layout.ym_tags_ui through ViewDataBinding. A concrete subclass passes the views to the
 * protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for ym_tags_ui, one row of the tag list.
 */
public abstract class YmTagsUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cfTagSelected;

  @NonNull
  public final TextView cfTagTitle;

  /**
   * The views are stored as given and never reassigned.
   */
  protected YmTagsUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cfTagSelected, TextView cfTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfTagSelected = cfTagSelected;
    this.cfTagTitle = cfTagTitle;
  }

  @NonNull
  public static YmTagsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row's layout_ attributes be resolved against it; attachToRoot
    // decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static YmTagsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YmTagsUiBinding>inflateInternal(inflater, R.layout.ym_tags_ui, root, attachToRoot, component);
  }

  @NonNull
  public static YmTagsUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static YmTagsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YmTagsUiBinding>inflateInternal(inflater, R.layout.ym_tags_ui, null, false, component);
  }

  /**
   * Wraps a row view already inflated from ym_tags_ui.
   */
  public static YmTagsUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static YmTagsUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here picks the binding that is built, so the view must come from ym_tags_ui.
    return (YmTagsUiBinding)bind(component, view, R.layout.ym_tags_ui);
  }
}
