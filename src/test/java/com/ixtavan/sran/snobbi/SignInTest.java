/*
 * Robolectric tests that drive the app's splash, tour, log-in, sign-up, verification, terms and
 * guest screens against a stub API server. Each test types into views by id, taps them, and then
 * asserts on toasts, on started intents and on values in PrefStore. The static helpers either
 * register users directly through the Consts calls or drive the screens, and they wait on results
 * with Host.until. opens only peeks at the next started intent and leaves it queued, so a
 * following Host.next() can launch that screen. The tests share a PrefStore built on the
 * Robolectric application, so they can read back keys such as is_login and user_id after the
 * screens write them.
 */
package com.ixtavan.sran.snobbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtavan.sran.snobbi.activity.IntroActivity;
import com.ixtavan.sran.snobbi.activity.LoginActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.activity.RegisterActivity;
import com.ixtavan.sran.snobbi.activity.SplashActivity;
import com.ixtavan.sran.snobbi.activity.VerficationActivity;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.fragment.HomeNewFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PrefStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.ApiServer;
import stubserver.Host;

/** Splash, tour, log in, sign up, verify, terms and privacy, guest. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Set in setUp; tests ask it for the code it last issued to a phone through lastOtp, which
     * lets them verify a phone without a real SMS.
     */
    private ApiServer server;
    /**
     * Built on the same application object the screens run in, so the tests can read what the
     * activities store.
     */
    private final PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = Host.start();
    }

    /** Registers phone on the server as the sign-up screens do (promo: a referral code or ""). */
    static RegisterData.User register(String phone, String name, String promo) throws IOException {
        // Requests a code with country "61" and otp type "2", which is the type sign-up passes to
        // VerficationActivity. It then confirms that code and registers, in the order the sign-up
        // screens use.
        Consts.sendOtp(phone, "61", "2", "").execute();
        Consts.otpVerification(Host.start().lastOtp(phone), phone, "61").execute();
        // execute() runs each call synchronously. The body is read without checks, so a refused or
        // empty reply throws here instead of returning null.
        return Consts.register(name, phone, "61", "", "android", promo, "").execute().body().data.User;
    }

    /** Registers phone and stores the profile as VerficationActivity does after log-in. */
    static RegisterData.User signIn(String phone, String name, String promo) throws IOException {
        RegisterData.User user = register(phone, name, promo);
        // Writes the same keys the tests later read back (user_id, user_name, is_login), so a test
        // can start already signed in.
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        store.saveString("user_id", user.id);
        store.saveString("user_name", user.name);
        store.saveString("user_phonenumber", user.phone);
        store.setBoolean("is_login", true);
        return user;
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume with its layout attached, so
        // findViewById works right away.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        // Runs the click listener at once on the test thread; replies from the server come later,
        // which is why toast and opens wait.
        activity.findViewById(id).performClick();
    }

    /** Waits until the app starts a screen, checks which, and returns its intent (Host.next() opens it). */
    static Intent opens(Class<? extends Activity> type) {
        // Peeking leaves the intent queued, so Host.next() can still launch it and a later peek
        // sees the same intent.
        Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity signUp(String name, String phone, String email) {
        // Leaves the referral field untouched; the returned activity lets callers read its strings
        // and check later toasts.
        Activity register = open(RegisterActivity.class);
        type(register, R.id.fullNameET, name);
        type(register, R.id.phoneNumberET, phone);
        type(register, R.id.emailET, email);
        tap(register, R.id.signupBT);
        return register;
    }

    /** The latest toast, once there is one. */
    static String toast() {
        // The latest toast stays until ShadowToast.reset(), so callers reset before expecting a
        // new toast; otherwise this returns the old text at once.
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void splashCachesPageInfoAndMovesOnAfterTwoSeconds() throws IOException {
        Activity splash = open(SplashActivity.class);
        // The guide key filling up shows page info has been cached; the other keys are checked
        // only after that.
        Host.until(() -> !store.getString("guide").isEmpty());
        assertEquals("splash_bg.jpg", store.getString("splash"));
        assertTrue(store.getString("homeBanner").contains("banner_gelato.jpg"));
        // Idling 1.9 seconds shows that no screen starts before the two-second delay; opens then
        // waits past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        opens(IntroActivity.class);
        assertTrue(splash.isFinishing());
        // Takes this intent off the queue so the opens in the second half sees the new splash's
        // intent rather than this one.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // A backend that answers page info with "0" (a server of this test's) doesn't keep the app on the splash.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 lets the system pick a free port; every path answers status 200 with a JSON body
        // whose response is "0".
        refusing.createContext("/", ex -> {
            byte[] body = "{\"response\":\"0\",\"mesg\":\"Down for maintenance\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        refusing.start();
        // Saved and put back in finally, so later code uses the original backend even if an
        // assertion here fails.
        String backend = System.getProperty("snobbi.base_url");
        System.setProperty("snobbi.base_url", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/api/");
        try {
            Activity refused = open(SplashActivity.class);
            opens(IntroActivity.class);
            assertTrue(refused.isFinishing());
        } finally {
            System.setProperty("snobbi.base_url", backend);
            refusing.stop(0);
        }
    }

    @Test
    public void tourPagesThroughTheGuideAndLeadsToSignIn() {
        open(SplashActivity.class);
        opens(IntroActivity.class);
        Activity intro = Host.next();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        // The guide has three pages; item 2 is the last one, and skip is tapped from there.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        tap(intro, R.id.skipTV);
        opens(LoginActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void logInAsksForACodeAndOpensVerification() throws IOException {
        register("412000101", "Lee Ann", "");
        Activity login = open(LoginActivity.class);
        tap(login, R.id.loginBT);
        // An empty phone is refused on the device with a toast, before any request is made.
        assertEquals(login.getString(R.string.please_enter_phone_number), toast());
        type(login, R.id.phoneNumberET, "0412000101");
        // The field groups the ten digits as 4-3-3.
        assertEquals("0412 000 101", ((TextView) login.findViewById(R.id.phoneNumberET)).getText().toString());
        tap(login, R.id.loginBT);
        Intent intent = opens(VerficationActivity.class);
        assertEquals("1", intent.getStringExtra("otp_type"));
        // The leading zero is dropped ("0412000101" becomes "412000101"), matching the number
        // registered above and the one the server issued a code for.
        assertEquals("412000101", intent.getStringExtra("user_phonenumber"));
        assertNotNull(server.lastOtp("412000101"));
    }

    @Test
    public void signUpChecksEachFieldThenAsksForACode() {
        // Fields are checked in the order name, phone, email, and each tap reports only the first
        // failing field, so each step fixes one field and taps again.
        Activity register = signUp("", "", "");
        assertEquals(register.getString(R.string.please_enter_full_name), toast());
        type(register, R.id.fullNameET, "Mia Cole");
        tap(register, R.id.signupBT);
        assertEquals(register.getString(R.string.please_enter_phone_number), toast());
        type(register, R.id.phoneNumberET, "0412000202");
        type(register, R.id.emailET, "mia@");
        tap(register, R.id.signupBT);
        // "mia@" is rejected as an email even though the field is not empty.
        assertEquals(register.getString(R.string.please_enter_email), toast());
        type(register, R.id.emailET, "mia@mail.example");
        // The referral field appears only after its label is tapped.
        tap(register, R.id.refferalCodeTV);
        assertEquals(View.VISIBLE, register.findViewById(R.id.refferalET).getVisibility());
        type(register, R.id.refferalET, "WELCOME5");
        tap(register, R.id.signupBT);
        Intent intent = opens(VerficationActivity.class);
        assertEquals("2", intent.getStringExtra("otp_type"));
        assertEquals("Mia Cole", intent.getStringExtra("user_name"));
        assertEquals("412000202", intent.getStringExtra("user_phonenumber"));
        assertEquals("WELCOME5", intent.getStringExtra("promo_code"));
        // The email travels under the extra key "sdgdsg", the same key read from preferences after
        // log-in.
        assertEquals("mia@mail.example", intent.getStringExtra("sdgdsg"));
        assertNotNull(server.lastOtp("412000202"));
    }

    @Test
    public void termsAndPrivacyOpenFromSignUpWithTheServersText() {
        Activity register = open(RegisterActivity.class);
        tap(register, R.id.termsLL);
        TextView content = Host.next().findViewById(R.id.content);
        // Host.next() launches the terms screen; the check polls until the server's text has been
        // loaded into it.
        Host.until(() -> content.getText().toString().startsWith("Terms and Conditions\n\n1. Items bought"));
        tap(register, R.id.privacyLL);
        Activity privacy = Host.next();
        WebView web = privacy.findViewById(R.id.contentTV);
        // The privacy text goes into a WebView through loadDataWithBaseURL; the shadow returns
        // null until that call is made.
        Host.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(Host.texts(privacy).contains("Privacy policy"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>Privacy Policy</h3>"));
    }

    @Test
    public void verifySignsUpThenLogsInWithTheServersCode() {
        signUp("Sam Reed", "0412000303", "sam@mail.example");
        opens(VerficationActivity.class);
        Activity verify = Host.next();
        // Picks a code that must differ from the issued one: "1111" if the server issued "0000",
        // otherwise "0000".
        type(verify, R.id.inputOTP, server.lastOtp("412000303").equals("0000") ? "1111" : "0000");
        tap(verify, R.id.submitBT);
        assertEquals("Invalid verification code", toast());
        assertFalse(verify.isFinishing());
        ShadowToast.reset();
        // Tapping signupLL on the verification screen sends a new code. The toast was reset first
        // so toast() waits for the resend message, and the code is then read again.
        tap(verify, R.id.signupLL);
        assertTrue(toast().startsWith("A verification code has been sent"));
        type(verify, R.id.inputOTP, server.lastOtp("412000303"));
        tap(verify, R.id.submitBT);
        Host.until(() -> store.getBoolean("is_login"));
        assertEquals("Sam Reed", store.getString("user_name"));
        // the host answers the contacts request the app makes once signed in
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(verify).getLastRequestedPermission().requestedPermissions[0]);
        // The test answers the contacts request itself with a denial; the screen still moves on to
        // MainActivity.
        verify.onRequestPermissionsResult(223, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        opens(MainActivity.class);
        assertTrue(verify.isFinishing());
        // Clears the queue so the opens calls in the log-in pass see only intents started from
        // here on.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // signed out, the same number logs in as typed at sign-up
        String userId = store.getString("user_id");
        store.cleanPref();
        // With syncContact set to "1", this pass reaches MainActivity with no permission step.
        store.saveString("syncContact", "1");
        Activity login = open(LoginActivity.class);
        type(login, R.id.phoneNumberET, "0412000303");
        tap(login, R.id.loginBT);
        opens(VerficationActivity.class);
        verify = Host.next();
        type(verify, R.id.inputOTP, server.lastOtp("412000303"));
        tap(verify, R.id.submitBT);
        opens(MainActivity.class);
        assertTrue(store.getBoolean("is_login"));
        // The same user id shows that log-in found the account created by sign-up.
        assertEquals(userId, store.getString("user_id"));
        assertEquals("sam@mail.example", store.getString("sdgdsg"));
    }

    @Test
    public void serverRefusesAWrongCodeAndAnotherPhonesCode() throws IOException {
        Consts.sendOtp("412000404", "61", "2", "").execute();
        signUp("Kim Park", "0412000405", "kim@mail.example");
        opens(VerficationActivity.class);
        Activity verify = Host.next();
        String own = server.lastOtp("412000405");
        // Tries two codes: the own code plus one modulo 10000, padded to four digits ("9999"
        // becomes "0000"), and the code issued to the other phone. Either is skipped if it happens
        // to equal the own code.
        for (String code : new String[]{String.format("%04d", (Integer.parseInt(own) + 1) % 10000), server.lastOtp("412000404")}) {
            if (code.equals(own)) continue;
            ShadowToast.reset();
            type(verify, R.id.inputOTP, code);
            tap(verify, R.id.submitBT);
            assertEquals("Invalid verification code", toast());
        }
        // Neither rejected code signed the user in or closed the screen.
        assertFalse(store.getBoolean("is_login"));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void logInOfAnUnknownNumberAndSignUpOfAKnownOneShowTheServersAnswer() throws IOException {
        Activity login = open(LoginActivity.class);
        type(login, R.id.phoneNumberET, "0412000505");
        tap(login, R.id.loginBT);
        // The error text for an unknown number comes from the server's reply.
        assertEquals("This number is not registered. Please sign up first.", toast());
        register("412000506", "Ana Diaz", "");
        ShadowToast.reset();
        // The number is typed with spaces but still matches the number 412000506 registered just
        // before.
        signUp("Ana Diaz", "0412 000 506", "ana@mail.example");
        assertEquals("This number is already registered. Please log in.", toast());
        // After the refusal no screen was started, so the user stays on sign-up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void guestClosesSignInAndSignedInScreensStayClosed() {
        Activity login = open(LoginActivity.class);
        // Closing log-in goes on to MainActivity as a guest.
        tap(login, R.id.closeIV);
        assertTrue(login.isFinishing());
        MainActivity main = (MainActivity) Host.next();
        tap(main, R.id.llMyFeed);
        tap(main, R.id.userIV);
        tap(main, R.id.lllogout);
        // Gives the taps time to take effect before the checks below.
        Host.idle(300);
        assertFalse(store.getBoolean("is_login"));
        // The guest stays on the home fragment, is not logged in, and sees no logout confirmation
        // text.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeNewFragment);
        assertFalse(Host.texts(main).contains(main.getString(R.string.are_you_sure_to_logout_from_app)));
    }
}
