/*
 * Robolectric test that inflates each layout in LAYOUTS through DataBindingUtil and checks two
 * things. First, the binding object's class must be the BindingImpl paired with that layout.
 * Second, every public instance field declared on the Impl's superclass, the layout's Binding
 * class, must be non-null after inflation. Each layout gets its own newly set-up AppCompatActivity
 * themed with AppTheme, destroyed before the next row, so no state carries from one layout to the
 * next.
 */
package com.ixtavan.sran.snobbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each of the 36 binding layouts inflates through DataBindingUtil into the BindingImpl that
 * DataBinderMapperImpl maps it to, with every view field of its Binding found (a wrong root tag,
 * id or include fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Rows of {layout id, expected class}; the test casts entry 0 to int and compares entry 1 with
     * getClass, so each row must keep that order.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_intro, ActivityIntroBindingImpl.class},
            {R.layout.activity_login, ActivityLoginBindingImpl.class},
            {R.layout.activity_main, ActivityMainBindingImpl.class},
            {R.layout.activity_register, ActivityRegisterBindingImpl.class},
            {R.layout.activity_splash, ActivitySplashBindingImpl.class},
            {R.layout.activity_verfication, ActivityVerficationBindingImpl.class},
            {R.layout.add_user_dialogbox, AddUserDialogboxBindingImpl.class},
            {R.layout.choose_payment_layout, ChoosePaymentLayoutBindingImpl.class},
            {R.layout.contact_diaog_box, ContactDiaogBoxBindingImpl.class},
            {R.layout.credits_layout, CreditsLayoutBindingImpl.class},
            {R.layout.custom_toolbar, CustomToolbarBindingImpl.class},
            {R.layout.drawer_layout, DrawerLayoutBindingImpl.class},
            {R.layout.email_dialog_layout, EmailDialogLayoutBindingImpl.class},
            {R.layout.feedback_dialogbox, FeedbackDialogboxBindingImpl.class},
            {R.layout.fragment_add_promo_code, FragmentAddPromoCodeBindingImpl.class},
            {R.layout.fragment_cuctom_toolbar, FragmentCuctomToolbarBindingImpl.class},
            {R.layout.fragment_faq, FragmentFaqBindingImpl.class},
            {R.layout.fragment_get_contact_list, FragmentGetContactListBindingImpl.class},
            {R.layout.fragment_home_my_orders, FragmentHomeMyOrdersBindingImpl.class},
            {R.layout.fragment_home_new, FragmentHomeNewBindingImpl.class},
            {R.layout.fragment_my_feed_luck_detial, FragmentMyFeedLuckDetialBindingImpl.class},
            {R.layout.fragment_my_order, FragmentMyOrderBindingImpl.class},
            {R.layout.fragment_my_orders, FragmentMyOrdersBindingImpl.class},
            {R.layout.fragment_other, FragmentOtherBindingImpl.class},
            {R.layout.fragment_profile, FragmentProfileBindingImpl.class},
            {R.layout.fragment_search, FragmentSearchBindingImpl.class},
            {R.layout.fragment_summary_order, FragmentSummaryOrderBindingImpl.class},
            {R.layout.home_search_custom_toolbar, HomeSearchCustomToolbarBindingImpl.class},
            {R.layout.my_order_detail_fragment_layout, MyOrderDetailFragmentLayoutBindingImpl.class},
            {R.layout.payment_card_fragment, PaymentCardFragmentBindingImpl.class},
            {R.layout.rate_dialogbox, RateDialogboxBindingImpl.class},
            {R.layout.receipt_dialog_box, ReceiptDialogBoxBindingImpl.class},
            {R.layout.search_custom_toolbar, SearchCustomToolbarBindingImpl.class},
            {R.layout.search_row, SearchRowBindingImpl.class},
            {R.layout.test, TestBindingImpl.class},
            {R.layout.view_header_profile, ViewHeaderProfileBindingImpl.class},
    };

    @Test
    public void everyLayoutInflatesToItsBinding() throws Exception {
        for (Object[] row : LAYOUTS) {
            // a fresh activity each time: layouts holding a map <fragment> can't share one
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set on the activity before setup runs onCreate, so AppCompat widgets in
            // the layouts find AppTheme's attributes.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.setup().get();
            int layout = (int) row[0];
            // Resource entry name such as "rate_dialogbox", used as the message of every assertion
            // for this row.
            String name = activity.getResources().getResourceEntryName(layout);
            // Inflated with a null parent and not attached, so each layout's root stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
            // Requires the exact class; the plain Binding class or any other subclass fails with
            // the layout name as the message.
            assertEquals(name, row[1], binding.getClass());
            // The Impl extends the layout's Binding class, so the fields checked are those
            // declared there, not the Impl's own.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                // Only public, non-static fields count, which leaves out the Binding class's
                // static members.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    // A failure names the field, for example "rate_dialogbox.ratebar", pointing at
                    // the view id that did not bind.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // Destroys this row's activity before the loop builds the next one.
            controller.destroy();
        }
    }
}
