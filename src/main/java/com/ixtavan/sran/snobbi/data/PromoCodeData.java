/*
 * Gson maps a promo-code reply into response and mesg status text plus data. Its single PromoCodes
 * object carries the code, its type, an off amount with its off_type, a status, a deleted value
 * and a validity window. All values stay strings, so the reader must parse dates and amounts.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class PromoCodeData {

 @SerializedName("response")
 public String response;
 @SerializedName("mesg")
 public String mesg;
  @SerializedName("data")
  public Data data;

   /**
    * Wraps one PromoCodes object, not a list. An absent PromoCodes key leaves it null.
    */
   public static class Data {
    @SerializedName("PromoCodes")
    public PromoCodes PromoCodes;
  }

   public static class PromoCodes {
    @SerializedName("id")
    public String id;
    @SerializedName("coupon_code")
    public String coupon_code;
    @SerializedName("type")
    public String type;
    @SerializedName("status")
    public String status;
    @SerializedName("off_type")
    public String off_type;
    @SerializedName("off")
    public String off;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
    @SerializedName("deleted")
    public String deleted;
    @SerializedName("valid_from")
    public String valid_from;
    @SerializedName("valid_to")
    public String valid_to;

  }
}
