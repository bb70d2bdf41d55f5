/*
 * Holds the sixteen view handles of the conversations_fragment layout and the static entry points
 * that inflate or attach a binding for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.conversations_fragment, and bind ends in the
 * base-class bind with the same id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). ConversationsFragmentBindingImpl resolves the views and
 * passes them to the protected constructor, which stores each once in a final field, so a binding
 * keeps referring to the tree it was built from.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britefen.ui.R;

/**
 * Binding for conversations_fragment: the toolbar, the message list, the canned-response list and
 * the composer of the chat screen.
 */
public abstract class ConversationsFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once by the constructor, and its non-null annotation
   * relies on the matching id being present in conversations_fragment.
   */
  @NonNull
  public final TextView archivedTv;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final LinearLayout cannedResponseLayout;

  @NonNull
  public final TextView cardTyping;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Toolbar conversationPageAppBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final EditText message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final LinearLayout writeTextLayout;

  /**
   * Parameters come in field-name order, which is not the slot order of
   * ConversationsFragmentBindingImpl: archivedTv is filled from slot 11 and attachment from slot
   * 13, so any change here needs the same change to the casts there. _localFieldCount is the
   * number of observable objects tracked, 0 for that subclass.
   */
  protected ConversationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archivedTv, ImageView attachment, LinearLayout cannedResponseLayout,
      TextView cardTyping, LinearLayout closeLayout, Toolbar conversationPageAppBar,
      ImageView emptyImage, LinearLayout emptyLayout, TextView emptyMsg, RecyclerView itemList,
      EditText message, ProgressBar progress, ImageView send, ProgressBar sending,
      RecyclerView templateList, LinearLayout writeTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedTv = archivedTv;
    this.attachment = attachment;
    this.cannedResponseLayout = cannedResponseLayout;
    this.cardTyping = cardTyping;
    this.closeLayout = closeLayout;
    this.conversationPageAppBar = conversationPageAppBar;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMsg = emptyMsg;
    this.itemList = itemList;
    this.message = message;
    this.progress = progress;
    this.send = send;
    this.sending = sending;
    this.templateList = templateList;
    this.writeTextLayout = writeTextLayout;
  }

  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument overload accepts as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ConversationsFragmentBinding>inflateInternal(inflater, R.layout.conversations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationsFragmentBinding>inflateInternal(inflater, R.layout.conversations_fragment, null, false, component);
  }

  public static ConversationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from conversations_fragment.
    return (ConversationsFragmentBinding)bind(component, view, R.layout.conversations_fragment);
  }
}
