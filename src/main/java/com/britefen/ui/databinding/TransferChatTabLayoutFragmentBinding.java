/*
 * Declares the four views of the transfer chat tab layout that callers reach through a binding,
 * plus the static ways to get one. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the ones taking it as Object. Those inflate
 * R.layout.transfer_chat_tab_layout_fragment through ViewDataBinding.inflateInternal, while bind
 * wraps a view already inflated from that layout. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.britefen.ui.R;

/**
 * Binding for transfer_chat_tab_layout_fragment: the toolbar, search view, tabs and pager.
 */
public abstract class TransferChatTabLayoutFragmentBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once by the constructor, so a binding never points at
   * different views.
   */
  @NonNull
  public final ViewPager pagerTransferChat;

  @NonNull
  public final SearchView searchTransferChat;

  @NonNull
  public final TabLayout tabLayoutTransferChat;

  @NonNull
  public final Toolbar transferTicketAppBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected TransferChatTabLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pagerTransferChat, SearchView searchTransferChat,
      TabLayout tabLayoutTransferChat, Toolbar transferTicketAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTransferChat = pagerTransferChat;
    this.searchTransferChat = searchTransferChat;
    this.tabLayoutTransferChat = tabLayoutTransferChat;
    this.transferTicketAppBar = transferTicketAppBar;
  }

  @NonNull
  public static TransferChatTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; the returned binding still refers to
    // the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TransferChatTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferChatTabLayoutFragmentBinding>inflateInternal(inflater, R.layout.transfer_chat_tab_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferChatTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated unattached and its layout_ attributes
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DESCRIPTIVE_NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TransferChatTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransferChatTabLayoutFragmentBinding>inflateInternal(inflater, R.layout.transfer_chat_tab_layout_fragment, null, false, component);
  }

  /**
   * Use this for a view that already exists, such as one inflated earlier from this layout.
   */
  public static TransferChatTabLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TransferChatTabLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding that is built, so the view must come from this
    // layout.
    return (TransferChatTabLayoutFragmentBinding)bind(component, view, R.layout.transfer_chat_tab_layout_fragment);
  }
}
