/*
 * Declares the typed handle for a send_quick_reply_message_layout row. It holds the message text,
 * sender name, time and a ChipGroup for reply options, all public final and assigned once by a
 * subclass constructor. inflate overloads build the row from the layout resource through
 * inflateInternal, filling in DataBindingUtil's default component when none is given. bind wraps a
 * tree that was already inflated. The binding has no variables, so callers fill the views and add
 * reply chips to the group themselves.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.britefen.ui.R;

/**
 * Binding for send_quick_reply_message_layout, the row of a sent quick-reply message.
 */
public abstract class SendQuickReplyMessageLayoutBinding extends ViewDataBinding {
  /**
   * The message, name and time views are plain TextViews that the caller fills directly.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * ChipGroup is the Material Components container for Chip views. The binding only holds a
   * reference to it, so any chips in it are added and removed by the caller.
   */
  @NonNull
  public final ChipGroup quickReplyItems;

  @NonNull
  public final TextView time;

  /**
   * The parameter order (message, name, quickReplyItems, time) is the order in which a subclass
   * must pass its mapped views. Passing a non-ChipGroup third argument fails at the subclass's
   * cast before this runs.
   */
  protected SendQuickReplyMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView name, ChipGroup quickReplyItems,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.quickReplyItems = quickReplyItems;
    this.time = time;
  }

  @NonNull
  public static SendQuickReplyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) forwards with the default component, so the row
    // gets parent's layout params and stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SendQuickReplyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for its root, typed as
    // this class.
    return ViewDataBinding.<SendQuickReplyMessageLayoutBinding>inflateInternal(inflater, R.layout.send_quick_reply_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendQuickReplyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SendQuickReplyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendQuickReplyMessageLayoutBinding>inflateInternal(inflater, R.layout.send_quick_reply_message_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout. The overload below casts whatever binding is found
   * for that layout id.
   */
  public static SendQuickReplyMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SendQuickReplyMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendQuickReplyMessageLayoutBinding)bind(component, view, R.layout.send_quick_reply_message_layout);
  }
}
