/*
 * Holds typed references to the five identified views of collaborators_fragment, with static
 * factories that inflate that layout or attach to its existing root. Every factory passes
 * R.layout.collaborators_fragment to ViewDataBinding, and CollaboratorsFragmentBindingImpl in this
 * document supplies the views through the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britefen.ui.R;

public abstract class CollaboratorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar addCollaboratorsAppBar;

  @NonNull
  public final RecyclerView addCollaboratorsList;

  @NonNull
  public final LinearLayout errViewAddCollaborator;

  @NonNull
  public final ProgressBar loadingAddCollaborators;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCollaborator;

  /**
   * Parameters follow the alphabetical field order and must match the casts the subclass makes.
   * All five views differ in type, so a swapped argument fails at compile time.
   */
  protected CollaboratorsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar addCollaboratorsAppBar, RecyclerView addCollaboratorsList,
      LinearLayout errViewAddCollaborator, ProgressBar loadingAddCollaborators,
      SwipeRefreshLayout swipeRefreshCollaborator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollaboratorsAppBar = addCollaboratorsAppBar;
    this.addCollaboratorsList = addCollaboratorsList;
    this.errViewAddCollaborator = errViewAddCollaborator;
    this.loadingAddCollaborators = loadingAddCollaborators;
    this.swipeRefreshCollaborator = swipeRefreshCollaborator;
  }

  @NonNull
  public static CollaboratorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollaboratorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollaboratorsFragmentBinding>inflateInternal(inflater, R.layout.collaborators_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollaboratorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollaboratorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller attaches it.
    return ViewDataBinding.<CollaboratorsFragmentBinding>inflateInternal(inflater, R.layout.collaborators_fragment, null, false, component);
  }

  public static CollaboratorsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollaboratorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast of the library's result; the view given should be the root inflated from
    // collaborators_fragment.
    return (CollaboratorsFragmentBinding)bind(component, view, R.layout.collaborators_fragment);
  }
}
