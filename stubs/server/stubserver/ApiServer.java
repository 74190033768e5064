package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.ContentDisposition;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * Stand-in for the app's backend API, which is not available. A small working server on loopback
 * that answers every URL utils.Consts builds, in the JSON shapes of the app's data classes
 * (response "1"/"0", mesg, data ...). Restaurants, menus, categories, page images, texts, promo
 * codes and lucky-dip offers come from seed.json beside it; users, OTP codes, orders, redemptions,
 * cards, credits, reviews and e-mail exports are made by the app's requests and kept in memory.
 * OTP codes are printed to stdout, as the SMS would carry them, and are readable with lastOtp.
 */
public class ApiServer {

    /** Images are named in the data; the app loads them from this host. */
    private static final String IMG = "https://www.media-host.example/";
    private static final int VALID_DAYS = 180;

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final Map<String, Function<Req, Object>> handlers = new HashMap<>();
    private final Seed seed;
    private HttpServer http;
    private String base;

    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Boolean> verified = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, Object>> reviews = new ArrayList<>();
    private final List<Map<String, Object>> exports = new ArrayList<>();

    public ApiServer() {
        seed = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Lucky l : seed.luckyDips) {
            l.created = dateTime.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(l.daysAgo)));
            l.coupon = code(6);
        }
        routes();
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL for snobbi.base_url. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        return base;
    }

    public synchronized void stop() {
        http.stop(0);
    }

    /** The last OTP sent to this phone number, or null. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone(phone));
    }

    /** E-mail exports asked for so far: user_id, cardType, start_date, end_date, email, orders. */
    public synchronized List<Map<String, Object>> exports() {
        return new ArrayList<>(exports);
    }

    /** When the user last logged in or reported a last login (lastLogin), or null. */
    public synchronized String lastLogin(String userId) {
        return users.containsKey(userId) ? users.get(userId).lastLogin : null;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = new Req(ex);
            Function<Req, Object> handler = handlers.get(ex.getRequestURI().getPath().substring("/api/".length()));
            Object reply;
            synchronized (this) {
                reply = handler == null ? null : handler.apply(req);
            }
            if (reply == null) {
                status = 404;
                out = "{\"response\":\"0\",\"mesg\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof byte[]) {
                type = "image/jpeg";
                out = (byte[]) reply;
            } else {
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"response\":\"0\",\"mesg\":" + gson.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A request's values: the query string, plus the text and file parts of a multipart body. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Req(HttpExchange ex) throws IOException, MessagingException {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                MimeMultipart multipart = new MimeMultipart(new ByteArrayDataSource(ex.getRequestBody(), contentType));
                for (int i = 0; i < multipart.getCount(); i++) {
                    BodyPart part = multipart.getBodyPart(i);
                    String name = new ContentDisposition(part.getHeader("Content-Disposition")[0]).getParameter("name");
                    byte[] bytes = part.getInputStream().readAllBytes();
                    if (part.getFileName() != null) files.put(name, bytes);
                    else params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        String get(String name) {
            return params.getOrDefault(name, "");
        }
    }

    // ---- endpoints, named as the Consts builders ----

    private void routes() {
        handlers.put("pagesInfo", r -> ok("", "data", m("splash", page(seed.pages.splash), "login", page(seed.pages.login),
                "otp", page(seed.pages.otp), "createAccount", page(seed.pages.createAccount),
                "homeBanners", pages(seed.pages.homeBanners), "howToGuide", pages(seed.pages.guide))));
        handlers.put("termsPrivacy", r -> ok("", "data", m("info", r.get("type").equals("1") ? seed.terms : seed.privacy)));
        handlers.put("sendOtp", this::sendOtp);
        handlers.put("otpVerification", this::otpVerification);
        handlers.put("customerLogin", this::customerLogin);
        handlers.put("register", this::register);
        handlers.put("lastLogin", r -> {
            User u = users.get(r.get("user_id"));
            if (u == null) return fail("User not found");
            u.lastLogin = now();
            return ok("Last login saved");
        });
        handlers.put("getUserData", r -> {
            User u = users.get(r.get("user_id"));
            return u == null ? fail("User not found") : ok("", "data", m("User", u.map(this)));
        });
        handlers.put("updateProfile", this::updateProfile);
        handlers.put("photo", r -> users.containsKey(r.get("user_id")) ? users.get(r.get("user_id")).photo : null);
        handlers.put("addPromo", this::addPromo);
        handlers.put("getHomeNewData", this::homeNew);
        handlers.put("getHomeData", this::home);
        handlers.put("getRestaurantTypeData", r -> restaurantList(r, x -> r.get("type").equals("all") || x.favourite));
        handlers.put("getSearchData", r -> restaurantList(r, x -> matches(x, r.get("name").toLowerCase(Locale.ROOT))));
        handlers.put("getRestaurantDetial", r -> {
            Rest x = rest(r.get("restaurant_id"));
            if (x == null) return fail("Restaurant not found");
            return ok("", "restaurant_data", m("Restaurant", restaurant(x, null), "User", m("connect_id", x.connect_id)), "data", menus(x));
        });
        handlers.put("getPlacedOrderDetails", this::placeOrder);
        handlers.put("getFeedDataDetails", r -> entries(r.get("user_id"), true));
        handlers.put("getMyOrdersData", r -> entries(r.get("user_id"), false));
        handlers.put("getCouponsCountData", r -> {
            User u = users.get(r.get("user_id"));
            if (u == null) return fail("User not found");
            int count = 0;
            for (Order o : orders) for (Recipient p : o.recipients) if (p.phone.equals(u.phone) && p.redeem.equals("0")) count++;
            return ok("", "not_redeemed", String.valueOf(count));
        });
        handlers.put("getConfirmationData", this::redeem);
        handlers.put("getLuckyDipDetails", r -> {
            User u = users.get(r.get("user_id"));
            List<Object> data = new ArrayList<>();
            for (Lucky l : seed.luckyDips) if (l.redeem.equals("0")) data.add(lucky(l));
            return ok("", "point", String.valueOf(u == null ? 0 : u.points), "data", data);
        });
        handlers.put("getLuckyConfirmationData", this::redeemLucky);
        handlers.put("getSavedDatadetails", r -> {
            User u = users.get(r.get("user_id"));
            // Without cards, data is left out: the app shows its no-cards image for a missing list.
            return u == null ? fail("User not found") : u.cards.isEmpty() ? ok("") : ok("", "data", u.cards);
        });
        handlers.put("getcardDetails", r -> {
            User u = users.get(r.get("user_id"));
            if (u == null) return fail("User not found");
            u.cards.add(m("id", String.valueOf(u.cards.size() + 1 + u.deletedCards), "card_no", r.get("card_no"), "exp_month", r.get("exp_month"),
                    "exp_date", r.get("exp_year"), "cardType", r.get("cardType"), "customer_id", r.get("token_id")));
            return ok("Card saved successfully");
        });
        handlers.put("deleteData", r -> {
            User u = users.get(r.get("user_id"));
            if (u == null || !u.cards.removeIf(c -> c.get("id").equals(r.get("card_id")))) return fail("Card not found");
            u.deletedCards++;
            return ok("Card deleted", "data", u.cards);
        });
        handlers.put("getPromoCardDetails", r -> {
            Discount d = discount(r.get("promo_code"));
            if (d == null) return fail("Invalid promo code");
            return ok("", "data", m("PromoCodes", m("id", d.code, "coupon_code", d.code, "type", "order", "status", "1",
                    "off_type", "percentage", "off", d.off)));
        });
        handlers.put("getReviewDetailsData", r -> {
            Rest x = rest(r.get("restaurant_id"));
            User u = users.get(r.get("user_id"));
            double rating = r.get("rating").isEmpty() ? 0 : Double.parseDouble(r.get("rating"));
            if (x == null || u == null) return fail("Restaurant not found");
            if (rating < 1 || rating > 5) return fail("Please choose a rating");
            reviews.add(m("id", String.valueOf(reviews.size() + 1), "rating", r.get("rating"), "message", "", "restaurant_id", x.id,
                    "user_id", u.id, "order_id", r.get("order_id"), "created", now(), "User", m("id", u.id, "name", u.name)));
            return ok("Thank you for your feedback");
        });
        handlers.put("sendEmail", this::sendEmail);
    }

    private Object sendOtp(Req r) {
        String phone = phone(r.get("phone"));
        if (phone.isEmpty()) return fail("Please enter your phone number");
        boolean known = user(phone) != null;
        if (r.get("otp_type").equals("1") && !known) return fail("This number is not registered. Please sign up first.");
        if (r.get("otp_type").equals("2") && known) return fail("This number is already registered. Please log in.");
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(phone, otp);
        verified.remove(phone);
        System.out.println("OTP for " + phone + ": " + otp);
        return ok("A verification code has been sent to your phone");
    }

    private Object otpVerification(Req r) {
        String phone = phone(r.get("phone"));
        if (otps.get(phone) == null || !otps.get(phone).equals(r.get("otp"))) return fail("Invalid verification code");
        verified.put(phone, true);
        return ok("Phone number verified");
    }

    private Object customerLogin(Req r) {
        String phone = phone(r.get("phone"));
        User u = user(phone);
        if (u == null) return fail("This number is not registered. Please sign up first.");
        if (otps.get(phone) == null || !otps.get(phone).equals(r.get("otp"))) return fail("Invalid verification code");
        otps.remove(phone);
        verified.remove(phone);
        u.deviceToken = r.get("deviceToken");
        u.deviceType = r.get("deviceType");
        u.lastLogin = now();
        return ok("Logged in successfully", "data", m("User", u.map(this)));
    }

    private Object register(Req r) {
        String phone = phone(r.get("phone"));
        if (user(phone) != null) return fail("This number is already registered. Please log in.");
        if (verified.remove(phone) == null) return fail("Please verify your phone number first");
        if (r.get("name").trim().isEmpty()) return fail("Please enter your full name");
        otps.remove(phone);
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.name = r.get("name").trim();
        u.phone = phone;
        u.cc = r.get("country_code");
        u.email = r.get("email");
        u.deviceToken = r.get("deviceToken");
        u.deviceType = r.get("deviceType");
        u.created = now();
        users.put(u.id, u);
        // A referral code that is a company credit code is applied as addPromo would.
        Credit c = credit(r.get("promo_code"));
        if (c != null) u.apply(c);
        return ok("Registered successfully", "data", m("User", u.map(this)));
    }

    private Object updateProfile(Req r) {
        User u = users.get(r.get("user_id"));
        if (u == null) return fail("User not found");
        if (r.get("name").trim().isEmpty()) return fail("Please enter your full name");
        u.name = r.get("name").trim();
        u.email = r.get("email");
        u.optEmail = r.get("optEmail");
        if (r.files.containsKey("image")) {
            u.photo = r.files.get("image");
            u.photoVersion++;
        }
        return ok("Profile updated successfully", "data", m("User", u.map(this)));
    }

    private Object addPromo(Req r) {
        User u = users.get(r.get("user_id"));
        Credit c = credit(r.get("promo_code"));
        if (u == null) return fail("User not found");
        if (c == null) return fail("Invalid promo code");
        if (u.promoUsed) return fail("You have already added a promo code");
        u.apply(c);
        return ok("Promo code applied: " + money(Double.parseDouble(c.credit)) + " credit added");
    }

    private Object homeNew(Req r) {
        User u = users.get(r.get("user_id"));
        List<Object> categories = new ArrayList<>();
        for (Category c : seed.categories) categories.add(m("Category", m("name", c.name, "image", c.image)));
        return ok("", "data", m("categories", categories, "udata",
                m("User", m("compImg", u == null ? "" : u.compImg, "creditPoints", u == null ? "0" : money(u.credit)))));
    }

    /** Everything the old home screen shows, distances from the lat/lng sent. */
    private Object home(Req r) {
        double[] at = {Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng"))};
        User u = users.get(r.get("user_id"));
        List<Object> all = new ArrayList<>(), favourite = new ArrayList<>(), best = new ArrayList<>(), most = new ArrayList<>(), lucky = new ArrayList<>();
        Map<Rest, Object> entries = new LinkedHashMap<>();
        for (Rest x : nearest(at)) {
            entries.put(x, m("Restaurant", restaurant(x, at), "Menu", menus(x), "Review", reviewsOf(x)));
            all.add(entries.get(x));
            if (x.favourite) favourite.add(entries.get(x));
        }
        // Best around: the five best rated.
        List<Rest> byRating = new ArrayList<>(seed.restaurants);
        byRating.sort(Comparator.<Rest>comparingDouble(this::rating).reversed());
        for (Rest x : byRating.subList(0, 5)) best.add(entries.get(x));
        // Most bought items, counted from the orders placed.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Order o : orders) for (Map<String, Object> i : o.items)
            counts.merge((String) i.get("id"), Integer.parseInt((String) i.get("quantity")) * o.recipients.size(), Integer::sum);
        List<String> ids = new ArrayList<>(counts.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        for (String id : ids) {
            Rest x = restOfItem(id);
            most.add(m("Restaurant", restaurant(x, at), "Item", item(x, menuOf(x, id), itemOf(x, id)),
                    "ItemCount", m("id", id, "item_id", id, "counters", String.valueOf(counts.get(id)), "resturant_id", x.id)));
        }
        for (Lucky l : seed.luckyDips) if (l.redeem.equals("0")) lucky.add(lucky(l));
        return ok("", "point", String.valueOf(u == null ? 0 : u.points),
                "data", m("all", all, "favourate", favourite, "bestAround", best, "mostPurchase", most, "luckydip", lucky));
    }

    private Object restaurantList(Req r, java.util.function.Predicate<Rest> filter) {
        double[] at = {Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng"))};
        List<Object> data = new ArrayList<>();
        for (Rest x : nearest(at)) if (filter.test(x)) data.add(m("Restaurant", restaurant(x, at)));
        return data.isEmpty() ? fail("No restaurants found") : ok("", "data", data);
    }

    /** The restaurants nearest first from at. */
    private List<Rest> nearest(double[] at) {
        List<Rest> list = new ArrayList<>(seed.restaurants);
        list.sort(Comparator.comparingDouble(x -> km(at[0], at[1], x.lat, x.lng)));
        return list;
    }

    /** A restaurant matches a search by its name, its category or one of its items' names. */
    private boolean matches(Rest x, String text) {
        if (x.name.toLowerCase(Locale.ROOT).contains(text) || x.category.toLowerCase(Locale.ROOT).contains(text)) return true;
        for (Menu menu : x.menus) for (Item i : menu.items) if (i.name.toLowerCase(Locale.ROOT).contains(text)) return true;
        return false;
    }

    private Object placeOrder(Req r) {
        User buyer = users.get(r.get("user_id"));
        Rest x = rest(r.get("resturant_id"));
        if (buyer == null) return fail("Please log in to place an order");
        if (x == null) return fail("Restaurant not found");
        Order o = new Order();
        // Recipients: the JSON list of contacts, or else the one phone number sent.
        if (!r.get("friends").isEmpty()) {
            List<Map<String, String>> friends = gson.fromJson(r.get("friends"), new TypeToken<List<Map<String, String>>>() {}.getType());
            for (Map<String, String> f : friends) o.recipients.add(new Recipient(f.get("name"), phone(f.get("phone")), code(6)));
        } else if (!phone(r.get("phone")).isEmpty()) {
            String phone = phone(r.get("phone"));
            o.recipients.add(new Recipient(user(phone) == null ? phone : user(phone).name, phone, code(6)));
        }
        if (o.recipients.isEmpty()) return fail("Please select a recipient");
        // Total from the menu prices: items and their add-ons, times the quantity, for each recipient.
        List<Map<String, Object>> cart = gson.fromJson(r.get("items"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        if (cart == null || cart.isEmpty()) return fail("Your cart is empty");
        double total = 0;
        for (Map<String, Object> line : cart) {
            Item i = itemOf(x, (String) line.get("id"));
            if (i == null) return fail("Item not found");
            int quantity = ((Number) line.get("quantity")).intValue();
            double price = Double.parseDouble(i.price);
            List<Object> addons = new ArrayList<>();
            List<Map<String, Object>> chosen = (List<Map<String, Object>>) line.get("i_addons");
            if (chosen != null) for (Map<String, Object> c : chosen) {
                for (Addon a : i.addons) if (a.id == ((Number) c.get("id")).intValue()) {
                    price += Double.parseDouble(a.price);
                    addons.add(m("id", a.id, "name", a.name, "price", a.price));
                }
            }
            total += price * quantity;
            o.items.add(m("id", i.id, "name", i.name, "price", i.price, "image", IMG + i.image, "description", i.description,
                    "quantity", String.valueOf(quantity), "i_addons", addons));
        }
        total *= o.recipients.size();
        o.promo = r.get("promo_code");
        if (!o.promo.isEmpty()) {
            Discount d = discount(o.promo);
            if (d == null) return fail("Invalid promo code");
            total = total * (100 - Double.parseDouble(d.off)) / 100;
        }
        total = Math.round(total * 100) / 100.0;
        o.paymentType = r.get("paymentType");
        if (o.paymentType.equals("1")) {
            if (total > buyer.credit + 1e-9) return fail("You don't have enough credit for this order");
            buyer.credit = Math.round((buyer.credit - total) * 100) / 100.0;
        } else {
            boolean card = false;
            for (Map<String, Object> c : buyer.cards) card |= !r.get("token_id").isEmpty() && r.get("token_id").equals(c.get("customer_id"));
            if (!card) return fail("Please add a card to pay for this order");
        }
        o.id = String.valueOf(orders.size() + 1);
        o.customId = "SN" + (10000 + orders.size() + 1);
        o.userId = buyer.id;
        o.restId = x.id;
        o.total = total;
        o.message = r.get("message");
        o.cardType = r.get("cardType");
        o.created = now();
        orders.add(o);
        buyer.points++;
        return ok("Order placed successfully", "order_id", o.id);
    }

    /**
     * One entry per order and recipient that the user bought or received: the feed (last 180
     * days) or all orders. The redeem code goes only to the recipient.
     */
    private Object entries(String userId, boolean feed) {
        User u = users.get(userId);
        if (u == null) return fail("User not found");
        List<Object> data = new ArrayList<>();
        for (Order o : orders) {
            if (feed && age(o.created) > VALID_DAYS) continue;
            User buyer = users.get(o.userId);
            for (Recipient p : o.recipients) {
                if (!o.userId.equals(u.id) && !p.phone.equals(u.phone)) continue;
                User to = user(p.phone);
                Map<String, Object> order = m("id", o.id, "custom_id", o.customId, "created", o.created, "redeem", p.redeem,
                        "redeem_date", p.redeemDate, "total_amount", money(o.total), "paymentType", o.paymentType,
                        "message", o.message, "coupon_code", p.phone.equals(u.phone) ? p.coupon : "", "items_data", o.items);
                Rest x = rest(o.restId);
                data.add(m("Order", order, "Restaurant", restaurant(x, null), "User", m("id", buyer.id, "name", buyer.name),
                        "Friend", m("Users", m("id", to == null ? "" : to.id, "name", to == null ? p.name : to.name))));
            }
        }
        return data.isEmpty() ? fail(feed ? "No feeds found" : "No orders found") : ok("", "data", data);
    }

    private Object redeem(Req r) {
        User u = users.get(r.get("user_id"));
        Order o = null;
        for (Order each : orders) if (each.id.equals(r.get("order_id"))) o = each;
        if (u == null || o == null) return fail("Order not found");
        for (Recipient p : o.recipients) {
            if (!p.phone.equals(u.phone) || !p.coupon.equals(r.get("coupon_code"))) continue;
            if (!p.redeem.equals("0")) return fail("This order has already been redeemed");
            p.redeem = "1";
            p.redeemDate = now();
            return ok("Redeemed successfully");
        }
        return fail("This order can't be redeemed by you");
    }

    private Object redeemLucky(Req r) {
        User u = users.get(r.get("user_id"));
        Lucky l = null;
        for (Lucky each : seed.luckyDips) if (each.id.equals(r.get("order_id"))) l = each;
        if (u == null || l == null || !l.coupon.equals(r.get("coupon_code"))) return fail("Lucky dip not found");
        if (!l.redeem.equals("0")) return fail("This lucky dip has already been redeemed");
        if (u.points < 1) return fail("Insufficient credits. Please make a purchase to earn additional credits");
        u.points--;
        l.redeem = "1";
        l.redeemUser = u.id;
        return ok("Lucky dip redeemed successfully");
    }

    /** Records the export and answers with how many of the user's orders of that card type it holds. */
    private Object sendEmail(Req r) {
        User u = users.get(r.get("user_id"));
        if (u == null) return fail("User not found");
        Date from = day(r.get("start_date")), to = day(r.get("end_date"));
        if (from == null || to == null) return fail("Please choose a start and an end date");
        if (r.get("email").trim().isEmpty()) return fail("Please enter your e-mail address");
        if (!r.get("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid e-mail address");
        int count = 0;
        for (Order o : orders) {
            Date created = day(o.created.substring(0, 10));
            if (o.userId.equals(u.id) && o.cardType.equals(r.get("cardType")) && !created.before(from) && !created.after(to)) count++;
        }
        exports.add(m("user_id", u.id, "cardType", r.get("cardType"), "start_date", r.get("start_date"), "end_date", r.get("end_date"),
                "email", r.get("email"), "current_date", r.get("current_date"), "orders", count));
        return ok("A statement of " + count + " order" + (count == 1 ? "" : "s") + " from " + r.get("start_date") + " to "
                + r.get("end_date") + " has been sent to " + r.get("email"));
    }

    // ---- JSON shapes ----

    private Map<String, Object> restaurant(Rest x, double[] at) {
        boolean lucky = false;
        for (Lucky l : seed.luckyDips) lucky |= l.restaurant.equals(x.id) && l.redeem.equals("0");
        Map<String, Object> map = m("id", x.id, "name", x.name, "logoUrl", IMG + x.logo, "streetAddress", x.address,
                "latitude", String.valueOf(x.lat), "longitude", String.valueOf(x.lng), "cuisine", x.category,
                "local_favourite", x.favourite ? "1" : "0", "connect_id", x.connect_id, "has_lucky", lucky ? "1" : "0",
                "rating", String.format(Locale.US, "%.1f", rating(x)));
        if (at != null) map.put("distance", String.format(Locale.US, "%.2f", km(at[0], at[1], x.lat, x.lng)));
        return map;
    }

    private List<Object> menus(Rest x) {
        List<Object> list = new ArrayList<>();
        for (Menu menu : x.menus) {
            List<Object> items = new ArrayList<>();
            for (Item i : menu.items) items.add(item(x, menu, i));
            list.add(m("Image", m("id", menu.id, "name", menu.name, "image", menu.image), "Item", items));
        }
        return list;
    }

    /** i_addons is a JSON array in a string, or "" when the item has none. */
    private Map<String, Object> item(Rest x, Menu menu, Item i) {
        return m("id", i.id, "menu_id", menu.id, "restaurant_id", x.id, "name", i.name, "description", i.description,
                "price", i.price, "image", IMG + i.image, "item_status", "1", "i_addons", i.addons.isEmpty() ? "" : gson.toJson(i.addons));
    }

    private Map<String, Object> lucky(Lucky l) {
        Rest x = rest(l.restaurant);
        List<Object> items = new ArrayList<>();
        for (Line line : l.items) {
            Item i = itemOf(x, line.item);
            List<Object> addons = new ArrayList<>();
            for (Addon a : i.addons) if (line.addons.contains(a.id)) addons.add(m("id", a.id, "name", a.name, "price", a.price));
            items.add(m("id", i.id, "name", i.name, "price", i.price, "image", IMG + i.image, "description", i.description,
                    "quantity", String.valueOf(line.quantity), "i_addons", addons));
        }
        return m("Order", m("id", l.id, "custom_id", "LD" + l.id, "created", l.created, "redeem", l.redeem, "coupon_code", l.coupon,
                "resturant_id", x.id, "items_data", items), "Restaurant", restaurant(x, null), "User", m(), "Address", m());
    }

    private List<Object> reviewsOf(Rest x) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> review : reviews) if (review.get("restaurant_id").equals(x.id)) list.add(review);
        return list;
    }

    private double rating(Rest x) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> review : reviews) {
            if (!review.get("restaurant_id").equals(x.id)) continue;
            sum += Double.parseDouble((String) review.get("rating"));
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    private static Map<String, Object> page(String image) {
        return m("AppManager", m("image", image));
    }

    private static List<Object> pages(List<String> images) {
        List<Object> list = new ArrayList<>();
        for (String image : images) list.add(page(image));
        return list;
    }

    private static Map<String, Object> ok(String mesg, Object... keyValues) {
        Map<String, Object> map = m("response", "1", "mesg", mesg);
        map.putAll(m(keyValues));
        return map;
    }

    private static Map<String, Object> fail(String mesg) {
        return m("response", "0", "mesg", mesg);
    }

    private static Map<String, Object> m(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    // ---- look-ups and helpers ----

    /**
     * Phone numbers are matched in one form: digits only, without the country code 61 or a
     * leading 0 ("0412 345 678", "+61412345678" and "412345678" are the same number).
     */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.startsWith("61") && digits.length() > 9) digits = digits.substring(2);
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    private User user(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Rest rest(String id) {
        for (Rest x : seed.restaurants) if (x.id.equals(id)) return x;
        return null;
    }

    private Menu menuOf(Rest x, String itemId) {
        for (Menu menu : x.menus) for (Item i : menu.items) if (i.id.equals(itemId)) return menu;
        return null;
    }

    private Item itemOf(Rest x, String itemId) {
        Menu menu = menuOf(x, itemId);
        if (menu != null) for (Item i : menu.items) if (i.id.equals(itemId)) return i;
        return null;
    }

    private Rest restOfItem(String itemId) {
        for (Rest x : seed.restaurants) if (menuOf(x, itemId) != null) return x;
        return null;
    }

    private Credit credit(String code) {
        for (Credit c : seed.creditCodes) if (c.code.equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    private Discount discount(String code) {
        for (Discount d : seed.discountCodes) if (d.code.equalsIgnoreCase(code.trim())) return d;
        return null;
    }

    private String code(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) builder.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        return builder.toString();
    }

    private String now() {
        return dateTime.format(new Date());
    }

    private long age(String created) {
        try {
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - dateTime.parse(created).getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A date as the app's date picker or the server writes it, or null. */
    private static Date day(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Great-circle distance in kilometres (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- state ----

    static class User {
        String id, name, phone, cc, email, optEmail = "", deviceToken, deviceType, created, lastLogin;
        String companyID = "", companyName = "", compImg = "";
        double credit;
        int points, deletedCards, photoVersion;
        boolean promoUsed;
        byte[] photo;
        final List<Map<String, Object>> cards = new ArrayList<>();

        void apply(Credit c) {
            credit += Double.parseDouble(c.credit);
            companyID = c.companyID;
            companyName = c.companyName;
            compImg = c.compImg;
            promoUsed = true;
        }

        /** The user as RegisterData.User and UserModel.User read it. */
        Map<String, Object> map(ApiServer server) {
            return m("id", id, "name", name, "phone", phone, "country_code", cc, "email", email, "userEmail", email, "optEmail", optEmail,
                    "image", photo == null ? "" : server.base + "photo?user_id=" + id + "&v=" + photoVersion,
                    "companyID", companyID, "companyId", companyID, "companyName", companyName, "compImg", compImg,
                    "creditPoints", money(credit), "points", String.valueOf(points), "created", created);
        }
    }

    static class Order {
        String id, customId, userId, restId, created, message, paymentType, cardType, promo;
        double total;
        final List<Map<String, Object>> items = new ArrayList<>();
        final List<Recipient> recipients = new ArrayList<>();
    }

    /** Each recipient redeems their share of an order with their own code. */
    static class Recipient {
        final String name, phone, coupon;
        String redeem = "0", redeemDate = "";

        Recipient(String name, String phone, String coupon) {
            this.name = name;
            this.phone = phone;
            this.coupon = coupon;
        }
    }

    // ---- seed.json ----

    static class Seed {
        Pages pages;
        String terms, privacy;
        List<Category> categories;
        List<Rest> restaurants;
        List<Credit> creditCodes;
        List<Discount> discountCodes;
        List<Lucky> luckyDips;
    }

    static class Pages {
        String splash, login, otp, createAccount;
        List<String> homeBanners, guide;
    }

    static class Category {
        String name, image;
    }

    static class Rest {
        String id, name, logo, address, category, connect_id;
        double lat, lng;
        boolean favourite;
        List<Menu> menus;
    }

    static class Menu {
        String id, name, image;
        List<Item> items;
    }

    static class Item {
        String id, name, description, price, image;
        List<Addon> addons;
    }

    static class Addon {
        int id;
        String name, price;
    }

    /** A company credit code for addPromo: adds credit and makes the user a member of the company. */
    static class Credit {
        String code, credit, companyID, companyName, compImg;
    }

    /** An order discount code: off is a percentage. */
    static class Discount {
        String code, off;
    }

    /** A lucky-dip offer: items left unredeemed daysAgo days ago, redeemable once for a credit. */
    static class Lucky {
        String id, restaurant, created, coupon, redeemUser, redeem = "0";
        int daysAgo;
        List<Line> items;
    }

    static class Line {
        String item;
        int quantity;
        List<Integer> addons;
    }
}
