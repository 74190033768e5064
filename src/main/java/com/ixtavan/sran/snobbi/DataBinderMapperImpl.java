/*
 * Maps the app's layout resource ids and root-view tags to their binding classes for the data
 * binding runtime. A static table turns each R.layout id into a local constant from 1 to 36.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way,
 * turning a tag string back into an R.layout id through a holder map that loads on first use.
 * convertBrIdToString reads a one-entry table of variable names, and collectDependencies returns
 * one further mapper from the base adapters library.
 */
package com.ixtavan.sran.snobbi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.databinding.ActivityIntroBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ActivityLoginBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ActivityMainBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ActivityRegisterBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ActivitySplashBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ActivityVerficationBindingImpl;
import com.ixtavan.sran.snobbi.databinding.AddUserDialogboxBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ChoosePaymentLayoutBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ContactDiaogBoxBindingImpl;
import com.ixtavan.sran.snobbi.databinding.CreditsLayoutBindingImpl;
import com.ixtavan.sran.snobbi.databinding.CustomToolbarBindingImpl;
import com.ixtavan.sran.snobbi.databinding.DrawerLayoutBindingImpl;
import com.ixtavan.sran.snobbi.databinding.EmailDialogLayoutBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FeedbackDialogboxBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentAddPromoCodeBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentCuctomToolbarBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentFaqBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentGetContactListBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentHomeMyOrdersBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentHomeNewBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentMyFeedLuckDetialBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentMyOrderBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentMyOrdersBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentOtherBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentProfileBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentSearchBindingImpl;
import com.ixtavan.sran.snobbi.databinding.FragmentSummaryOrderBindingImpl;
import com.ixtavan.sran.snobbi.databinding.HomeSearchCustomToolbarBindingImpl;
import com.ixtavan.sran.snobbi.databinding.MyOrderDetailFragmentLayoutBindingImpl;
import com.ixtavan.sran.snobbi.databinding.PaymentCardFragmentBindingImpl;
import com.ixtavan.sran.snobbi.databinding.RateDialogboxBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ReceiptDialogBoxBindingImpl;
import com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBindingImpl;
import com.ixtavan.sran.snobbi.databinding.SearchRowBindingImpl;
import com.ixtavan.sran.snobbi.databinding.TestBindingImpl;
import com.ixtavan.sran.snobbi.databinding.ViewHeaderProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every table it reads is static and filled once when its class loads, so
 * any number of instances can share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every local constant is positive, and getDataBinder relies on that: SparseIntArray.get returns
   * 0 for a missing key, so 0 must never stand for a real layout. Adding a layout takes four
   * matching edits: a new constant here, a put in the static block, a case in the switch, and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVERFICATION = 6;

  private static final int LAYOUT_ADDUSERDIALOGBOX = 7;

  private static final int LAYOUT_CHOOSEPAYMENTLAYOUT = 8;

  private static final int LAYOUT_CONTACTDIAOGBOX = 9;

  private static final int LAYOUT_CREDITSLAYOUT = 10;

  private static final int LAYOUT_CUSTOMTOOLBAR = 11;

  private static final int LAYOUT_DRAWERLAYOUT = 12;

  private static final int LAYOUT_EMAILDIALOGLAYOUT = 13;

  private static final int LAYOUT_FEEDBACKDIALOGBOX = 14;

  private static final int LAYOUT_FRAGMENTADDPROMOCODE = 15;

  private static final int LAYOUT_FRAGMENTCUCTOMTOOLBAR = 16;

  private static final int LAYOUT_FRAGMENTFAQ = 17;

  private static final int LAYOUT_FRAGMENTGETCONTACTLIST = 18;

  private static final int LAYOUT_FRAGMENTHOMEMYORDERS = 19;

  private static final int LAYOUT_FRAGMENTHOMENEW = 20;

  private static final int LAYOUT_FRAGMENTMYFEEDLUCKDETIAL = 21;

  private static final int LAYOUT_FRAGMENTMYORDER = 22;

  private static final int LAYOUT_FRAGMENTMYORDERS = 23;

  private static final int LAYOUT_FRAGMENTOTHER = 24;

  private static final int LAYOUT_FRAGMENTPROFILE = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSUMMARYORDER = 27;

  private static final int LAYOUT_HOMESEARCHCUSTOMTOOLBAR = 28;

  private static final int LAYOUT_MYORDERDETAILFRAGMENTLAYOUT = 29;

  private static final int LAYOUT_PAYMENTCARDFRAGMENT = 30;

  private static final int LAYOUT_RATEDIALOGBOX = 31;

  private static final int LAYOUT_RECEIPTDIALOGBOX = 32;

  private static final int LAYOUT_SEARCHCUSTOMTOOLBAR = 33;

  private static final int LAYOUT_SEARCHROW = 34;

  private static final int LAYOUT_TEST = 35;

  private static final int LAYOUT_VIEWHEADERPROFILE = 36;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 36
   * equals the number of puts below, so filling it never forces the array to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once at class load, before any method can read the table. Each R.layout id appears
    // once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verfication, LAYOUT_ACTIVITYVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_dialogbox, LAYOUT_ADDUSERDIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_payment_layout, LAYOUT_CHOOSEPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_diaog_box, LAYOUT_CONTACTDIAOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credits_layout, LAYOUT_CREDITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_dialog_layout, LAYOUT_EMAILDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialogbox, LAYOUT_FEEDBACKDIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_promo_code, LAYOUT_FRAGMENTADDPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cuctom_toolbar, LAYOUT_FRAGMENTCUCTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_contact_list, LAYOUT_FRAGMENTGETCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_orders, LAYOUT_FRAGMENTHOMEMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feed_luck_detial, LAYOUT_FRAGMENTMYFEEDLUCKDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_order, LAYOUT_FRAGMENTSUMMARYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_custom_toolbar, LAYOUT_HOMESEARCHCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_detail_fragment_layout, LAYOUT_MYORDERDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card_fragment, LAYOUT_PAYMENTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialogbox, LAYOUT_RATEDIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_dialog_box, LAYOUT_RECEIPTDIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_custom_toolbar, LAYOUT_SEARCHCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_row, LAYOUT_SEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_profile, LAYOUT_VIEWHEADERPROFILE);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result depends on two inputs
   * that must agree: layoutId picks the case, and the view's tag must be that layout's exact tag
   * string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, including one from another module, comes back as 0
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means a layout known here; anything else skips the tag checks and
    // reaches the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. An unknown layout with an untagged view
      // therefore returns null and does not throw.
      final Object tag = view.getTag();
      // A missing tag is rejected once here, before the switch, so each case below can assume a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with a literal, then build the binding or
      // throw. Example: layoutId R.layout.fragment_faq gives 17; tag "layout/fragment_faq_0"
      // returns a FragmentFaqBindingImpl, while tag "layout/fragment_search_0" throws the
      // fragment_faq IllegalArgumentException.
      switch(localizedLayoutId) {
        // The literal is on the left of equals, so a tag that is not a String simply fails the
        // match and falls through to the throw. It cannot cause a ClassCastException.
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when the layoutId and the view disagree.
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERFICATION: {
          if ("layout/activity_verfication_0".equals(tag)) {
            return new ActivityVerficationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verfication is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUSERDIALOGBOX: {
          if ("layout/add_user_dialogbox_0".equals(tag)) {
            return new AddUserDialogboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_user_dialogbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYMENTLAYOUT: {
          if ("layout/choose_payment_layout_0".equals(tag)) {
            return new ChoosePaymentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_payment_layout is invalid. Received: " + tag);
        }
        // Tag literals, layout names and class names are spelled exactly as their resources are,
        // contact_diaog_box here. A literal that differs by one character from the tag in
        // InnerLayoutIdLookup would make this case always throw.
        case  LAYOUT_CONTACTDIAOGBOX: {
          if ("layout/contact_diaog_box_0".equals(tag)) {
            return new ContactDiaogBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_diaog_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSLAYOUT: {
          if ("layout/credits_layout_0".equals(tag)) {
            return new CreditsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILDIALOGLAYOUT: {
          if ("layout/email_dialog_layout_0".equals(tag)) {
            return new EmailDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOGBOX: {
          if ("layout/feedback_dialogbox_0".equals(tag)) {
            return new FeedbackDialogboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialogbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROMOCODE: {
          if ("layout/fragment_add_promo_code_0".equals(tag)) {
            return new FragmentAddPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_promo_code is invalid. Received: " + tag);
        }
        // The tag must be "layout/fragment_cuctom_toolbar_0", spelled as the resource is. This
        // case is separate from LAYOUT_CUSTOMTOOLBAR, and each builds its own binding class.
        case  LAYOUT_FRAGMENTCUCTOMTOOLBAR: {
          if ("layout/fragment_cuctom_toolbar_0".equals(tag)) {
            return new FragmentCuctomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cuctom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETCONTACTLIST: {
          if ("layout/fragment_get_contact_list_0".equals(tag)) {
            return new FragmentGetContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYORDERS: {
          if ("layout/fragment_home_my_orders_0".equals(tag)) {
            return new FragmentHomeMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        // The case is matched by the local constant 21, not by the resource id, so the order of
        // R.layout ids has no effect on which branch runs.
        case  LAYOUT_FRAGMENTMYFEEDLUCKDETIAL: {
          if ("layout/fragment_my_feed_luck_detial_0".equals(tag)) {
            return new FragmentMyFeedLuckDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feed_luck_detial is invalid. Received: " + tag);
        }
        // fragment_my_order and fragment_my_orders (the next case) are distinct layouts with
        // distinct constants 22 and 23. Each checks its own tag string, so a view from one passed
        // with the other's layoutId throws.
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERS: {
          if ("layout/fragment_my_orders_0".equals(tag)) {
            return new FragmentMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYORDER: {
          if ("layout/fragment_summary_order_0".equals(tag)) {
            return new FragmentSummaryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHCUSTOMTOOLBAR: {
          if ("layout/home_search_custom_toolbar_0".equals(tag)) {
            return new HomeSearchCustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERDETAILFRAGMENTLAYOUT: {
          if ("layout/my_order_detail_fragment_layout_0".equals(tag)) {
            return new MyOrderDetailFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_detail_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCARDFRAGMENT: {
          if ("layout/payment_card_fragment_0".equals(tag)) {
            return new PaymentCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOGBOX: {
          if ("layout/rate_dialogbox_0".equals(tag)) {
            return new RateDialogboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialogbox is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTDIALOGBOX: {
          if ("layout/receipt_dialog_box_0".equals(tag)) {
            return new ReceiptDialogBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_dialog_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCUSTOMTOOLBAR: {
          if ("layout/search_custom_toolbar_0".equals(tag)) {
            return new SearchCustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHROW: {
          if ("layout/search_row_0".equals(tag)) {
            return new SearchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_row is invalid. Received: " + tag);
        }
        // Same pattern as the other cases. The test layout's tag must be exactly "layout/test_0".
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        // Last case, for constant 36. The switch has no default, because every positive value from
        // the table has a case that returns or throws.
        case  LAYOUT_VIEWHEADERPROFILE: {
          if ("layout/view_header_profile_0".equals(tag)) {
            return new ViewHeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. Every known layout either returns a binding
    // above or throws.
    return null;
  }

  /**
   * Overload for layouts whose root holds several views. The runtime passes the root views as an
   * array, and this mapper only checks the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never reads past the
    // end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload, with 0 again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null, for known and unknown layouts alike, so this
    // overload never yields a binding from this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 when the tag is
   * not one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // loaded on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so the map is
    // built on the first tag lookup, not when this class loads. Matching is on the exact string:
    // "layout/test_0" gives R.layout.test, while "layout/test_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id. A null from the map becomes 0, the same sentinel used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. Only id 0 is in the table; it maps to "_all". Any other id
   * returns null from SparseArray.get, which this method passes on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. The list is sized for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance of the base adapters library's mapper and does not reuse an
    // earlier one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access from convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all". No other variable id is registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId. Keeping it in its own class delays
   * building 36 string keys until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against, and values are R.layout
     * ids. The two tables are filled separately, so a tag changed in one place must be changed in
     * the other for the lookups to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key ends in "_0" and names its layout once. No two layouts share a key, so no put
      // replaces an earlier one.
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_verfication_0", R.layout.activity_verfication);
      sKeys.put("layout/add_user_dialogbox_0", R.layout.add_user_dialogbox);
      sKeys.put("layout/choose_payment_layout_0", R.layout.choose_payment_layout);
      sKeys.put("layout/contact_diaog_box_0", R.layout.contact_diaog_box);
      sKeys.put("layout/credits_layout_0", R.layout.credits_layout);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/email_dialog_layout_0", R.layout.email_dialog_layout);
      sKeys.put("layout/feedback_dialogbox_0", R.layout.feedback_dialogbox);
      sKeys.put("layout/fragment_add_promo_code_0", R.layout.fragment_add_promo_code);
      sKeys.put("layout/fragment_cuctom_toolbar_0", R.layout.fragment_cuctom_toolbar);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_get_contact_list_0", R.layout.fragment_get_contact_list);
      sKeys.put("layout/fragment_home_my_orders_0", R.layout.fragment_home_my_orders);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_my_feed_luck_detial_0", R.layout.fragment_my_feed_luck_detial);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_summary_order_0", R.layout.fragment_summary_order);
      sKeys.put("layout/home_search_custom_toolbar_0", R.layout.home_search_custom_toolbar);
      sKeys.put("layout/my_order_detail_fragment_layout_0", R.layout.my_order_detail_fragment_layout);
      sKeys.put("layout/payment_card_fragment_0", R.layout.payment_card_fragment);
      sKeys.put("layout/rate_dialogbox_0", R.layout.rate_dialogbox);
      sKeys.put("layout/receipt_dialog_box_0", R.layout.receipt_dialog_box);
      sKeys.put("layout/search_custom_toolbar_0", R.layout.search_custom_toolbar);
      sKeys.put("layout/search_row_0", R.layout.search_row);
      sKeys.put("layout/test_0", R.layout.test);
      // Last of the 36 entries, matching both the map's capacity and the count of cases in
      // getDataBinder.
      sKeys.put("layout/view_header_profile_0", R.layout.view_header_profile);
    }
  }
}
