/*
 * Robolectric tests of the order lists, the date-bounded export and the order filters, run against
 * the stub server through CheckoutTest's helpers. Each test places its orders over the API with
 * order before opening MainActivity, so the list shows them on its first load. export opens the
 * date bar, sets both dates, ticks Business and returns the e-mail dialog. lastExport then reads
 * back what the server recorded for the newest export, and rows reads the list's restaurant names
 * from top to bottom.
 */
package com.ixtavan.sran.snobbi;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.fragment.HomeMyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.HomeSearchFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrdersFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Host;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.ixtavan.sran.snobbi.CheckoutTest.call;
import static com.ixtavan.sran.snobbi.CheckoutTest.current;
import static com.ixtavan.sran.snobbi.CheckoutTest.main;
import static com.ixtavan.sran.snobbi.CheckoutTest.row;
import static com.ixtavan.sran.snobbi.CheckoutTest.signIn;
import static com.ixtavan.sran.snobbi.CheckoutTest.tap;
import static com.ixtavan.sran.snobbi.CheckoutTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrdersTest {

    @Test
    public void myOrdersNewestFirstOpenOneShowEmptyAndSendAGift() throws Exception {
        JsonObject me = signIn("0402 000 001", "Jo Orders", "ACME50");
        // Two orders for oneself, at restaurants 1 and then 3; the list is newest first, so the
        // later order is on top.
        order(me, "1", "103", me, "1", "");
        order(me, "3", "303", me, "1", "");
        MainActivity main = main();
        main.findViewById(R.id.llMyFeed).performClick();
        Host.until(() -> current(main) instanceof HomeMyOrdersFragment && row(main, 1) != null);
        assertEquals(Arrays.asList("Southbank Grill", "Laneway Espresso"), rows(main));
        assertTrue(Host.texts(main).containsAll(Arrays.asList("From", "Myself", "Craft Lager,", "180 days left")));
        // Tapping the top row opens its detail and stores that order in myOrderDAta.
        row(main, 0).performClick();
        Host.idle(300);
        assertTrue(current(main) instanceof MyOrderDetailFragment);
        assertEquals("Southbank Grill", main.myOrderDAta.Restaurant.name);


        // A second user with no orders and no code; Claim on Home leads to the empty My orders
        // screen, and its Send a gift goes to Search.
        signIn("0402 000 002", "Kim Empty", "");
        MainActivity empty = main();
        empty.findViewById(R.id.btnClaim).performClick();
        Host.until(() -> current(empty) instanceof HomeMyOrdersFragment && Host.texts(empty).contains("No orders yet"));
        tap(empty, R.id.btnSendGift);
        assertTrue(current(empty) instanceof HomeSearchFragment);
    }

    @Test
    public void exportSendsTheOrdersOfTheCardTypeWithinTheDates() throws Exception {
        JsonObject me = signIn("0402 000 003", "Lu Export", "ACME50");
        // Both orders use payment type 1, with card types 2 and 1; the export with Business ticked
        // sends only card type 2, so its count is 1.
        order(me, "2", "202", me, "1", "2");
        order(me, "2", "202", me, "1", "1");
        MainActivity main = main();
        main.findViewById(R.id.llMyFeed).performClick();
        Host.until(() -> row(main, 1) != null);
        // Export with no dates chosen asks for a start date instead of opening the dialog.
        tap(main, R.id.exoprtPDFButton);
        assertEquals("Please select start date", ShadowToast.getTextOfLatestToast());
        String today = Utils.getCurrentDate();
        Dialog dialog = export(main, today, today);
        // Empty and malformed addresses are rejected with a toast; only the valid one sends, and
        // its toast gives the count and both dates.
        String[][] emails = {{"", "Enter email"}, {"lu@", "Please enter a valid e-mail address"},
                {"lu@example.com", "A statement of 1 order from " + today + " to " + today + " has been sent to lu@example.com"}};
        for (String[] email : emails) {
            type(dialog, R.id.email, email[0]);
            dialog.findViewById(R.id.done).performClick();
            Host.idle(500);
            assertEquals(email[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(Arrays.asList(me.get("id").getAsString(), "2", "lu@example.com", 1), lastExport("user_id", "cardType", "email", "orders"));
        // After the export is sent, the date bar is hidden again.
        assertEquals(View.GONE, current(main).getView().findViewById(R.id.dateLayout).getVisibility());
    }

    @Test
    public void exportWhoseDatesHoldNoOrder() throws Exception {
        // The order is placed today for the buyer, so an export over a past month finds no order
        // and reports 0.
        order(signIn("0402 000 004", "Max Past", "ACME50"), "2", "202", null, "1", "2");
        MainActivity main = main();
        Dialog dialog = export(main, "2020-01-01", "2020-01-31");
        type(dialog, R.id.email, "max@example.com");
        dialog.findViewById(R.id.done).performClick();
        // Waits for the dialog to close, which happens only after the server has answered.
        Host.until(() -> !dialog.isShowing());
        assertEquals("A statement of 0 orders from 2020-01-01 to 2020-01-31 has been sent to max@example.com", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("2020-01-01", 0), lastExport("start_date", "orders"));
    }

    @Test
    public void eachFilterOnAMixedSetOfOrders() throws Exception {
        JsonObject friend = signIn("0402 000 005", "Ned Friend", "");
        JsonObject other = signIn("0402 000 006", "Oz Other", "GLOBEX25");
        JsonObject me = signIn("0402 000 007", "Pia Mixed", "ACME50");
        String id = me.get("id").getAsString();
        // First, an order bought for a friend with company credit.
        order(me, "1", "103", friend, "1", "");
        // A card is saved for the user before the order paid by card.
        call("getcardDetails", "user_id", id, "card_no", "4242", "token_id", "tok_pia", "cardType", "1");
        order(me, "2", "202", me, "2", "1");
        String received = order(other, "3", "303", me, "1", "");
        // Finds the order received from the other buyer and confirms it with its coupon code,
        // which redeems it.
        for (JsonElement each : call("getMyOrdersData", "user_id", id).getAsJsonArray("data")) {
            JsonObject order = each.getAsJsonObject().getAsJsonObject("Order");
            if (order.get("id").getAsString().equals(received)) {
                call("getConfirmationData", "user_id", id, "order_id", received, "coupon_code", order.get("coupon_code").getAsString());
            }
        }
        // bought for a friend with credits, for myself by card, and received (redeemed) from another buyer
        String laneway = "Laneway Espresso", dumplings = "Queen Vic Dumplings", grill = "Southbank Grill";
        // Each row holds a filter menu id followed by the names it must list, newest first; "all"
        // lists all three in reverse order of placing.
        Object[][] filters = {{R.id.all, grill, dumplings, laneway}, {R.id.receive, grill, dumplings}, {R.id.bought, laneway},
                {R.id.creditCard, dumplings}, {R.id.companyCredits, grill, laneway}, {R.id.redeem, grill}, {R.id.unredeem, dumplings, laneway}};
        MainActivity main = main();
        // My feed's orders, then the order history's (Current balance, My orders)
        for (int entry : new int[]{R.id.llMyFeed, R.id.price}) {
            main.findViewById(entry).performClick();
            Host.idle(300);
            // price opens the balance screen, and orderTV switches it to its orders list.
            if (entry == R.id.price) tap(main, R.id.orderTV);
            Class<?> screen = entry == R.id.price ? MyOrdersFragment.class : HomeMyOrdersFragment.class;
            Host.until(() -> screen.isInstance(current(main)) && row(main, 2) != null);
            for (Object[] filter : filters) {
                // The filter action opens a popup, and performIdentifierAction selects the filter
                // without any drawing.
                shadowOf(main).clickMenuItem(R.id.filter);
                ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction((Integer) filter[0], 0);
                Host.idle(200);
                assertEquals(Arrays.asList(filter).subList(1, filter.length), rows(main));
            }
        }
    }

    /** Places a one-item order on the server as the summary screen sends it (to null: for the buyer). */
    static String order(JsonObject buyer, String restaurant, String item, JsonObject to, String paymentType, String cardType) throws Exception {
        // A null recipient is replaced by the buyer, so the order goes to the buyer's own phone;
        // the return value is the server's order_id.
        return call("getPlacedOrderDetails", "user_id", buyer.get("id").getAsString(), "resturant_id", restaurant,
                "items", "[{\"id\":\"" + item + "\",\"quantity\":1}]", "phone", (to == null ? buyer : to).get("phone").getAsString(),
                "paymentType", paymentType, "token_id", "tok_pia", "cardType", cardType).get("order_id").getAsString();
    }

    /** On My feed: shows the dates, picks both with the date pickers, ticks Business and opens the e-mail dialog. */
    static Dialog export(MainActivity main, String start, String end) {
        // Switches to My feed only if it is not already shown, then waits for the first row.
        if (!(current(main) instanceof HomeMyOrdersFragment)) main.findViewById(R.id.llMyFeed).performClick();
        Host.until(() -> row(main, 0) != null);
        shadowOf(main).clickMenuItem(R.id.date);
        for (int field : new int[]{R.id.startDate, R.id.endDate}) {
            tap(main, field);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            String[] ymd = (field == R.id.startDate ? start : end).split("-");
            // DatePicker months are zero-based, so the month part 3 of a Y-M-D string is passed as
            // 2.
            picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            picker.getButton(BUTTON_POSITIVE).performClick();
            Host.idle(200);
        }
        tap(main, R.id.business);
        tap(main, R.id.exoprtPDFButton);
        return ShadowDialog.getLatestDialog();
    }

    static List<Object> lastExport(String... keys) {
        // Reads the newest export entry once for each key, in the order given; if nothing has been
        // exported, get(size - 1) throws IndexOutOfBoundsException.
        List<Map<String, Object>> exports = Host.start().exports();
        List<Object> values = new ArrayList<>();
        for (String key : keys) values.add(exports.get(exports.size() - 1).get(key));
        return values;
    }

    /** The restaurant names of the listed orders, top to bottom. */
    static List<String> rows(MainActivity main) {
        List<String> names = new ArrayList<>();
        // Stops at the first position where row returns null.
        for (int i = 0; row(main, i) != null; i++) names.add(((TextView) row(main, i).findViewById(R.id.itemName)).getText().toString());
        return names;
    }
}
