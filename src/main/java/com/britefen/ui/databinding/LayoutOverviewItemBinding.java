/*
 * Declares the binding for layout_overview_item. It exposes a content container and a progress
 * bar, plus one bindable OverviewItemModel variable held in mOverview. setOverview is left to the
 * concrete subclass. getOverview returns the value last stored there, or null before any call. The
 * static factories pass R.layout.layout_overview_item to ViewDataBinding and supply the default
 * component when the caller gives none.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;
import com.britefen.ui.vo.OverviewItemModel;

public abstract class LayoutOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar overviewProgress;

  /**
   * Protected so the subclass can assign it in setOverview. It stays null until that happens.
   */
  @Bindable
  protected OverviewItemModel mOverview;

  /**
   * The two views arrive already resolved, with contentLayout first and overviewProgress second.
   */
  protected LayoutOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ProgressBar overviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.overviewProgress = overviewProgress;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setOverview(@Nullable OverviewItemModel overview);

  @Nullable
  public OverviewItemModel getOverview() {
    // Returns the stored reference, with no copy and no refresh of the views.
    return mOverview;
  }

  @NonNull
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted, and the caller's parent and attach choice pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build.
    return ViewDataBinding.<LayoutOverviewItemBinding>inflateInternal(inflater, R.layout.layout_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root is added.
    return ViewDataBinding.<LayoutOverviewItemBinding>inflateInternal(inflater, R.layout.layout_overview_item, null, false, component);
  }

  public static LayoutOverviewItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root view inflated from layout_overview_item.
    return (LayoutOverviewItemBinding)bind(component, view, R.layout.layout_overview_item);
  }
}
