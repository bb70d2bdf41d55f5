/*
 * Exposes a chip-only binding for item_quick_reply, where the single public field is the same view
 * as the binding root. All inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.item_quick_reply. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to their Object-typed counterparts. Callers
 * get back whatever concrete subclass the library builds for that layout id.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.britefen.ui.R;

/**
 * Binding for item_quick_reply. The root is the chip.
 */
public abstract class ItemQuickReplyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Because the chip is the root, getRoot() and chip refer to
   * the same view.
   */
  @NonNull
  public final Chip chip;

  /**
   * The subclass supplies the resolved chip. This constructor stores it after the base class has
   * recorded the root.
   */
  protected ItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses this layout id to decide which binding class to instantiate.
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the chip has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemQuickReplyBinding>inflateInternal(inflater, R.layout.item_quick_reply, null, false, component);
  }

  public static ItemQuickReplyBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil, which is null unless one was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_quick_reply.
    return (ItemQuickReplyBinding)bind(component, view, R.layout.item_quick_reply);
  }
}
