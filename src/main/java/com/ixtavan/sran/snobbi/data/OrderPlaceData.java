/*
 * Gson maps an order-placement reply into response, mesg and an order_id, all read as text.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class OrderPlaceData {

 @SerializedName("response")
 public String response;
 @SerializedName("mesg")
 public String mesg;
 @SerializedName("order_id")
 public String order_id;
}
