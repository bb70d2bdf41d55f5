/*
 * Holds typed references to the received-link row's icon, message and time views as final fields,
 * which the concrete binding fills from the views it locates. Instances are obtained only through
 * the static inflate and bind overloads. The shorter overloads pass DataBindingUtil's default
 * component to the component-taking versions, which call inflateInternal or bind with
 * receive_link_layout.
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
 * Binding for receive_link_layout, the row of a received file.
 */
public abstract class ReceiveLinkLayoutBinding extends ViewDataBinding {
  /**
   * This field is assigned once, in the constructor, and is never reassigned. Callers set its
   * image directly, because the concrete binding writes nothing to it.
   */
  @NonNull
  public final ImageView linkIcon;

  /**
   * Holds the message text view. Its content is set by callers, since no expression in this
   * binding writes it.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * The subclass passes the views here in the same order as these parameters, and passes 0 as the
   * local field count.
   */
  protected ReceiveLinkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkIcon, TextView message, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkIcon = linkIcon;
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static ReceiveLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReceiveLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates receive_link_layout and returns its binding, cast to this type.
    return ViewDataBinding.<ReceiveLinkLayoutBinding>inflateInternal(inflater, R.layout.receive_link_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row starts detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReceiveLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiveLinkLayoutBinding>inflateInternal(inflater, R.layout.receive_link_layout, null, false, component);
  }

  public static ReceiveLinkLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from receive_link_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReceiveLinkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for the view, and the cast
    // narrows the result.
    return (ReceiveLinkLayoutBinding)bind(component, view, R.layout.receive_link_layout);
  }
}
