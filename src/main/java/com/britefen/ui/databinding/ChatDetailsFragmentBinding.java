/*
 * Holds typed references to every identified view of the chat_details_fragment layout, with static
 * factories that either inflate that layout or attach to a root view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with
 * R.layout.chat_details_fragment. ChatDetailsFragmentBindingImpl in this document is a concrete
 * subclass whose constructor fills the final fields. Callers read the fields only after a factory
 * returns, and the fields stay tied to that one view tree.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract, so the views can be supplied only through the protected constructor by a subclass;
 * every field is public, final and declared non-null.
 */
public abstract class ChatDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Capitalised to match the view id R.id.Notes used by the subclass; the notes input itself is
   * the separate notesText and notesTextInputField pair.
   */
  @NonNull
  public final TextView Notes;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final ImageView assignedToImageView;

  @NonNull
  public final TextView assignedToTitle;

  @NonNull
  public final ConstraintLayout assignedToView;

  @NonNull
  public final LinearLayout botDetailsView;

  @NonNull
  public final Toolbar chatDetailsToolbar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputLayout contactDetailsTagsReplacement;

  @NonNull
  public final EditText contactDetailsTagsReplacementText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView descImageView;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ConstraintLayout descView;

  @NonNull
  public final LinearLayout errViewChatDetails;

  @NonNull
  public final ConstraintLayout loadingChatDetails;

  @NonNull
  public final TextInputEditText notesText;

  @NonNull
  public final TextInputLayout notesTextInputField;

  @NonNull
  public final ConstraintLayout notesView;

  @NonNull
  public final TextView priority;

  @NonNull
  public final ImageView priorityImageView;

  @NonNull
  public final TextView priorityTitle;

  @NonNull
  public final ConstraintLayout priorityView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ConstraintLayout statusView;

  @NonNull
  public final ConstraintLayout tagsView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final ImageView ticketIdImageView;

  @NonNull
  public final TextView ticketIdTitle;

  @NonNull
  public final ConstraintLayout ticketIdView;

  /**
   * Parameters follow the field order, with the capitalised Notes sorting before the lower-case
   * names. A subclass must pass views in exactly this order: neighbouring parameters often share a
   * type, such as the TextView title and value pairs, so a swap would still compile but store the
   * wrong view.
   */
  protected ChatDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Notes, TextView assignedTo, ImageView assignedToImageView, TextView assignedToTitle,
      ConstraintLayout assignedToView, LinearLayout botDetailsView, Toolbar chatDetailsToolbar,
      ChipGroup chipGroup, TextInputLayout contactDetailsTagsReplacement,
      EditText contactDetailsTagsReplacementText, TextView desc, ImageView descImageView,
      TextView descTitle, ConstraintLayout descView, LinearLayout errViewChatDetails,
      ConstraintLayout loadingChatDetails, TextInputEditText notesText,
      TextInputLayout notesTextInputField, ConstraintLayout notesView, TextView priority,
      ImageView priorityImageView, TextView priorityTitle, ConstraintLayout priorityView,
      TextView status, ImageView statusImageView, TextView statusTitle, ConstraintLayout statusView,
      ConstraintLayout tagsView, TextView textView, TextView ticketId, ImageView ticketIdImageView,
      TextView ticketIdTitle, ConstraintLayout ticketIdView) {
    // ViewDataBinding receives the component, the root and the count of observed local fields
    // before any view is stored; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.Notes = Notes;
    this.assignedTo = assignedTo;
    this.assignedToImageView = assignedToImageView;
    this.assignedToTitle = assignedToTitle;
    this.assignedToView = assignedToView;
    this.botDetailsView = botDetailsView;
    this.chatDetailsToolbar = chatDetailsToolbar;
    this.chipGroup = chipGroup;
    this.contactDetailsTagsReplacement = contactDetailsTagsReplacement;
    this.contactDetailsTagsReplacementText = contactDetailsTagsReplacementText;
    this.desc = desc;
    this.descImageView = descImageView;
    this.descTitle = descTitle;
    this.descView = descView;
    this.errViewChatDetails = errViewChatDetails;
    this.loadingChatDetails = loadingChatDetails;
    this.notesText = notesText;
    this.notesTextInputField = notesTextInputField;
    this.notesView = notesView;
    this.priority = priority;
    this.priorityImageView = priorityImageView;
    this.priorityTitle = priorityTitle;
    this.priorityView = priorityView;
    this.status = status;
    this.statusImageView = statusImageView;
    this.statusTitle = statusTitle;
    this.statusView = statusView;
    this.tagsView = tagsView;
    this.textView = textView;
    this.ticketId = ticketId;
    this.ticketIdImageView = ticketIdImageView;
    this.ticketIdTitle = ticketIdTitle;
    this.ticketIdView = ticketIdView;
  }

  /**
   * Passes whatever default component DataBindingUtil currently holds, then defers to the
   * four-argument overload.
   */
  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. With attachToRoot true the inflated
   * tree is added to root; with false, root only supplies layout parameters, as in
   * LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDetailsFragmentBinding>inflateInternal(inflater, R.layout.chat_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the path ends in inflateInternal with a null root and
   * attachToRoot false; the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDetailsFragmentBinding>inflateInternal(inflater, R.layout.chat_details_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_details_fragment, using the default component; the
   * view passed should be that layout's root.
   */
  public static ChatDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; if a binding of another class came back for this view, the cast
    // would throw ClassCastException.
    return (ChatDetailsFragmentBinding)bind(component, view, R.layout.chat_details_fragment);
  }
}
