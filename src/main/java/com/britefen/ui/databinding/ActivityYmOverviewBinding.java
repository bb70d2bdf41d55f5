/*
 * Exposes one FrameLayout named container from the activity_ym_overview layout. It has the same
 * shape as the binding for activity_ym_my_chat, but each inflate and bind call passes
 * R.layout.activity_ym_overview, so the two are not interchangeable. A subclass provides the
 * FrameLayout to the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class ActivityYmOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityYmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // ViewDataBinding is set up with the component, root and local field count before the
    // container field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The deprecated overload lets a caller
    // pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only informs layout params and the new view stays
    // unattached.
    return ViewDataBinding.<ActivityYmOverviewBinding>inflateInternal(inflater, R.layout.activity_ym_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYmOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityYmOverviewBinding>inflateInternal(inflater, R.layout.activity_ym_overview, null, false, component);
  }

  public static ActivityYmOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYmOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast to this type.
    return (ActivityYmOverviewBinding)bind(component, view, R.layout.activity_ym_overview);
  }
}
