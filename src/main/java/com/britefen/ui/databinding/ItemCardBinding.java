/*
 * Gives typed, non-null access to the views of the item_card layout. These are image and video
 * image views, a title, body text, a separator and three LinearLayout containers for actions,
 * drop-downs and table rows. The constructor only stores the views it is given. The static
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.item_card. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, so both paths inflate the same way.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for item_card, one card of the horizontal card pager.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayoutContainer;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView cardVideoView;

  @NonNull
  public final LinearLayout dropDownLayoutContainer;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final LinearLayout tableLayoutContainer;

  /**
   * _localFieldCount goes straight to the base class; each view argument must match the field of
   * the same position in this signature.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayoutContainer, ImageView cardImageView, TextView cardText,
      TextView cardTitle, ImageView cardVideoView, LinearLayout dropDownLayoutContainer,
      View separator1, LinearLayout tableLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayoutContainer = actionLayoutContainer;
    this.cardImageView = cardImageView;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.cardVideoView = cardVideoView;
    this.dropDownLayoutContainer = dropDownLayoutContainer;
    this.separator1 = separator1;
    this.tableLayoutContainer = tableLayoutContainer;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the tree detached while still using root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an item_card tree for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view before it is cast to
    // ItemCardBinding.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
