/*
 * Gives typed, non-null access to the five id-bearing views of item_collaborator: an image, name
 * and role text, an add icon and a progress bar. The constructor only stores the views it is
 * given, in the order of its parameters. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_collaborator. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

/**
 * Binding for item_collaborator, one row of the collaborators list.
 */
public abstract class ItemCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCollaborator;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so the image can take a shaped
   * outline.
   */
  @NonNull
  public final ShapeableImageView collaboratorImage;

  @NonNull
  public final TextView collaboratorName;

  @NonNull
  public final TextView collaboratorRole;

  @NonNull
  public final ProgressBar loadingCollaborator;

  /**
   * _localFieldCount is passed through to the base class; swapping the two TextView arguments
   * would silently swap name and role, since the types match.
   */
  protected ItemCollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCollaborator, ShapeableImageView collaboratorImage, TextView collaboratorName,
      TextView collaboratorRole, ProgressBar loadingCollaborator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollaborator = addCollaborator;
    this.collaboratorImage = collaboratorImage;
    this.collaboratorName = collaboratorName;
    this.collaboratorRole = collaboratorRole;
    this.loadingCollaborator = loadingCollaborator;
  }

  @NonNull
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding to produce, so the generic type here must
    // match that layout.
    return ViewDataBinding.<ItemCollaboratorBinding>inflateInternal(inflater, R.layout.item_collaborator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root with no parent layout parameters.
    return ViewDataBinding.<ItemCollaboratorBinding>inflateInternal(inflater, R.layout.item_collaborator, null, false, component);
  }

  public static ItemCollaboratorBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of an item_collaborator tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCollaboratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base class built an ItemCollaboratorBinding for this layout
    // id.
    return (ItemCollaboratorBinding)bind(component, view, R.layout.item_collaborator);
  }
}
