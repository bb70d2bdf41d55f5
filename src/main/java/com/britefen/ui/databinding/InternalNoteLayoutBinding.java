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
 * Binding for internal_note_layout, holding three text views. Its fields are final and set once
 * per inflated tree.
 */
public abstract class InternalNoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The order is message, name, time. All three are TextView, so a subclass that swaps arguments
   * still compiles but fills the wrong view.
   */
  protected InternalNoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.time = time;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true it also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static InternalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static InternalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalNoteLayoutBinding>inflateInternal(inflater, R.layout.internal_note_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and the caller must add it to a view
   * group.
   */
  @NonNull
  public static InternalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InternalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalNoteLayoutBinding>inflateInternal(inflater, R.layout.internal_note_layout, null, false, component);
  }

  public static InternalNoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InternalNoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an internal_note_layout tree.
    return (InternalNoteLayoutBinding)bind(component, view, R.layout.internal_note_layout);
  }
}
