/*
 * Exposes the five id-bearing views of the fragment_ym_chats layout as non-null final fields: a
 * header, a search icon, a search view, a tab strip and a pager. Static factories create the
 * binding, and every one of them ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_ym_chats. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * whoever calls it must supply them already resolved and cast.
 */
package com.britefen.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.britefen.ui.R;

public abstract class FragmentYmChatsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ViewPager pagerChats;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views must arrive in this parameter order; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentYmChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ViewPager pagerChats, SearchView search, ImageView searchIcon,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.pagerChats = pagerChats;
    this.search = search;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentYmChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYmChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYmChatsBinding>inflateInternal(inflater, R.layout.fragment_ym_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYmChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYmChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentYmChatsBinding>inflateInternal(inflater, R.layout.fragment_ym_chats, null, false, component);
  }

  public static FragmentYmChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYmChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // then cast to this type.
    return (FragmentYmChatsBinding)bind(component, view, R.layout.fragment_ym_chats);
  }
}
