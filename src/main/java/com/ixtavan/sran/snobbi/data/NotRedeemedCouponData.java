/*
 * Gson maps a coupon-status reply into response, mesg and a not_redeemed value, all kept as text.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class NotRedeemedCouponData {

 @SerializedName("response")
 public String response;
 @SerializedName("mesg")
 public String mesg;
 @SerializedName("not_redeemed")
 public String not_redeemed;
}
