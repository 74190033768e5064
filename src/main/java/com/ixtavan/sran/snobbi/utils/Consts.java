package com.ixtavan.sran.snobbi.utils;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.ixtavan.sran.snobbi.data.AddNewFriendFriend;
import com.ixtavan.sran.snobbi.data.HomeResponse;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.MyfeedAndLuckyDipData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.data.NotRedeemedCouponData;
import com.ixtavan.sran.snobbi.data.OrderPlaceData;
import com.ixtavan.sran.snobbi.data.PromoCodeData;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.data.RestaurantsTypeData;
import com.ixtavan.sran.snobbi.data.SvaedCardData;
import com.ixtavan.sran.snobbi.data.TermsAndPrivcayData;
import com.ixtavan.sran.snobbi.data.UserModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Request builders, one per server call, and the app's shared constants. Each builder returns the
 * Call of the matching ApiInterface method; ServerRequest enqueues it. The URL is the base URL,
 * the builder's name as the endpoint, and for GETs the values in the query string.
 */
public class Consts {

    /**
     * The backend's base URL. The system property snobbi.base_url, read each time a request is
     * built, points the app at another server (the stand-in server in stubs/server).
     */
    public static final String BASE_URL = "https://www.app-backend.example/api/";

    /** Stripe publishable key (test mode placeholder). */
    public static final String PUBLISH_KEY = "pk_test_placeholder";

    /** Store keys. */
    public static final String CARD_NO = "card_no";
    public static final String EXP_YAER = "exp_year";

    /** Request codes. */
    public static final int REQUEST_CONTACT = 1001;
    public static final int AUTO_COMP_REQ_CODE = 1002;

    /**
     * Which list the gift dialog redeems from: 0 my feeds, 1 lucky dip, 2 my orders.
     */
    public static int hitApiVariable;

    /**
     * Written by distanceBetween: the distance in metres and the message shown when it is too far
     * to redeem.
     */
    public static float distance;
    public static String distanceText;

    private static ApiInterface apiInterface;

    private static ApiInterface api() {
        if (apiInterface == null) {
            // Callbacks run on the main thread, as Retrofit's Android platform does on a device.
            Handler handler = new Handler(Looper.getMainLooper());
            apiInterface = new Retrofit.Builder()
                    .baseUrl(System.getProperty("snobbi.base_url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }

    /**
     * Endpoint URL with its query: url("getUserData", "user_id", "7") gives
     * base + "getUserData?user_id=7". A null value is sent empty.
     */
    private static String url(String endpoint, String... params) {
        StringBuilder builder = new StringBuilder(System.getProperty("snobbi.base_url", BASE_URL)).append(endpoint);
        try {
            for (int i = 0; i < params.length; i += 2) {
                builder.append(i == 0 ? "?" : "&").append(params[i]).append("=")
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    /**
     * Text parts for a multipart request, from name/value pairs. A null value is sent empty.
     */
    private static HashMap<String, RequestBody> parts(String... params) {
        HashMap<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], RequestBody.create(MediaType.parse("text/plain"), params[i + 1] == null ? "" : params[i + 1]));
        }
        return map;
    }

    private static String str(double value) {
        return String.valueOf(value);
    }

    public static Call<InfoDataModel> pagesInfo() {
        return api().pagesInfo(url("pagesInfo"));
    }

    /**
     * otpType "1" log-in, "2" sign-up.
     */
    public static Call<RegisterData> sendOtp(String phone, String countryCode, String otpType, String email) {
        return api().sendOtp(url("sendOtp"), parts("phone", phone, "country_code", countryCode, "otp_type", otpType, "email", email));
    }

    public static Call<RegisterData> otpVerification(String otp, String phone, String countryCode) {
        return api().sendOtp(url("otpVerification"), parts("otp", otp, "phone", phone, "country_code", countryCode));
    }

    public static Call<RegisterData> customerLogin(String otp, String phone, String countryCode, String deviceToken, String deviceType, String userType) {
        return api().sendOtp(url("customerLogin"), parts("otp", otp, "phone", phone, "country_code", countryCode,
                "deviceToken", deviceToken, "deviceType", deviceType, "userType", userType));
    }

    public static Call<RegisterData> register(String name, String phone, String countryCode, String deviceToken, String deviceType, String promoCode, String email) {
        return api().sendOtp(url("register"), parts("name", name, "phone", phone, "country_code", countryCode,
                "deviceToken", deviceToken, "deviceType", deviceType, "promo_code", promoCode, "email", email));
    }

    public static Call<RegisterData> lastLogin(String userId) {
        return api().lastLogin(url("lastLogin", "user_id", userId));
    }

    public static Call<NotRedeemedCouponData> getCouponsCountData(String userId) {
        return api().getCouponsCountDetail(url("getCouponsCountData", "user_id", userId));
    }

    /**
     * type "1" terms and conditions, "0" privacy policy.
     */
    public static Call<TermsAndPrivcayData> termsPrivacy(String type) {
        return api().checklogin(url("termsPrivacy", "type", type));
    }

    /**
     * type "all" or "favourate" (local favourites).
     */
    public static Call<RestaurantsTypeData> getRestaurantTypeData(String type, double lat, double lng) {
        return api().getRestaurantTypeData(url("getRestaurantTypeData", "type", type, "lat", str(lat), "lng", str(lng)));
    }

    public static Call<NewHomeData> getHomeData(double lat, double lng, String userId) {
        return api().getHomeData(url("getHomeData", "lat", str(lat), "lng", str(lng), "user_id", userId));
    }

    public static Call<HomeResponse> getHomeData(String userId) {
        return api().getHomeNewData(url("getHomeNewData", "user_id", userId));
    }

    public static Call<RestaurantsTypeData> getSearchData(String name, double lat, double lng) {
        return api().getRestaurantTypeData(url("getSearchData", "name", name, "lat", str(lat), "lng", str(lng)));
    }

    public static Call<MyOrdersData> getMyOrdersData(String userId) {
        return api().getMyOrders(url("getMyOrdersData", "user_id", userId));
    }

    /**
     * Asks for the user's orders from startDate to endDate to be e-mailed. cardType "1" personal,
     * "2" business, "3" other.
     */
    public static Call<AddNewFriendFriend> sendEmail(String startDate, String endDate, String currentDate, String email, String userId, String cardType) {
        return api().exportPDf(url("sendEmail"), parts("start_date", startDate, "end_date", endDate, "current_date", currentDate,
                "email", email, "user_id", userId, "cardType", cardType));
    }

    public static Call<UserModel> getUserData(String userId) {
        return api().getUserData(url("getUserData", "user_id", userId));
    }

    public static Call<RegisterData> addPromo(String promoCode, String userId) {
        return api().sendOtp(url("addPromo"), parts("promo_code", promoCode, "user_id", userId));
    }

    public static Call<RestaurantDetialData> getRestaurantDetial(String restaurantId) {
        return api().getRestaurantDetial(url("getRestaurantDetial", "restaurant_id", restaurantId));
    }

    public static Call<MyFeedsData> getFeedDataDetails(String userId) {
        return api().getFeedsData(url("getFeedDataDetails", "user_id", userId));
    }

    public static Call<LuckyDipData> getLuckyDipDetails(String userId) {
        return api().getLuckyDip(url("getLuckyDipDetails", "user_id", userId));
    }

    public static Call<SvaedCardData> getSavedDatadetails(String userId) {
        return api().getCardDatadetails(url("getSavedDatadetails", "user_id", userId));
    }

    /**
     * Saves a card: its last four digits, expiry, the Stripe token id and cardStatus ("1"
     * personal, "2" business, "3" other).
     */
    public static Call<RegisterData> getcardDetails(String userId, String last4, String expYear, String expMonth, String tokenId, String cardStatus) {
        return api().addcarddetails(url("getcardDetails", "user_id", userId, "card_no", last4, "exp_year", expYear,
                "exp_month", expMonth, "token_id", tokenId, "cardType", cardStatus));
    }

    public static Call<SvaedCardData> deleteData(String userId, String cardId) {
        return api().getDeleteCard(url("deleteData", "user_id", userId, "card_id", cardId));
    }

    public static Call<PromoCodeData> getPromoCardDetails(String promoCode) {
        return api().getPromoCard(url("getPromoCardDetails", "promo_code", promoCode));
    }

    /**
     * Places an order. friends is a JSON list of PhoneData (or ""), items a JSON list of CartData,
     * phone the single recipient's number (or ""); paymentType "1" credits, "2" card.
     */
    public static Call<OrderPlaceData> getPlacedOrderDetails(String name, String friends, String userId, String addressId,
                                                             String restaurantId, String totalAmount, String items, String phone,
                                                             String connectId, String tokenId, String friendEmail, String paymentType,
                                                             String message, String countryCode, String promoCode, String orderType,
                                                             String cardType) {
        return api().getPlacedOrder(url("getPlacedOrderDetails"), parts("name", name, "friends", friends, "user_id", userId,
                "address_id", addressId, "resturant_id", restaurantId, "total_amount", totalAmount, "items", items,
                "phone", phone, "connect_id", connectId, "token_id", tokenId, "friend_email", friendEmail,
                "paymentType", paymentType, "message", message, "country_code", countryCode, "promo_code", promoCode,
                "order_type", orderType, "cardType", cardType));
    }

    /**
     * Updates the profile. imagePath, when not null, is sent as the file part "image".
     */
    public static Call<RegisterData> updateProfile(String userId, String name, String phone, String countryCode, String deviceToken,
                                                   String deviceType, String imagePath, String email, String optEmail) {
        HashMap<String, RequestBody> map = parts("user_id", userId, "name", name, "phone", phone, "country_code", countryCode,
                "deviceToken", deviceToken, "deviceType", deviceType, "email", email, "optEmail", optEmail);
        if (imagePath != null) {
            File file = new File(imagePath);
            // The key closes the part's name and adds a filename, so the part is sent as a file.
            map.put("image\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        return api().sendOtp(url("updateProfile"), map);
    }

    /**
     * Redeems an order bought for or by the user.
     */
    public static Call<MyfeedAndLuckyDipData> getConfirmationData(String orderId, String couponCode, String userId) {
        return api().getOrderConfirmation(url("getConfirmationData", "order_id", orderId, "coupon_code", couponCode, "user_id", userId));
    }

    /**
     * Redeems a lucky dip offer with a lucky dip credit.
     */
    public static Call<MyfeedAndLuckyDipData> getLuckyConfirmationData(String type, String userId, String orderId, String couponCode) {
        return api().getLuckyDipConfirmationData(url("getLuckyConfirmationData", "type", type, "user_id", userId,
                "order_id", orderId, "coupon_code", couponCode));
    }

    public static Call<MyfeedAndLuckyDipData> getReviewDetailsData(String restaurantId, String orderId, String userId, String rating) {
        return api().getReviewDetailsData(url("getReviewDetailsData", "restaurant_id", restaurantId, "order_id", orderId,
                "user_id", userId, "rating", rating));
    }

    /**
     * "12.5" gives "$12.50".
     */
    public static String getPriceStr(Context context, String amount) {
        return String.format(Locale.US, "$%.2f", Double.parseDouble(amount));
    }

    /**
     * The server's distance is in kilometres: "3.456" gives "3.5 km".
     */
    public static String distanceInKm(Context context, String distance) {
        return String.format(Locale.US, "%.1f km", Double.parseDouble(distance));
    }

    /**
     * Sets distance (metres) between the two points and distanceText, the message for a user too
     * far away to redeem.
     */
    public static void distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        distance = results[0];
        distanceText = String.format(Locale.US, "You are %.1f km from the venue. Items can only be redeemed at the venue.", distance / 1000);
    }
}
