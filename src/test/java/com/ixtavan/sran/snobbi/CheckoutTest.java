/*
 * Robolectric tests that drive MainActivity through checkout against the Host server. They open a
 * restaurant menu, add items and add-ons, and pick recipients from the device contacts or by hand.
 * They apply a promo, pay with company credits or a saved card, and check both the screens and the
 * orders, credits and cards the server stores. setUp starts Host, empties ContactListFragment's
 * static list, grants READ_CONTACTS and registers a provider that answers from CONTACTS. Each test
 * then calls signIn, which registers a user through server calls and writes the profile into
 * PrefStore. After that, main() builds the activity, and the helpers tap views, waiting with
 * Host.idle or Host.until between steps.
 */
package com.ixtavan.sran.snobbi;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.fragment.CardPaymentFragment;
import com.ixtavan.sran.snobbi.fragment.CongratulationFragment;
import com.ixtavan.sran.snobbi.fragment.ContactListFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PrefStore;
import com.ixtavan.sran.snobbi.utils.Utils;
import com.stripe.android.Stripe;
import com.stripe.android.StripeTestHooks;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputWidget;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Host;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1600dp-tall screen lets more list rows be laid out at once; row and addItem reach rows through
 * findViewHolderForAdapterPosition, which gives null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CheckoutTest {

    /** The device's address book: id, name, phone. */
    private static final String[][] CONTACTS = {{"1", "Ann Lee", "0412 800 101"}, {"2", "Bob Ray", "0412 800 102"}};

    /**
     * Runs before each test, so every test starts with the same two device contacts and an empty
     * contact list.
     */
    @Before
    public void setUp() {
        Host.start();
        // a fresh app process: the contact screen's static list starts empty
        ContactListFragment.contactList = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Answers both queries the contact screen makes from CONTACTS; every other content
        // operation does nothing.
        ShadowContentResolver.registerProviderInternal(Contacts.CONTENT_URI.getAuthority(), new ContentProvider() {
            public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
                MatrixCursor rows = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number", "data1"});
                for (String[] c : CONTACTS) {
                    // Contacts.CONTENT_URI returns each contact with has_phone_number 1 and no
                    // number. Phone.CONTENT_URI returns the number only for the contact whose id
                    // is args[0], so args {"2"} yields Bob Ray's row with 0412 800 102. Any other
                    // uri gets an empty cursor.
                    if (uri.equals(Contacts.CONTENT_URI)) rows.addRow(new Object[]{c[0], c[1], 1, null});
                    else if (uri.equals(Phone.CONTENT_URI) && args[0].equals(c[0])) rows.addRow(new Object[]{c[0], c[1], 1, c[2]});
                }
                return rows;
            }
            // The tests only read contacts, so the write methods return null or 0.
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /**
     * Reads the device contacts into the picker, then adds a recipient by hand, checking the
     * add-user dialog's messages in order. It also checks that the hand-added recipient comes back
     * once with type "3" after going back to the contact screen.
     */
    @Test
    public void recipientsFromTheDeviceAndAddedByHand() throws Exception {
        signIn("0401 000 001", "Dee Buyer", "");
        MainActivity main = main();
        openMenu(main, "2", 1);
        tap(main, R.id.proceedTV);
        assertTrue(Host.texts(main).containsAll(Arrays.asList("Ann Lee", "0412 800 101", "Bob Ray")));

        tap(main, R.id.user_image);
        Dialog add = ShadowDialog.getLatestDialog();
        // Each row holds name, phone, email and the toast expected after submit, with null meaning
        // the entry is accepted. The rows run from no name, to no contact detail, to a 5-digit
        // phone, to an email with no domain, to a valid entry.
        String[][] steps = {{"", "", "", "Please enter user name"}, {"Cara Sim", "", "", "Please enter user phone number or email address"},
                {"Cara Sim", "12345", "", "Please enter valid phone number"}, {"Cara Sim", "", "cara@", "Please enter valid email address"},
                {"Cara Sim", "0412800103", "cara@example.com", null}};
        for (String[] step : steps) {
            for (int field = 0; field < 3; field++) type(add, new int[]{R.id.fullNameET, R.id.phoneNumberET, R.id.emailET}[field], step[field]);
            // Picks the "both" option before every submit; the accepted contact is later expected
            // to carry type "3".
            add.findViewById(R.id.both).performClick();
            add.findViewById(R.id.submitTv).performClick();
            Host.idle(200);
            if (step[3] != null) assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isShowing());
        // The typed 0412800103 is stored as "0412 800 103", and the new contact sits first in the
        // static list.
        assertEquals("0412 800 103", ContactListFragment.contactList.get(0).get("phone"));
        proceed(main, "Ann Lee");
        // Names are joined with a trailing comma, the hand-added one first.
        assertEquals("Cara Sim,Ann Lee,", text(main, R.id.friend_name_tv));

        // Back from the summary to the contact screen, which lists the contacts again.
        main.onBackPressed();
        // the contact screen again: Cara, saved for both ways of delivery, shows once and keeps them
        Host.idle(300);
        assertEquals(1, Host.texts(current(main).getView()).stream().filter("Cara Sim"::equals).count());
        // Each entry named Cara Sim must have type "3"; entries with other names pass regardless.
        assertTrue(ContactListFragment.contactList.stream().allMatch(c -> !c.get("name").equals("Cara Sim") || c.get("type").equals("3")));
        // With no names, proceed taps buyForMyself, so the summary shows the signed-in user's own
        // name.
        proceed(main);
        assertEquals("Dee Buyer", text(main, R.id.friend_name_tv));
    }

    /**
     * Two recipients, promo code save10 and company credits: checks the order's total, payment
     * type and message, and the credit left on the server.
     */
    @Test
    public void summaryWithPromoPlacesOrderOnCompanyCredits() throws Exception {
        String me = signIn("0401 000 002", "Eve Acme", "ACME50").get("id").getAsString();
        MainActivity main = main();
        // Restaurant "3", first menu row, with the first add-on ticked.
        openMenu(main, "3", 0, 0);
        proceed(main, "Ann Lee", "Bob Ray");
        assertEquals("Southbank Grill", text(main, R.id.merchant_name_tv));
        assertEquals("$38.00", text(main, R.id.sub_total));

        // An unknown code gives the server's refusal toast and leaves the summary as it was.
        promo(main, "NOPE");
        assertEquals("Invalid promo code", ShadowToast.getTextOfLatestToast());
        promo(main, "save10");
        // An accepted code replaces the promo label with the discount text.
        assertEquals("10% Off", text(main, R.id.addPromo));
        type(current(main).getView(), R.id.include_msg_et, "Enjoy!");
        Dialog pay = pay(main);
        pay.findViewById(R.id.paymentBT).performClick();
        // Paying with credits leads to the congratulation screen once the server has placed the
        // order.
        Host.until(() -> current(main) instanceof CongratulationFragment);

        // 38.00 less 10% is 34.20. paymentType "1" is the credits choice pay() makes, and the
        // 15.80 left means 34.20 + 15.80 = 50.00 was held before.
        assertEquals(Arrays.asList("34.20", "1", "Enjoy!", "15.80"), Arrays.asList(order(me, "total_amount"), order(me, "paymentType"),
                order(me, "message"), credit(me)));
    }

    /**
     * A card add fails while Stripe is unreachable, then succeeds through stripeTokensFromTest as
     * a business card. The test then picks the saved card, skips the card screen, and finally
     * cancels and confirms deletion.
     */
    @Test
    public void cardsFailWithoutStripeAreSavedChosenSkippedAndDeleted() throws Exception {
        String me = signIn("0401 000 003", "Fay Card", "").get("id").getAsString();
        MainActivity main = main();
        openMenu(main, "2", 1);
        proceed(main);
        tap(main, R.id.card_screen_button);
        // Waits for the saved-cards request to finish before reading the empty state.
        awaitServer();
        // no saved cards: the no-cards image
        assertEquals(View.VISIBLE, current(main).getView().findViewById(R.id.cardIMG).getVisibility());
        addCard(main);
        // With no reachable Stripe, token creation fails and the toast carries the exception's
        // class name, so nothing reaches the server.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.stripe.android.exception."));
        assertEquals(0, cards(me).size());

        // Inside this block every Stripe the app constructs is intercepted; closing it restores
        // normal construction for later steps.
        try (MockedConstruction<Stripe> stripe = stripeTokensFromTest()) {
            addCard(main);
        }
        assertEquals("Card saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(main).containsAll(Arrays.asList("Business", "4242", "12/", "2030")));
        // cardType "2" follows from the business option that addCard taps.
        assertEquals("2", cards(me).get(0).getAsJsonObject().get("cardType").getAsString());
        row(main, 0).performClick();
        Host.idle(300);
        // Picking the card returns to the summary with only the last four digits shown.
        assertEquals("**** **** **** 4242", text(main, R.id.saved_card_list));
        tap(main, R.id.card_screen_button);
        tap(main, R.id.Skip);
        assertTrue(current(main) instanceof SummaryOrderFragment);

        tap(main, R.id.card_screen_button);
        Host.until(() -> row(main, 0) != null);
        // Cancel first, which keeps the card (1 left), then OK, which deletes it (0 left).
        for (int button : new int[]{BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            tapRow(main, R.id.deleteCard);
            answer(button);
            assertEquals(button == BUTTON_NEGATIVE ? 1 : 0, cards(me).size());
        }
        // With the only card deleted, the list has no first row.
        assertEquals(null, row(main, 0));
    }

    /**
     * A single-item order for one recipient, paid with a newly saved card. Checks the
     * congratulation screen, the stored order, the share text and the move to My Orders.
     */
    @Test
    public void orderPaidByCardShowsTheCongratulationThenMyOrders() throws Exception {
        String me = signIn("0401 000 004", "Gus Card", "").get("id").getAsString();
        MainActivity main = main();
        openMenu(main, "1", 0, 1);
        proceed(main, "Ann Lee");
        tap(main, R.id.card_screen_button);
        try (MockedConstruction<Stripe> stripe = stripeTokensFromTest()) {
            addCard(main);
        }
        row(main, 0).performClick();
        Host.idle(300);
        tap(main, R.id.placeOrder);
        // Waits for both the congratulation screen and its first list row, since the row fills
        // after the screen appears.
        Host.until(() -> current(main) instanceof CongratulationFragment && row(main, 0) != null);
        assertTrue(Host.texts(main).containsAll(Arrays.asList("Laneway Espresso", main.orderId, "$5.10", "Flat White", "Oat milk",
                "Quantity: 1", "Ann Lee, has just been notified of their gift")));
        // The app's orderId matches the server's first order. paymentType "2" is the card, against
        // "1" for credits.
        assertEquals(Arrays.asList(main.orderId, "2", "5.10"), Arrays.asList(order(me, "id"), order(me, "paymentType"), order(me, "total_amount")));

        tap(main, R.id.shareToOtherApps);
        // Utils.shareContent wraps the send intent in a chooser, so the text sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("I just shouted you something"));
        tap(main, R.id.cross);
        assertTrue(current(main) instanceof MyOrdersFragment);
        // Leaving the congratulation screen empties the cart held on MainActivity.
        assertTrue(main.itemsbaseList.isEmpty());
    }

    /**
     * Two burgers with add-ons for two recipients: plus and minus change the subtotal by one
     * burger with its add-ons, and removing a row takes exactly that row's add-ons.
     */
    @Test
    public void subtotalCountsAddOnsForEachRecipientAndRemovalTakesExactlyTheItemsAddOns() throws Exception {
        signIn("0401 000 005", "Hal Rules", "");
        MainActivity main = main();
        // Row 0 with add-ons 0 and 1, then row 1 with add-on 0 in the next call.
        openMenu(main, "3", 0, 0, 1);
        addItem(main, 1, 0);
        proceed(main, "Ann Lee", "Bob Ray");
        // (cheeseburger 16.00 + bacon 3.00 + fries 5.00 + mushroom burger 17.50 + fries 5.00) x 2 recipients
        assertEquals("$93.00", text(main, R.id.sub_total));
        tapRow(main, R.id.add_img);
        // Plus adds one more cheeseburger with bacon and fries for both recipients: (16.00 + 3.00
        // + 5.00) × 2 = 48.00, and 93.00 + 48.00 = 141.00.
        assertEquals("$141.00", text(main, R.id.sub_total));
        tapRow(main, R.id.minus_img);
        // Minus takes the same 48.00 back off.
        assertEquals("$93.00", text(main, R.id.sub_total));

        tapRow(main, R.id.crossIV);
        // Cancelling the removal keeps both items and all three add-ons.
        answer(BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(2, 3, "$93.00"), Arrays.asList(main.itemsbaseList.size(), main.addonsBaseList.size(), text(main, R.id.sub_total)));
        tapRow(main, R.id.crossIV);
        answer(BUTTON_POSITIVE);
        // Confirming removes the cheeseburger with its bacon and fries. What is left is the
        // mushroom burger (item 302) and its fries: (17.50 + 5.00) × 2 = 45.00.
        assertEquals(Arrays.asList(1, 1, "302", "$45.00"), Arrays.asList(main.itemsbaseList.size(), main.addonsBaseList.size(),
                main.addonsBaseList.get(0).itemId, text(main, R.id.sub_total)));
        tapRow(main, R.id.minus_img);
        // Minus at a quantity of one removes the last item together with its add-on.
        assertTrue(main.addonsBaseList.isEmpty());
    }

    /**
     * After minus removes the first row's burger, the row that moves up must show only its own
     * add-ons.
     */
    @Test
    public void minusTakesAllTheItemsAddOnsAndTheRowLeftShowsOnlyItsOwn() throws Exception {
        signIn("0401 000 007", "Jo Rows", "");
        MainActivity main = main();
        openMenu(main, "3", 0, 0, 1);
        // Second menu row with no add-ons ticked.
        addItem(main, 1);
        // No names, so the order is for the user alone.
        proceed(main);
        assertTrue(Host.texts(row(main, 0)).containsAll(Arrays.asList("Classic Cheeseburger", "Bacon", "Fries")));
        // minus at a quantity of one takes the burger and both its add-ons
        tapRow(main, R.id.minus_img);
        assertTrue(main.addonsBaseList.isEmpty());
        // the burger left takes the first row, without the removed one's add-ons
        assertTrue(Host.texts(row(main, 0)).contains("Mushroom Burger"));
        // The failure message lists the row's texts.
        assertFalse(Host.texts(row(main, 0)).toString(), Host.texts(row(main, 0)).contains("Bacon"));
    }

    /**
     * A user holding 25.00 in credits cannot pay a larger order with them. The app steers to card
     * payment, and the server refuses the same order sent directly and leaves the balance
     * unchanged.
     */
    @Test
    public void creditsLargerThanTheBalanceAreRefused() throws Exception {
        JsonObject me = signIn("0401 000 006", "Ida Globex", "GLOBEX25");
        String id = me.get("id").getAsString();
        MainActivity main = main();
        openMenu(main, "3", 0, 0, 1);
        addItem(main, 1);
        proceed(main);
        Dialog pay = pay(main);
        // Choosing credits for an order above the balance shows this warning before anything is
        // placed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You don’t currently have sufficient balance"));
        pay.findViewById(R.id.paymentBT).performClick();
        Host.idle(300);
        // With too little credit, the pay button opens the card payment screen instead of placing
        // the order.
        assertTrue(current(main) instanceof CardPaymentFragment);

        // Two of item 302 paid with credits (paymentType "1"), sent straight to the server, is
        // refused with this message.
        assertEquals("You don't have enough credit for this order", call("getPlacedOrderDetails", "user_id", id, "resturant_id", "3",
                "phone", me.get("phone").getAsString(), "paymentType", "1", "items", "[{\"id\":\"302\",\"quantity\":2}]").get("mesg").getAsString());
        // Response "0" for the user's orders shows that no order was stored.
        assertEquals("0", call("getMyOrdersData", "user_id", id).get("response").getAsString());
        assertEquals("25.00", credit(id));
    }

    // ---- helpers, shared with OrdersTest ----

    /** Registers the user on the server and stores the profile as VerficationActivity's login does. */
    static JsonObject signIn(String phone, String name, String promo) throws Exception {
        // Makes sure Host is running even when called outside setUp.
        Host.start();
        call("sendOtp", "phone", phone, "otp_type", "2");
        // Host.start() returns the object whose lastOtp gives the code just issued for this phone.
        call("otpVerification", "phone", phone, "otp", Host.start().lastOtp(phone));
        JsonObject user = call("register", "phone", phone, "name", name, "promo_code", promo).getAsJsonObject("data").getAsJsonObject("User");
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        // Copies id, name and phone into user_id, user_name and user_phonenumber, and companyID
        // into "sghjdghfd".
        for (String[] key : new String[][]{{"user_id", "id"}, {"user_name", "name"}, {"user_phonenumber", "phone"}, {"sghjdghfd", "companyID"}}) {
            store.saveString(key[0], user.get(key[1]).getAsString());
        }
        // Marks the user as signed in.
        store.setBoolean("is_login", true);
        return user;
    }

    /** A GET to the stand-in server with its values in the query. */
    static JsonObject call(String endpoint, String... keyValues) throws Exception {
        // The endpoint is appended straight after the snobbi.base_url property, so that property
        // has to end with the path separator.
        StringBuilder url = new StringBuilder(System.getProperty("snobbi.base_url")).append(endpoint);
        // Arguments alternate key and value, e.g. ("getUserData", "user_id", "7") builds
        // ".../getUserData?user_id=7". An odd count fails on the missing last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            url.append(i == 0 ? "?" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        // The reply must be a JSON object; any other body throws.
        return JsonParser.parseReader(new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8")).getAsJsonObject();
    }

    static String credit(String userId) throws Exception {
        // Reads data.User.creditPoints as text, such as "25.00".
        return call("getUserData", "user_id", userId).getAsJsonObject("data").getAsJsonObject("User").get("creditPoints").getAsString();
    }

    /** A value of the user's first order on the server. */
    static String order(String userId, String key) throws Exception {
        // Index 0 of data; a user with no orders makes this throw.
        return call("getMyOrdersData", "user_id", userId).getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("Order").get(key).getAsString();
    }

    static JsonArray cards(String userId) throws Exception {
        JsonArray cards = call("getSavedDatadetails", "user_id", userId).getAsJsonArray("data");
        // getAsJsonArray gives null when the reply has no data member, so an empty array is
        // returned and size() reads 0.
        return cards == null ? new JsonArray() : cards;
    }

    /** MainActivity as the splash opens it for a signed-in user, once the device's contacts are read. */
    static MainActivity main() {
        // setup takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity's static list holds both CONTACTS entries. If READ_CONTACTS is
        // not granted it stops waiting at once, since no contacts are read.
        Host.until(() -> !Utils.hasPermissions(main, new String[]{Manifest.permission.READ_CONTACTS}) || MainActivity.contactList.size() == 2);
        Host.idle(300);
        return main;
    }

    static Fragment current(MainActivity main) {
        // Runs committed transactions first, so a fragment just shown with goToFragment is the one
        // found.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens a restaurant's menu as the restaurant lists do and adds the item of the first row, with these add-ons. */
    static void openMenu(MainActivity main, String restaurantId, int row, int... addOns) {
        Bundle args = new Bundle();
        // The restaurant id is passed under the key "user_id", with a distance of "1.2".
        args.putString("user_id", restaurantId);
        args.putString("distance", "1.2");
        RestaurantDetialFragment menu = new RestaurantDetialFragment();
        menu.setArguments(args);
        Utils.goToFragments(main, menu, R.id.fragment_container);
        // Waits until the activity has taken this restaurant id and the menu's first row is laid
        // out.
        Host.until(() -> restaurantId.equals(main.restaurantid) && row(main, 0) != null);
        addItem(main, row, addOns);
    }

    /** Taps + on the menu row and, when its add-on sheet opens, ticks the add-on rows given and closes it. */
    static void addItem(MainActivity main, int row, int... addOns) {
        // Kept so a tap that opens no new dialog can be told from one that opens the add-on sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        row(main, row).findViewById(R.id.addIV).performClick();
        Host.idle(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The tap opened no sheet, so there is nothing to tick or close.
        if (sheet == before) return;
        RecyclerView list = sheet.findViewById(R.id.itemsRV);
        for (int a : addOns) {
            // An add-on row may be laid out only after the sheet settles, so each one is waited
            // for.
            Host.until(() -> list.findViewHolderForAdapterPosition(a) != null);
            list.findViewHolderForAdapterPosition(a).itemView.performClick();
        }
        // Confirms the ticked add-ons and closes the sheet.
        sheet.findViewById(R.id.add_more_items).performClick();
        Host.idle(200);
    }

    /** From the menu to the summary: picks these contacts and proceeds, or buys for myself. */
    static void proceed(MainActivity main, String... names) {
        // From the menu, proceed first to reach the contact list; from any other screen the list
        // is assumed to be showing already.
        if (current(main) instanceof RestaurantDetialFragment) tap(main, R.id.proceedTV);
        for (String name : names) {
            // Scans rows until one is not laid out, clicking every row whose name matches, so two
            // rows with the same name would both be toggled.
            for (int i = 0; row(main, i) != null; i++) {
                if (((TextView) row(main, i).findViewById(R.id.contact_name)).getText().toString().equals(name)) row(main, i).performClick();
            }
            Host.idle(200);
        }
        // No names buys for the user alone; otherwise proceedTV moves the chosen contacts on to
        // the summary.
        tap(main, names.length == 0 ? R.id.buyForMyself : R.id.proceedTV);
    }

    /** Places the order from the summary and chooses company credits in the payment sheet. */
    static Dialog pay(MainActivity main) {
        tap(main, R.id.placeOrder);
        Dialog pay = ShadowDialog.getLatestDialog();
        // Choosing credits sends a request, and awaitServer waits for it.
        pay.findViewById(R.id.creditPoints).performClick();
        awaitServer();
        return pay;
    }

    static void promo(MainActivity main, String code) {
        tap(main, R.id.addPromo);
        // androidx.appcompat.R.id.custom is the frame holding the view given to setView, so child
        // 0 is PromoCodeDialog's EditText.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((TextView) custom.getChildAt(0)).setText(code);
        // OK runs the dialog's positive handler, which sends the code unless it is blank.
        answer(BUTTON_POSITIVE);
        awaitServer();
    }

    /** Waits for the answer to the request that the last action started (its progress dialog closes). */
    static void awaitServer() {
        // Expects the latest dialog to be the progress dialog the request opened, and returns once
        // it is no longer showing.
        Host.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // A longer wait, since a button may start a server call.
        Host.idle(500);
    }

    static void tap(MainActivity main, int id) {
        // Looks only inside the current fragment's view.
        current(main).getView().findViewById(id).performClick();
        Host.idle(300);
    }

    static void tapRow(MainActivity main, int id) {
        row(main, 0).findViewById(id).performClick();
        Host.idle(200);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) current(main).getView().findViewById(id)).getText().toString();
    }

    static void type(Object screen, int id, String text) {
        // A Dialog is searched from its decor view; any other argument is taken as a View, and any
        // other type throws ClassCastException.
        View root = screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The row at this position of the current screen's list (R.id.itemsRV), or null. */
    static View row(MainActivity main, int position) {
        Fragment screen = current(main);
        // A missing screen, view or itemsRV gives null, as does an unlaid row, so Host.until can
        // keep polling.
        RecyclerView list = screen == null || screen.getView() == null ? null : screen.getView().findViewById(R.id.itemsRV);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Enters a test card as a business card, adds it and waits for the saved cards. */
    static void addCard(MainActivity main) {
        CardInputWidget card = current(main).getView().findViewById(R.id.card_input_widget);
        // The card and expiry match what the token handler returns, so the saved card reads 4242
        // and 12/2030.
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        tap(main, R.id.bussiness);
        // Cleared so the wait below sees a toast from this add, not an earlier one.
        ShadowToast.reset();
        tap(main, R.id.add_card);
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only a successful save is followed by waiting for the saved card's row.
        if (ShadowToast.getTextOfLatestToast().startsWith("Card saved")) Host.until(() -> row(main, 0) != null);
    }

    /**
     * Token server started once and reused by every later call in the same run.
     */
    private static HttpServer tokens;

    /**
     * Stripe's server is not rebuilt. While this is open, the Stripe the app makes gets its card
     * token from a handler in this test, through the SDK's token-creator seam.
     */
    static MockedConstruction<Stripe> stripeTokensFromTest() throws Exception {
        if (tokens == null) {
            // Port 0 takes any free port, read back later with getAddress().getPort().
            tokens = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            tokens.createContext("/v1/tokens", ex -> {
                // the token of the test card (4242 4242 4242 4242, 12/2030) that addCard enters
                byte[] token = ("{\"id\":\"tok_" + System.nanoTime() + "\",\"object\":\"token\",\"created\":1,\"livemode\":false,\"type\":\"card\","
                        + "\"used\":false,\"card\":{\"object\":\"card\",\"brand\":\"Visa\",\"last4\":\"4242\",\"exp_month\":12,\"exp_year\":2030}}").getBytes("UTF-8");
                // The declared length is the exact byte count written next.
                ex.sendResponseHeaders(200, token.length);
                ex.getResponseBody().write(token);
                ex.close();
            });
            tokens.start();
        }
        // Built before the interception starts, so this Stripe is a real instance.
        Stripe real = new Stripe(RuntimeEnvironment.getApplication(), Consts.PUBLISH_KEY);
        // Points this instance's token requests at the local server.
        StripeTestHooks.redirectTokenCreation(real, "http://127.0.0.1:" + tokens.getAddress().getPort());
        // Every Stripe constructed while this is open is a mock whose createToken hands the card
        // and callback to real, so the app's callback receives the local token.
        return Mockito.mockConstruction(Stripe.class, (mock, context) -> Mockito.doAnswer(call -> {
            real.createToken((Card) call.getArgument(0), (TokenCallback) call.getArgument(1));
            return null;
        }).when(mock).createToken(any(Card.class), any(TokenCallback.class)));
    }
}
