/*
 * Gives typed, final references to the views of the fragment_ym_reopen_ticket layout, so callers
 * read fields instead of looking views up by id. The inflate methods build a new view tree from
 * that layout through ViewDataBinding.inflateInternal, while bind wraps a tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The class is
 * abstract, and its protected constructor is filled by a concrete subclass that supplies every
 * view once.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.britefen.ui.R;

/**
 * The constructor is protected, so callers get instances only through inflate or bind, typed as
 * this class.
 */
public abstract class FragmentYmReopenTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout agentCategory;

  @NonNull
  public final TextView agentCategoryText;

  @NonNull
  public final TextInputEditText agentCategoryTextField;

  @NonNull
  public final TextView contactDetailsCaption;

  @NonNull
  public final TextView contactDetailsText;

  @NonNull
  public final ConstraintLayout contactDetailsView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView customFieldCaption;

  @NonNull
  public final TextView customFieldText;

  @NonNull
  public final ImageView customImageView;

  @NonNull
  public final ConstraintLayout customView;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionInputField;

  @NonNull
  public final TextView descriptionText;

  /**
   * This ConstraintLayout is separate from the reopenTicketParent LinearLayout, so code can show
   * one and hide the other independently.
   */
  @NonNull
  public final ConstraintLayout loadingReopenFields;

  @NonNull
  public final Spinner priorityDropDown;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final LinearLayout reopenTicketParent;

  @NonNull
  public final Toolbar reopenTicketToolBar;

  @NonNull
  public final ChipGroup tagChipGroup;

  @NonNull
  public final TextInputEditText tagsEditText;

  @NonNull
  public final TextInputLayout tagsInputLayout;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView ticketInfo;

  /**
   * Takes the views in this fixed order and stores each in its same-named field. Many parameters
   * share a type, such as the eleven TextViews. A subclass that swaps two of them still compiles
   * but binds the wrong view to the field. _localFieldCount goes to ViewDataBinding, and the
   * concrete subclass passes 0.
   */
  protected FragmentYmReopenTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout agentCategory, TextView agentCategoryText,
      TextInputEditText agentCategoryTextField, TextView contactDetailsCaption,
      TextView contactDetailsText, ConstraintLayout contactDetailsView,
      ImageView contactImageView, TextView customFieldCaption, TextView customFieldText,
      ImageView customImageView, ConstraintLayout customView,
      TextInputEditText descriptionEditText, TextInputLayout descriptionInputField,
      TextView descriptionText, ConstraintLayout loadingReopenFields, Spinner priorityDropDown,
      TextView priorityText, LinearLayout reopenTicketParent, Toolbar reopenTicketToolBar,
      ChipGroup tagChipGroup, TextInputEditText tagsEditText, TextInputLayout tagsInputLayout,
      TextView tagsText, TextView ticketInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCategory = agentCategory;
    this.agentCategoryText = agentCategoryText;
    this.agentCategoryTextField = agentCategoryTextField;
    this.contactDetailsCaption = contactDetailsCaption;
    this.contactDetailsText = contactDetailsText;
    this.contactDetailsView = contactDetailsView;
    this.contactImageView = contactImageView;
    this.customFieldCaption = customFieldCaption;
    this.customFieldText = customFieldText;
    this.customImageView = customImageView;
    this.customView = customView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionInputField = descriptionInputField;
    this.descriptionText = descriptionText;
    this.loadingReopenFields = loadingReopenFields;
    this.priorityDropDown = priorityDropDown;
    this.priorityText = priorityText;
    this.reopenTicketParent = reopenTicketParent;
    this.reopenTicketToolBar = reopenTicketToolBar;
    this.tagChipGroup = tagChipGroup;
    this.tagsEditText = tagsEditText;
    this.tagsInputLayout = tagsInputLayout;
    this.tagsText = tagsText;
    this.ticketInfo = ticketInfo;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentYmReopenTicketBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentYmReopenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding class inflateInternal returns. The type
    // argument assumes it is a subclass of this class.
    return ViewDataBinding.<FragmentYmReopenTicketBinding>inflateInternal(inflater, R.layout.fragment_ym_reopen_ticket, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false): there is no parent, so the root view gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentYmReopenTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentYmReopenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYmReopenTicketBinding>inflateInternal(inflater, R.layout.fragment_ym_reopen_ticket, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one inflated elsewhere, instead of
   * building a second tree. The view must come from fragment_ym_reopen_ticket.
   */
  public static FragmentYmReopenTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentYmReopenTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The lookup is keyed by
    // this layout id, so a view from another layout does not yield this type.
    return (FragmentYmReopenTicketBinding)bind(component, view, R.layout.fragment_ym_reopen_ticket);
  }
}
