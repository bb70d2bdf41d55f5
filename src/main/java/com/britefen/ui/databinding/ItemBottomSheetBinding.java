package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for item_bottom_sheet. bottomSheetParent, icon and title are final and set once per
 * inflated tree.
 */
public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetParent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Views are passed by position and must follow the field order.
   */
  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetParent, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetParent = bottomSheetParent;
    this.icon = icon;
    this.title = title;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true it also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and the caller must add it to a view
   * group.
   */
  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  /**
   * Uses the default component, like the no-component inflate overloads.
   */
  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bottom_sheet tree.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
