/*
 * Gives typed access to two ImageViews, close and image, in the activity_ym_image_preview layout.
 * The static inflate overloads create a new view tree, while bind wraps an existing view; both
 * pass R.layout.activity_ym_image_preview to ViewDataBinding. A subclass supplies the actual view
 * objects to the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class ActivityYmImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  protected ActivityYmImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView image) {
    // ViewDataBinding receives the component, root and local field count before the two ImageViews
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  @NonNull
  public static ActivityYmImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated four-argument overload lets the
    // caller choose it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ActivityYmImagePreviewBinding>inflateInternal(inflater, R.layout.activity_ym_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYmImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivityYmImagePreviewBinding>inflateInternal(inflater, R.layout.activity_ym_image_preview, null, false, component);
  }

  public static ActivityYmImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYmImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for view, and the result is cast to
    // this type.
    return (ActivityYmImagePreviewBinding)bind(component, view, R.layout.activity_ym_image_preview);
  }
}
