/*
 * Tests the signed-in user's profile, credit balance, promo code, Others screens (FAQ, terms,
 * privacy) and free-eats screens by driving MainActivity under Robolectric against the API server
 * that Host.start runs. Each test first calls signIn with its own phone number, so it works on a
 * newly registered user, and MainActivity starts already signed in. The navigation helpers tap a
 * view, then run the looper through Host.idle before reading the fragment in
 * R.id.fragment_container, so each assertion sees the screen after the tap's transaction. Changes
 * are then read back from the server through the same Consts calls the app uses.
 */
package com.ixtavan.sran.snobbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.activity.TermsAndPrivacyActivity;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.data.UserModel;
import com.ixtavan.sran.snobbi.fragment.FreeEatsDrinkFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyDipFragment;
import com.ixtavan.sran.snobbi.fragment.MyFeedsFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.PointsCreditsFragment;
import com.ixtavan.sran.snobbi.fragment.ProfileFragment;
import com.ixtavan.sran.snobbi.fragment.PromoCodeFragment;
import com.ixtavan.sran.snobbi.fragment.faqFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import stubserver.ApiServer;
import stubserver.Host;

/**
 * Profile, points and credits, promo code, Others (FAQ, terms, privacy) and free eats, reached from
 * the main screen of a signed-in user, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Registers the phone on the server, fills the store as VerficationActivity does and opens the main screen. */
    private static MainActivity signIn(String phone) throws IOException {
        // The server records each OTP it issues, so lastOtp can supply the code without a message.
        // For that reason sendOtp has to run before otpVerification.
        ApiServer server = Host.start();
        Consts.sendOtp(phone, "61", "2", "").execute();
        Consts.otpVerification(server.lastOtp(phone), phone, "61").execute();
        // The name and email registered here are the values the profile tests later expect in
        // nameET and emailET.
        RegisterData.User user = Consts.register("Ann Lee", phone, "61", "", "android", "", "ann@mail.example").execute().body().data.User;
        // MainActivity reads these keys when it starts, so they must be written before
        // buildActivity. Otherwise the activity would open signed out.
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        store.saveString("user_id", user.id);
        store.saveString("user_name", user.name);
        store.saveString("user_phonenumber", user.phone);
        store.saveString("country_code", user.country_code);
        store.saveString("creditspoints", user.creditPoints);
        store.setBoolean("is_login", true);
        // setup() runs create, start and resume, and the 300 ms idle lets the first loads finish
        // before any test taps.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(300);
        return main;
    }

    /**
     * Idling first runs pending fragment transactions and click handlers, so the result is the
     * screen a tap led to. It is null while no fragment is shown.
     */
    private static Fragment shown(MainActivity main) {
        Host.idle(200);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the view and returns the screen the app shows then. */
    private static Fragment tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shown(main);
    }

    /** Opens a screen of the More menu (the floating menu of the bottom bar). */
    private static Fragment more(MainActivity main, int item) {
        // Opens the floating menu first, as a user would, and returns whatever screen the item's
        // tap shows.
        tap(main, R.id.llMore);
        return tap(main, item);
    }

    /**
     * Others, then promo code. A Lucky dip screen it opens gets a mock map (the tests mock the map's
     * factories around it), as Play services give none here.
     */
    private static void openPromo(MainActivity main) {
        // The callback is registered before Others is opened so that it fires later, when a Lucky
        // dip view is created after a successful code. Passing false limits it to fragments of the
        // activity's own manager. Each call to openPromo adds another callback.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof LuckyDipFragment) ((LuckyDipFragment) f).onMapReady(mock(GoogleMap.class));
            }
        }, false);
        more(main, R.id.setting);
        assertTrue(tap(main, R.id.promoCodeLL) instanceof PromoCodeFragment);
    }

    private static Fragment applyPromo(MainActivity main, String code) {
        ((EditText) main.findViewById(R.id.promoET)).setText(code);
        // Returns the screen 200 ms after the tap. A server reply may still be pending at that
        // point, so callers wait with Host.until.
        return tap(main, R.id.applyBT);
    }

    private static UserModel.User serverUser(MainActivity main) throws IOException {
        // Reads the user from the server rather than from PrefStore, so assertions show what was
        // actually saved.
        return Consts.getUserData(new PrefStore(main).getString("user_id")).execute().body().data.User;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps an item of the screen's toolbar menu; it must be shown. */
    private static void menu(MainActivity main, int item) {
        // The menu belongs to the toolbar inside the shown fragment's view, and requireView throws
        // if that fragment has no view. Checking isVisible first makes a test fail when the item
        // is hidden in the current mode, instead of running its action anyway.
        Menu menu = ((Toolbar) shown(main).requireView().findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(item).isVisible());
        assertTrue(menu.performIdentifierAction(item, 0));
        Host.idle(200);
    }

    @Test
    public void profileShowsAndSavesEdits() throws IOException {
        MainActivity main = signIn("412700101");
        assertTrue(more(main, R.id.profile) instanceof ProfileFragment);
        Host.until(() -> text(main, R.id.nameET).equals("Ann Lee"));
        // The phone field shows the country code followed by the number: "61" plus "412700101".
        assertEquals("61412700101", text(main, R.id.phoneNumberET));
        assertEquals("ann@mail.example", text(main, R.id.emailET));
        // Fields are read-only until Edit is chosen.
        assertFalse(main.findViewById(R.id.nameET).isEnabled());

        menu(main, R.id.edit);
        assertTrue(main.findViewById(R.id.nameET).isEnabled());
        ((EditText) main.findViewById(R.id.nameET)).setText("Ann Smith");
        ((EditText) main.findViewById(R.id.emailOptionalET)).setText("ann@work.example");
        menu(main, R.id.save);
        // Fields turning read-only again marks the end of the save, so the server is read only
        // after that.
        Host.until(() -> !main.findViewById(R.id.nameET).isEnabled());
        UserModel.User user = serverUser(main);
        assertEquals("Ann Smith", user.name);
        assertEquals("ann@work.example", user.optEmail);
        assertEquals("Ann Smith", new PrefStore(main).getString("user_name"));

        // The orders link on the profile screen still leads to My orders.
        assertTrue(tap(main, R.id.orderTV) instanceof MyOrdersFragment);
    }

    @Test
    public void profileSaveNeedsNameAndValidEmail() throws IOException {
        MainActivity main = signIn("412000102");
        more(main, R.id.profile);
        Host.until(() -> text(main, R.id.nameET).equals("Ann Lee"));
        menu(main, R.id.edit);
        ((EditText) main.findViewById(R.id.nameET)).setText(" ");
        // A name of one space counts as empty.
        menu(main, R.id.save);
        assertEquals(main.getString(R.string.please_enter_full_name), ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.nameET)).setText("Ann");
        ((EditText) main.findViewById(R.id.emailET)).setText("ann@");
        // "ann@" fails the email check.
        menu(main, R.id.save);
        assertEquals(main.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        // Neither rejected save reached the server, and the screen stays in edit mode so the user
        // can correct the fields.
        assertEquals("Ann Lee", serverUser(main).name);
        assertTrue(main.findViewById(R.id.nameET).isEnabled());
    }

    @Test
    public void profileSavedWithNewPhotoKeepsItOnServer() throws IOException {
        MainActivity main = signIn("412000103");
        // The permissions are granted up front so that tapping the photo starts the picker rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        more(main, R.id.profile);
        Host.until(() -> text(main, R.id.nameET).equals("Ann Lee"));
        menu(main, R.id.edit);
        main.findViewById(R.id.selectImage).performClick();
        Host.idle(200);
        // The picker was started for a result, and the test answers it itself below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri uri = Uri.parse("content://media/picked/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300 by 200 PNG is served under the content URI, so the app's ContentResolver reads it
        // as the picked file.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Host.idle(200);
        menu(main, R.id.save);
        Host.until(() -> !main.findViewById(R.id.nameET).isEnabled());

        // The image field holds a URL that the test fetches directly; PrefStore keeps the same
        // value.
        String image = serverUser(main).image;
        assertEquals(image, new PrefStore(main).getString("user_image"));
        try (InputStream in = new URL(image).openStream()) {
            Bitmap held = BitmapFactory.decodeStream(in);
            // The server's copy is 200 by 200 even though the picked bitmap was 300 by 200, so the
            // photo is made square before it is stored.
            assertEquals(200, held.getWidth());
            assertEquals(200, held.getHeight());
        }
    }

    @Test
    public void creditsShowBalanceAndCompany() throws IOException {
        MainActivity main = signIn("412000104");
        assertTrue(more(main, R.id.price) instanceof PointsCreditsFragment);
        // A new user shows $0.00 and the empty placeholder.
        Host.until(() -> text(main, R.id.rewardPoints).equals("$0.00"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.noImgFound).getVisibility());

        // The code is added through the API, with a response of "1" on success. The screen is then
        // opened again so it reloads the balance, which shows $50.00, the company name, and no
        // placeholder.
        assertEquals("1", Consts.addPromo("ACME50", new PrefStore(main).getString("user_id")).execute().body().response);
        more(main, R.id.price);
        Host.until(() -> text(main, R.id.rewardPoints).equals("$50.00"));
        assertEquals("Acme Pty Ltd", text(main, R.id.restaurantName));
        assertEquals(View.GONE, main.findViewById(R.id.noImgFound).getVisibility());
        assertTrue(tap(main, R.id.orderTV) instanceof MyOrdersFragment);
    }

    @Test
    public void promoCodeAddsCreditAndOpensLuckyDip() throws IOException {
        MainActivity main = signIn("412000105");
        openPromo(main);
        try (MockedStatic<BitmapDescriptorFactory> icons = mockStatic(BitmapDescriptorFactory.class);
             MockedStatic<CameraUpdateFactory> camera = mockStatic(CameraUpdateFactory.class)) {
            // Inside this scope, the map code of Lucky dip calls the static icon and camera
            // factories and receives mocks; the scope closes once that screen is shown.
            applyPromo(main, "GLOBEX25");
            Host.until(() -> shown(main) instanceof LuckyDipFragment);
        }
        assertTrue(ShadowToast.showedToast(main.getString(R.string.promo_applied_succsessfully)));
        // The server balance afterwards reads "25.00".
        assertEquals("25.00", serverUser(main).creditPoints);
    }

    @Test
    public void promoCodeRejectsEmptyAndUnknown() throws IOException {
        MainActivity main = signIn("412000106");
        openPromo(main);
        applyPromo(main, " ");
        // This check is made in the app, so the prompt appears at once.
        assertEquals(main.getString(R.string.please_add_promo), ShadowToast.getTextOfLatestToast());
        applyPromo(main, "NOSUCH");
        // An unknown code shows the server's message and leaves the user on the promo screen.
        Host.until(() -> "Invalid promo code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(main) instanceof PromoCodeFragment);
    }

    @Test
    public void promoCodeUsedTwiceAddsCreditOnce() throws IOException {
        MainActivity main = signIn("412000107");
        openPromo(main);
        try (MockedStatic<BitmapDescriptorFactory> icons = mockStatic(BitmapDescriptorFactory.class);
             MockedStatic<CameraUpdateFactory> camera = mockStatic(CameraUpdateFactory.class)) {
            applyPromo(main, "ACME50");
            Host.until(() -> shown(main) instanceof LuckyDipFragment);
        }
        // The second try with the same code is refused, and the balance stays at "50.00", which
        // shows the credit was added once.
        openPromo(main);
        applyPromo(main, "ACME50");
        Host.until(() -> "You have already added a promo code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(main) instanceof PromoCodeFragment);
        assertEquals("50.00", serverUser(main).creditPoints);
    }

    @Test
    public void othersOpenFaqTermsAndPrivacy() throws IOException {
        MainActivity main = signIn("412000108");
        more(main, R.id.setting);
        assertTrue(tap(main, R.id.faqLL) instanceof faqFragment);
        RecyclerView faq = main.findViewById(R.id.faqRV);
        // The FAQ list has 12 entries. Opening the second question closes the first, so the
        // answers behave as an accordion.
        assertEquals(12, faq.getAdapter().getItemCount());
        faq.getChildAt(0).findViewById(R.id.questionCW).performClick();
        Host.idle(200);
        assertEquals(View.VISIBLE, faq.getChildAt(0).findViewById(R.id.answerTV).getVisibility());
        faq.getChildAt(1).findViewById(R.id.questionCW).performClick();
        Host.idle(200);
        assertEquals(View.GONE, faq.getChildAt(0).findViewById(R.id.answerTV).getVisibility());
        assertEquals(View.VISIBLE, faq.getChildAt(1).findViewById(R.id.answerTV).getVisibility());

        // Goes back to Others; shown() idles until that screen is in place.
        main.onBackPressed();
        shown(main);
        main.findViewById(R.id.termsLL).performClick();
        // Host.next returns the activity the tap started, and the test waits until its text begins
        // with the terms heading.
        Activity terms = Host.next();
        assertTrue(terms instanceof TermsAndPrivacyActivity);
        Host.until(() -> Host.texts(terms).stream().anyMatch(t -> t.startsWith("Terms and Conditions\n")));
        main.findViewById(R.id.privacyLL).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        // For privacy, only the started intent and its terms_privacy extra are checked.
        assertEquals("0", privacy.getStringExtra("terms_privacy"));
    }

    @Test
    public void freeEatsFromSideMenuLeadsToFeed() throws IOException {
        MainActivity main = signIn("412000109");
        // Free eats is in the side menu rather than the More menu, and its Get started button
        // leads to the feed.
        assertTrue(tap(main, R.id.freeEatsLayout) instanceof FreeEatsDrinkFragment);
        assertTrue(tap(main, R.id.getStartedBT) instanceof MyFeedsFragment);
    }
}
