/*
 * Exposes the views of device_details_fragment as public final fields: the app bar, a progress
 * bar, an error container, and a content container with OS, browser and platform rows and their
 * text views. The constructor fills the fields once, using views the subclass has found. The
 * static factories inflate the layout or bind to an existing root, filling in DataBindingUtil's
 * default component when none is passed. Every factory path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.device_details_fragment.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for device_details_fragment: the toolbar, loading and error views, and the OS, browser
 * and platform rows.
 */
public abstract class DeviceDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same widget for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView browserNameText;

  @NonNull
  public final LinearLayout browserNameView;

  @NonNull
  public final Toolbar deviceDetailsAppBar;

  @NonNull
  public final LinearLayout deviceDetailsUI;

  @NonNull
  public final LinearLayout errViewDeviceDetails;

  @NonNull
  public final ProgressBar loadingDeviceDetails;

  @NonNull
  public final LinearLayout osNameView;

  @NonNull
  public final TextView osNameViewText;

  @NonNull
  public final LinearLayout platformNameView;

  @NonNull
  public final TextView platformNameViewText;

  /**
   * Views arrive in alphabetical order of field name, not in the subclass's slot order. For
   * example, the toolbar is the third argument even though the subclass keeps it in slot 1, so
   * callers must match this order exactly.
   */
  protected DeviceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browserNameText, LinearLayout browserNameView, Toolbar deviceDetailsAppBar,
      LinearLayout deviceDetailsUI, LinearLayout errViewDeviceDetails,
      ProgressBar loadingDeviceDetails, LinearLayout osNameView, TextView osNameViewText,
      LinearLayout platformNameView, TextView platformNameViewText) {
    // Sets the root view and the observable-slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.browserNameText = browserNameText;
    this.browserNameView = browserNameView;
    this.deviceDetailsAppBar = deviceDetailsAppBar;
    this.deviceDetailsUI = deviceDetailsUI;
    this.errViewDeviceDetails = errViewDeviceDetails;
    this.loadingDeviceDetails = loadingDeviceDetails;
    this.osNameView = osNameView;
    this.osNameViewText = osNameViewText;
    this.platformNameView = platformNameView;
    this.platformNameViewText = platformNameViewText;
  }

  @NonNull
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree goes under root, and the result is still the binding
    // for the inflated layout.
    return ViewDataBinding.<DeviceDetailsFragmentBinding>inflateInternal(inflater, R.layout.device_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return ViewDataBinding.<DeviceDetailsFragmentBinding>inflateInternal(inflater, R.layout.device_details_fragment, null, false, component);
  }

  public static DeviceDetailsFragmentBinding bind(@NonNull View view) {
    // view must be the root inflated from device_details_fragment. The default component may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeviceDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches only when view came from this
    // layout.
    return (DeviceDetailsFragmentBinding)bind(component, view, R.layout.device_details_fragment);
  }
}
