/*
 * Declares the views of the transfer-to-group screen, a swipe refresh container, the RecyclerView
 * list, a progress bar and a LinearLayout of other content, plus static ways to create a binding.
 * Each convenience overload adds DataBindingUtil's default component and forwards to the overload
 * taking it as Object. That overload inflates or binds R.layout.transfer_to_group_fragment through
 * ViewDataBinding. The concrete subclass passes in the mapped views.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britefen.ui.R;

/**
 * Binding for transfer_to_group_fragment: the group or agent list with its loading and error views.
 */
public abstract class TransferToGroupFragmentBinding extends ViewDataBinding {
  /**
   * Final fields are set once by the protected constructor and never replaced.
   */
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ProgressBar loadingGroupList;

  @NonNull
  public final LinearLayout otherContentTransferToGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshGroup;

  /**
   * The view arguments arrive in alphabetical order, matching the field order above.
   */
  protected TransferToGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupList, ProgressBar loadingGroupList,
      LinearLayout otherContentTransferToGroup, SwipeRefreshLayout swipeRefreshGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.loadingGroupList = loadingGroupList;
    this.otherContentTransferToGroup = otherContentTransferToGroup;
    this.swipeRefreshGroup = swipeRefreshGroup;
  }

  @NonNull
  public static TransferToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TransferToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id fixes which layout is inflated.
    return ViewDataBinding.<TransferToGroupFragmentBinding>inflateInternal(inflater, R.layout.transfer_to_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TransferToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false here, so the view stays detached.
    return ViewDataBinding.<TransferToGroupFragmentBinding>inflateInternal(inflater, R.layout.transfer_to_group_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static TransferToGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TransferToGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here selects the binding that is built, so the view must come from this
    // layout.
    return (TransferToGroupFragmentBinding)bind(component, view, R.layout.transfer_to_group_fragment);
  }
}
