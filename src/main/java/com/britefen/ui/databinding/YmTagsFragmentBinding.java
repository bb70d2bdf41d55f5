/*
 * Declares the three views of the tags screen, a toolbar, a RecyclerView and a TextView, and the
 * static factories that produce a binding for them. Convenience overloads add DataBindingUtil's
 * default component and forward to the Object-component overloads. Those inflate or bind
 * R.layout.ym_tags_fragment through ViewDataBinding. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britefen.ui.R;

/**
 * Binding for ym_tags_fragment: the toolbar, the tag list and its empty message.
 */
public abstract class YmTagsFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; which view it holds is set by the subclass.
   */
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Toolbar ymTagsAppbar;

  @NonNull
  public final RecyclerView ymTagsListUi;

  /**
   * The views are stored exactly as given, so callers must pass them in errorMsg, ymTagsAppbar,
   * ymTagsListUi order.
   */
  protected YmTagsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, Toolbar ymTagsAppbar, RecyclerView ymTagsListUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.ymTagsAppbar = ymTagsAppbar;
    this.ymTagsListUi = ymTagsListUi;
  }

  @NonNull
  public static YmTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static YmTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YmTagsFragmentBinding>inflateInternal(inflater, R.layout.ym_tags_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YmTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static YmTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YmTagsFragmentBinding>inflateInternal(inflater, R.layout.ym_tags_fragment, null, false, component);
  }

  /**
   * For a view already inflated from ym_tags_fragment.
   */
  public static YmTagsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static YmTagsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ym_tags_fragment, since that layout id picks the binding that is
    // built.
    return (YmTagsFragmentBinding)bind(component, view, R.layout.ym_tags_fragment);
  }
}
