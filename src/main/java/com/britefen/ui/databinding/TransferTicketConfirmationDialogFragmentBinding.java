/*
 * Declares the six views of the transfer confirmation dialog, two check boxes, two buttons and two
 * text views, and the static factories that produce a binding for them. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the overloads taking it as
 * Object. Those inflate or bind R.layout.transfer_ticket_confirmation_dialog_fragment through
 * ViewDataBinding. A concrete subclass fills the fields through the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britefen.ui.R;

/**
 * Binding for transfer_ticket_confirmation_dialog_fragment, the transfer confirmation dialog.
 */
public abstract class TransferTicketConfirmationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox addCurrentCheckBox;

  @NonNull
  public final CheckBox addMeCheckBox;

  @NonNull
  public final Button cancelTransferChat;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView offlineNote;

  @NonNull
  public final Button transferChat;

  /**
   * Each argument is stored once in a final field; the subclass decides which mapped view goes
   * where, so its argument order must match this signature.
   */
  protected TransferTicketConfirmationDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox addCurrentCheckBox, CheckBox addMeCheckBox,
      Button cancelTransferChat, TextView dialogTitle, TextView offlineNote, Button transferChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCurrentCheckBox = addCurrentCheckBox;
    this.addMeCheckBox = addMeCheckBox;
    this.cancelTransferChat = cancelTransferChat;
    this.dialogTitle = dialogTitle;
    this.offlineNote = offlineNote;
    this.transferChat = transferChat;
  }

  @NonNull
  public static TransferTicketConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout's root take layout params from it; attachToRoot true also
    // adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TransferTicketConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferTicketConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.transfer_ticket_confirmation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferTicketConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TransferTicketConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so this path never attaches the view anywhere.
    return ViewDataBinding.<TransferTicketConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.transfer_ticket_confirmation_dialog_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; wraps it with the default component.
   */
  public static TransferTicketConfirmationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TransferTicketConfirmationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view must come from the transfer confirmation layout for
    // the cast to hold.
    return (TransferTicketConfirmationDialogFragmentBinding)bind(component, view, R.layout.transfer_ticket_confirmation_dialog_fragment);
  }
}
