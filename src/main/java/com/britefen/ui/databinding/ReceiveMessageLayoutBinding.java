/*
 * Holds typed references to the received-message row's message and time text views. The concrete
 * binding supplies these views through the protected constructor. The static inflate and bind
 * overloads are the only ways to get an instance. Those without a component argument pass
 * DataBindingUtil's default component to the component-taking versions, which call inflateInternal
 * or bind with receive_message_layout.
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

import com.britefen.ui.R;

/**
 * Binding for receive_message_layout, the row of a received text message.
 */
public abstract class ReceiveMessageLayoutBinding extends ViewDataBinding {
  /**
   * This field is assigned once, in the constructor. Callers set its text directly, because the
   * binding itself writes nothing here.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * The subclass passes 0 as the local field count, followed by the two text views located by id.
   */
  protected ReceiveMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static ReceiveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lends its layout parameters without the row being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReceiveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates receive_message_layout and returns its binding, cast to this type.
    return ViewDataBinding.<ReceiveMessageLayoutBinding>inflateInternal(inflater, R.layout.receive_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReceiveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiveMessageLayoutBinding>inflateInternal(inflater, R.layout.receive_message_layout, null, false, component);
  }

  public static ReceiveMessageLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from receive_message_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReceiveMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the view, and the cast narrows the result.
    return (ReceiveMessageLayoutBinding)bind(component, view, R.layout.receive_message_layout);
  }
}
