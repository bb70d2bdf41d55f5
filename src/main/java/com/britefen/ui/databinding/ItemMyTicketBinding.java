/*
 * Declares the typed view holder for the item_my_ticket layout. It holds ten view references, four
 * images and six text views, each fixed once in the constructor. Static factories either inflate
 * the layout or attach to a view that already exists. Every inflate and bind overload ends in one
 * of two ViewDataBinding entry points keyed by R.layout.item_my_ticket, so the data binding
 * library picks the concrete subclass from that layout id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMyTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView imageCollaborator;

  @NonNull
  public final ImageView imageSource;

  @NonNull
  public final ImageView priority;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views that are already resolved, and the view parameters are matched by
   * position. Swapping two arguments of the same type, such as subtitle1 and subtitle2, would
   * compile and silently cross-wire the fields.
   */
  protected ItemMyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView imageCollaborator, ImageView imageSource, ImageView priority,
      TextView priorityText, TextView statusText, TextView subtitle1, TextView subtitle2,
      TextView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.imageCollaborator = imageCollaborator;
    this.imageSource = imageSource;
    this.priority = priority;
    this.priorityText = priorityText;
    this.statusText = statusText;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here. The caller's parent and attach choice pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key the library uses to choose and build the matching binding class.
    return ViewDataBinding.<ItemMyTicketBinding>inflateInternal(inflater, R.layout.item_my_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the inflated root has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ItemMyTicketBinding>inflateInternal(inflater, R.layout.item_my_ticket, null, false, component);
  }

  public static ItemMyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root inflated from item_my_ticket. A view from
    // another layout does not yield this type.
    return (ItemMyTicketBinding)bind(component, view, R.layout.item_my_ticket);
  }
}
