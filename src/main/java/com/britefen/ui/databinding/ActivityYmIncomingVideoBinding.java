/*
 * Gives typed access to six views of the activity_ym_incoming_video layout: two MaterialButtons,
 * two TextViews and two separator Views. Instances come from the static inflate overloads, which
 * build the layout, or from bind, which wraps a view already inflated from it. Each path hands
 * R.layout.activity_ym_incoming_video to ViewDataBinding, and a subclass passes the looked-up
 * views to the protected constructor, which stores them once in final fields.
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

import com.google.android.material.button.MaterialButton;
import com.britefen.ui.R;

public abstract class ActivityYmIncomingVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final TextView message;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final TextView title;

  protected ActivityYmIncomingVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, MaterialButton btnDecline, TextView message,
      View sep1, View sep2, TextView title) {
    // Field order in this constructor follows the parameter list. A subclass must pass views in
    // that order, whatever order their ids were mapped in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.message = message;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.title = title;
  }

  @NonNull
  public static ActivityYmIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must be non-null in
    // that case for the attach to happen.
    return ViewDataBinding.<ActivityYmIncomingVideoBinding>inflateInternal(inflater, R.layout.activity_ym_incoming_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYmIncomingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYmIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityYmIncomingVideoBinding>inflateInternal(inflater, R.layout.activity_ym_incoming_video, null, false, component);
  }

  public static ActivityYmIncomingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYmIncomingVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding creates for this layout id, so view should come from
    // activity_ym_incoming_video.
    return (ActivityYmIncomingVideoBinding)bind(component, view, R.layout.activity_ym_incoming_video);
  }
}
