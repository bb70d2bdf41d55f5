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
 * Binding for item_canned_response, holding a single text view named response.
 */
public abstract class ItemCannedResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView response;

  /**
   * response is final and set once here, so every inflated row needs its own binding instance.
   */
  protected ItemCannedResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView response) {
    super(_bindingComponent, _root, _localFieldCount);
    this.response = response;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true it also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ItemCannedResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCannedResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCannedResponseBinding>inflateInternal(inflater, R.layout.item_canned_response, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and the caller must add it to a view
   * group.
   */
  @NonNull
  public static ItemCannedResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCannedResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCannedResponseBinding>inflateInternal(inflater, R.layout.item_canned_response, null, false, component);
  }

  public static ItemCannedResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCannedResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_canned_response tree.
    return (ItemCannedResponseBinding)bind(component, view, R.layout.item_canned_response);
  }
}
