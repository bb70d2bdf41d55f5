/*
 * Gives typed access to the five views of the item_agent layout: an image, two text views, a
 * progress bar and an option icon. inflate builds a new tree from R.layout.item_agent, and bind
 * attaches to a tree already inflated from it. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form that carries the
 * component. The fields are final and set once through the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.britefen.ui.R;

public abstract class ItemAgentBinding extends ViewDataBinding {
  /**
   * Named exactly as the id R.id.AgentImage, capital letter included, so code that refers to it
   * must use this spelling.
   */
  @NonNull
  public final ShapeableImageView AgentImage;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentRole;

  @NonNull
  public final ProgressBar loadingTransferTicket;

  @NonNull
  public final ImageView selectOption;

  /**
   * The parameter order is fixed, and the subclass must match it. loadingTransferTicket comes
   * before selectOption here, although their ids map to slots 5 and 4.
   */
  protected ItemAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView AgentImage, TextView agentName, TextView agentRole,
      ProgressBar loadingTransferTicket, ImageView selectOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgentImage = AgentImage;
    this.agentName = agentName;
    this.agentRole = agentRole;
    this.loadingTransferTicket = loadingTransferTicket;
    this.selectOption = selectOption;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgentBinding>inflateInternal(inflater, R.layout.item_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attachment, so the item root gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAgentBinding>inflateInternal(inflater, R.layout.item_agent, null, false, component);
  }

  /**
   * Wraps an existing item_agent tree instead of inflating a new one. A view from another layout
   * does not yield this type.
   */
  public static ItemAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result. The item_agent id selects which binding class is
    // built.
    return (ItemAgentBinding)bind(component, view, R.layout.item_agent);
  }
}
