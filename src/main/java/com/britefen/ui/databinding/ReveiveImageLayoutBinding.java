/*
 * Holds typed references to the image view and time view of a row built from reveive_image_layout,
 * which the concrete binding assigns through the protected constructor. Instances are obtained
 * only through the static inflate and bind overloads. The overloads without a component argument
 * pass DataBindingUtil's default component to the component-taking ones, which call
 * inflateInternal or bind with that layout id.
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
 * Binding for reveive_image_layout, the row of a received image.
 */
public abstract class ReveiveImageLayoutBinding extends ViewDataBinding {
  /**
   * This field is assigned once, in the constructor. Callers load the image into it directly,
   * because the binding writes nothing here.
   */
  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView time;

  /**
   * The subclass passes 0 as the local field count, followed by the image view and the time view,
   * in that order.
   */
  protected ReveiveImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roundedImageView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImageView = roundedImageView;
    this.time = time;
  }

  @NonNull
  public static ReveiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false provides layout parameters without the row being added to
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
  public static ReveiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reveive_image_layout and returns its binding, cast to this type.
    return ViewDataBinding.<ReveiveImageLayoutBinding>inflateInternal(inflater, R.layout.reveive_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReveiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReveiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReveiveImageLayoutBinding>inflateInternal(inflater, R.layout.reveive_image_layout, null, false, component);
  }

  public static ReveiveImageLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from reveive_image_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ReveiveImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type to build, and the cast narrows the result.
    return (ReveiveImageLayoutBinding)bind(component, view, R.layout.reveive_image_layout);
  }
}
