/*
 * Holds typed references to the sent-cards row: a RecyclerView, the root LinearLayout, and name
 * and time text views, all assigned once through the protected constructor. The static inflate and
 * bind overloads are the only ways to get an instance. The shorter ones pass DataBindingUtil's
 * default component to the versions that call inflateInternal or bind with send_cards_layout.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britefen.ui.R;

/**
 * Binding for send_cards_layout, the row of sent cards. The root is cardParent.
 */
public abstract class SendCardsLayoutBinding extends ViewDataBinding {
  /**
   * This field is assigned once, in the constructor. Callers attach its adapter and layout manager
   * themselves, since the binding sets neither.
   */
  @NonNull
  public final RecyclerView cardPager;

  /**
   * This is the same view the binding treats as its root, so it can be used wherever the row's
   * root view is needed.
   */
  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Parameter order here differs from slot order. The subclass passes slot 2, slot 0, slot 1 and
   * then slot 3, so a new view must be added to both the parameter list and the slot map.
   */
  protected SendCardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardPager, LinearLayout cardParent, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPager = cardPager;
    this.cardParent = cardParent;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static SendCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout parameters without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SendCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates send_cards_layout and returns its binding, cast to this type.
    return ViewDataBinding.<SendCardsLayoutBinding>inflateInternal(inflater, R.layout.send_cards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SendCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendCardsLayoutBinding>inflateInternal(inflater, R.layout.send_cards_layout, null, false, component);
  }

  public static SendCardsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from send_cards_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SendCardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the view, and the cast narrows the result.
    return (SendCardsLayoutBinding)bind(component, view, R.layout.send_cards_layout);
  }
}
