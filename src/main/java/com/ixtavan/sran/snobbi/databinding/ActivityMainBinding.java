/*
 * Gives typed access to the views of the activity_main layout. These are a DrawerLayout root, a
 * FrameLayout, many LinearLayouts, ImageViews and TextViews, and the binding of an included
 * toolbar layout. The constructor stores each view once in a final field and registers the toolbar
 * binding as a child of this binding. The inflate and bind overloads all pass
 * R.layout.activity_main to the data binding library. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixtavan.sran.snobbi.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  /**
   * This is a binding object, not a View. The toolbar's own views are reached through it, and the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView dots;

  /**
   * Receives slot 0 of the mapped views in the implementation, which is the root view passed
   * alongside it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMyFeed;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMyFeed;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llchat;

  @NonNull
  public final LinearLayout llfeedbackg;

  @NonNull
  public final LinearLayout lllogout;

  @NonNull
  public final LinearLayout llluckyView;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final LinearLayout llprofile;

  @NonNull
  public final LinearLayout llrate;

  @NonNull
  public final LinearLayout llsetting;

  @NonNull
  public final LinearLayout lltour;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ImageView luckyView;

  @NonNull
  public final LinearLayout materialDesignAndroidFloatingActionMenu;

  @NonNull
  public final ImageView price;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView sendFeedback;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView tour;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyFeed;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters come in the same order as the fields. Long runs share a type, such as the
   * thirteen consecutive LinearLayouts from llGift to lltour, so a shifted or swapped argument
   * still compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chat, CustomToolbarBinding customToolbar, TextView dots,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, ImageView imgGift, ImageView imgHome, ImageView imgMore,
      ImageView imgMyFeed, ImageView imgSearch, LinearLayout llGift, LinearLayout llHome,
      LinearLayout llMore, LinearLayout llMyFeed, LinearLayout llSearch, LinearLayout llchat,
      LinearLayout llfeedbackg, LinearLayout lllogout, LinearLayout llluckyView,
      LinearLayout llprice, LinearLayout llprofile, LinearLayout llrate, LinearLayout llsetting,
      LinearLayout lltour, ImageView logout, ImageView luckyView,
      LinearLayout materialDesignAndroidFloatingActionMenu, ImageView price, ImageView profile,
      ImageView rate, ImageView sendFeedback, ImageView setting, ImageView tour, TextView tvGift,
      TextView tvHome, TextView tvMore, TextView tvMyFeed, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.customToolbar = customToolbar;
    // Makes this binding the container of the toolbar binding, so the two rebind together. It must
    // run after the field is assigned, because it reads this.customToolbar.
    setContainedBinding(this.customToolbar);
    this.dots = dots;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgGift = imgGift;
    this.imgHome = imgHome;
    this.imgMore = imgMore;
    this.imgMyFeed = imgMyFeed;
    this.imgSearch = imgSearch;
    this.llGift = llGift;
    this.llHome = llHome;
    this.llMore = llMore;
    this.llMyFeed = llMyFeed;
    this.llSearch = llSearch;
    this.llchat = llchat;
    this.llfeedbackg = llfeedbackg;
    this.lllogout = lllogout;
    this.llluckyView = llluckyView;
    this.llprice = llprice;
    this.llprofile = llprofile;
    this.llrate = llrate;
    this.llsetting = llsetting;
    this.lltour = lltour;
    this.logout = logout;
    this.luckyView = luckyView;
    this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
    this.price = price;
    this.profile = profile;
    this.rate = rate;
    this.sendFeedback = sendFeedback;
    this.setting = setting;
    this.tour = tour;
    this.tvGift = tvGift;
    this.tvHome = tvHome;
    this.tvMore = tvMore;
    this.tvMyFeed = tvMyFeed;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates activity_main for the given parent. When attachToRoot is false, the view is not added
   * to that parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * The no-parent form passes a null root and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main. The cast relies on the library
   * returning a binding for that layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
