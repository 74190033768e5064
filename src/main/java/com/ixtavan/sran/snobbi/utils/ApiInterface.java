/*
 * Retrofit service interface for the app's server calls. Each method takes the complete request
 * URL through @Url: an absolute string replaces the Retrofit base URL, and a relative one is
 * resolved against it. Each returned Call does nothing until execute or enqueue runs it. The three
 * multipart POSTs send form fields as a map from part name to RequestBody. The GETs carry every
 * parameter inside the URL string. Response bodies are turned into the named data classes by the
 * converter set on the Retrofit instance.
 */
package com.ixtavan.sran.snobbi.utils;

import com.ixtavan.sran.snobbi.data.AddNewFriendFriend;
import com.ixtavan.sran.snobbi.data.CheckFriendData;
import com.ixtavan.sran.snobbi.data.GetFriendsData;
import com.ixtavan.sran.snobbi.data.GoogleGeoCodeData;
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
import com.ixtavan.sran.snobbi.data.SearchListDataModel;
import com.ixtavan.sran.snobbi.data.SvaedCardData;
import com.ixtavan.sran.snobbi.data.TermsAndPrivcayData;
import com.ixtavan.sran.snobbi.data.UserModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Each map key becomes a part name and each RequestBody its content. The parameter name imei
     * has no effect on what is sent.
     */
    @Multipart
    @POST
    Call<RegisterData> sendOtp(@Url String url, @PartMap HashMap<String, RequestBody> imei);

    @Multipart
    @POST
    Call<AddNewFriendFriend> exportPDf(@Url String url, @PartMap HashMap<String, RequestBody> imei);

    @Multipart
    @POST
    Call<OrderPlaceData> getPlacedOrder(@Url String url, @PartMap HashMap<String, RequestBody> imei);

    /**
     * None of the GET methods have query or path annotations, so ids and filters must already be
     * encoded into the URL the caller passes.
     */
    @GET
    Call<UserModel> getUserData(@Url String url);

    @GET
    Call<SvaedCardData> getDeleteCard(@Url String url);

    @GET
    Call<RestaurantsTypeData> getRestaurantTypeData(@Url String url);

    @GET
    Call<SearchListDataModel> getSearchList(@Url String url);

    @GET
    Call<NewHomeData> getHomeData(@Url String url);

    @GET
    Call<RegisterData> lastLogin(@Url String url);

    @GET
    Call<RegisterData> addcarddetails(@Url String url);

    @GET
    Call<SvaedCardData> getCardDatadetails(@Url String url);

    @GET
    Call<NotRedeemedCouponData> getCouponsCountDetail(@Url String url);


    /**
     * MyfeedAndLuckyDipData is also the response type of getReviewDetailsData and
     * getLuckyDipConfirmationData, so that one model must parse the JSON of all three endpoints.
     */
    @GET
    Call<MyfeedAndLuckyDipData> getOrderConfirmation(@Url String url);

    @GET
    Call<LuckyDipData> getLuckyDip(@Url String url);

    @GET
    Call<MyfeedAndLuckyDipData> getReviewDetailsData(@Url String url);

    @GET
    Call<MyFeedsData> getFeedsData(@Url String url);

    @GET
    Call<MyfeedAndLuckyDipData> getLuckyDipConfirmationData(@Url String url);

    @GET
    Call<PromoCodeData> getPromoCard(@Url String url);

    @GET
    Call<TermsAndPrivcayData> checklogin(@Url String url);

    /**
     * When the caller passes an absolute URL here, Retrofit sends the request to that host and
     * ignores the configured base URL.
     */
    @GET
    Call<GoogleGeoCodeData> getLocationAddressAData(@Url String url);

    @GET
    Call<HomeResponse> getHomeNewData(@Url String url);

    @GET
    Call<RestaurantDetialData> getRestaurantDetial(@Url String url);

    @GET
    Call<GetFriendsData> getFriendsDataDetails(@Url String url);

    @GET
    Call<InfoDataModel> pagesInfo(@Url String url);

    @GET
    Call<AddNewFriendFriend> getNewFriendsListDetail(@Url String url);

    @GET
    Call<MyOrdersData> getMyOrders(@Url String url);

    @GET
    Call<CheckFriendData> getcheckedUserdetail(@Url String url);

}
