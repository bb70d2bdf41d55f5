/*
 * Gives typed access to 23 views of the basic_details_fragment layout, among them
 * ConstraintLayouts, LinearLayouts, TextViews, ImageViews, a Toolbar, a framework Switch, a
 * ProgressBar and a plain View. Each is held in a final field that the protected constructor sets
 * once. Callers inflate the layout through the static inflate overloads or wrap an existing view
 * with bind, and every path ends in a ViewDataBinding call keyed by
 * R.layout.basic_details_fragment. A subclass resolves the views and passes them in the
 * constructor's parameter order.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

public abstract class BasicDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basicDetailsProgress;

  /**
   * The Toolbar type here is the androidx appcompat one, not android.widget.Toolbar, so code using
   * this field must use the appcompat API.
   */
  @NonNull
  public final Toolbar basicDetailsToolBar;

  @NonNull
  public final LinearLayout botDetailsView;

  @NonNull
  public final TextView botStatus;

  /**
   * This is android.widget.Switch, not an appcompat or material switch, so its styling and
   * listener types come from the framework class.
   */
  @NonNull
  public final Switch botStatusSwitch;

  @NonNull
  public final TextView botStatusText;

  /**
   * Stored as a plain ProgressBar, so any progress or visibility changes go through the framework
   * ProgressBar API.
   */
  @NonNull
  public final ProgressBar changingStatus;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ConstraintLayout channelView;

  @NonNull
  public final LinearLayout errViewBasicDetails;

  @NonNull
  public final ImageView imageBotStatus;

  @NonNull
  public final ImageView imageChannel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeView;

  /**
   * Typed only as View, so a caller needs a cast for anything beyond View methods.
   */
  @NonNull
  public final View view2;

  protected BasicDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basicDetailsProgress, Toolbar basicDetailsToolBar, LinearLayout botDetailsView,
      TextView botStatus, Switch botStatusSwitch, TextView botStatusText, ProgressBar changingStatus,
      TextView channel, ImageView channelImage, TextView channelText, ConstraintLayout channelView,
      LinearLayout errViewBasicDetails, ImageView imageBotStatus, ImageView imageChannel,
      ImageView imageView, ImageView imageViewLocation, TextView location,
      ConstraintLayout locationView, TextView textView2, TextView textView3, TextView time,
      ConstraintLayout timeView, View view2) {
    // The base constructor runs first with the component, root and local field count. The 23
    // fields are then assigned in the same order as the parameters, which a subclass must match
    // because several neighbouring parameters share a type and would not fail to compile if
    // swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetailsProgress = basicDetailsProgress;
    this.basicDetailsToolBar = basicDetailsToolBar;
    this.botDetailsView = botDetailsView;
    this.botStatus = botStatus;
    this.botStatusSwitch = botStatusSwitch;
    this.botStatusText = botStatusText;
    this.changingStatus = changingStatus;
    this.channel = channel;
    this.channelImage = channelImage;
    this.channelText = channelText;
    this.channelView = channelView;
    this.errViewBasicDetails = errViewBasicDetails;
    this.imageBotStatus = imageBotStatus;
    this.imageChannel = imageChannel;
    this.imageView = imageView;
    this.imageViewLocation = imageViewLocation;
    this.location = location;
    this.locationView = locationView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.time = time;
    this.timeView = timeView;
    this.view2 = view2;
  }

  @NonNull
  public static BasicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated four-argument overload lets a
    // caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When false, root only
    // provides layout params.
    return ViewDataBinding.<BasicDetailsFragmentBinding>inflateInternal(inflater, R.layout.basic_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BasicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<BasicDetailsFragmentBinding>inflateInternal(inflater, R.layout.basic_details_fragment, null, false, component);
  }

  public static BasicDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast assumes
    // view came from basic_details_fragment.
    return (BasicDetailsFragmentBinding)bind(component, view, R.layout.basic_details_fragment);
  }
}
