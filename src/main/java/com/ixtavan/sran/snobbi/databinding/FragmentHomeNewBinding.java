/*
 * Exposes typed references to the views of the fragment_home_new layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The abstract class
 * only stores the views. A subclass constructor supplies them in parameter order, and the public
 * final fields are assigned once there and never changed. Each factory overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands R.layout.fragment_home_new to ViewDataBinding to do the
 * inflation or binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtavan.sran.snobbi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Because the class is abstract, callers obtain instances only through the inflate and bind
 * factories, never by direct construction.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backlayout;

  @NonNull
  public final AppCompatButton btnClaim;

  @NonNull
  public final AppCompatButton btnSendGift;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView fragmentTV;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView giftingFavoutrite;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final CircleImageView mapLL;

  @NonNull
  public final TextView mostPurchasedButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFeedNoFound;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerMyFeed;

  @NonNull
  public final LinearLayout viewPagerMyFeedIndicator;

  /**
   * Arguments map onto the fields by position, so adding or reordering a view means changing this
   * signature and the subclass call together; _localFieldCount tells the superclass how many
   * observable slots to allocate.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, FrameLayout backlayout, AppCompatButton btnClaim,
      AppCompatButton btnSendGift, LinearLayout customToolbar, TextView dot, TextView fragmentTV,
      RelativeLayout frameLayout, TextView giftingFavoutrite, LinearLayout homeLL,
      LinearLayout llIndicator, CircleImageView mapLL, TextView mostPurchasedButton,
      ImageView nextButton, ImageView previousButton, RecyclerView rvCategory,
      NestedScrollView scrollView, TextView titleTV, Toolbar toolbar, TextView tvBalance,
      TextView tvFeedNoFound, ViewPager viewPager, ViewPager viewPagerMyFeed,
      LinearLayout viewPagerMyFeedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.backlayout = backlayout;
    this.btnClaim = btnClaim;
    this.btnSendGift = btnSendGift;
    this.customToolbar = customToolbar;
    this.dot = dot;
    this.fragmentTV = fragmentTV;
    this.frameLayout = frameLayout;
    this.giftingFavoutrite = giftingFavoutrite;
    this.homeLL = homeLL;
    this.llIndicator = llIndicator;
    this.mapLL = mapLL;
    this.mostPurchasedButton = mostPurchasedButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvFeedNoFound = tvFeedNoFound;
    this.viewPager = viewPager;
    this.viewPagerMyFeed = viewPagerMyFeed;
    this.viewPagerMyFeedIndicator = viewPagerMyFeedIndicator;
  }

  /**
   * A non-null root lets the inflater apply that parent's layout parameters to the new view even
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; inflateInternal returns the binding for that
    // layout, typed here as this class.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are not applied until the view is
    // added to some container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from fragment_home_new; no
   * new views are created.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the fragment_home_new binding, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
