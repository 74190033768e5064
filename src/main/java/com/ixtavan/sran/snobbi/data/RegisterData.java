/*
 * Gson maps a registration reply into status text (response, mesg), an otp value and a data object
 * holding up to three sibling records: the User account, a Restaurant and an Address. These nested
 * classes are separate from the same-named ones in NewHomeData and their key sets differ, so the
 * two cannot be swapped. Every field is a public String filled from its exact @SerializedName key,
 * and keys absent from the reply leave fields null.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class RegisterData {

 @SerializedName("response")
 public String response;
 @SerializedName("mesg")
 public String mesg;
 /**
  * Sits at the top level beside data rather than inside User. A numeric JSON value arrives as its
  * digits, so leading zeros survive only when the server quotes the value.
  */
 @SerializedName("otp")
 public String otp;
  @SerializedName("data")
  public Data data;

   /**
    * Each of the three records is read independently, so a reply can fill User while Restaurant or
    * Address stays null.
    */
   public static class Data {
    @SerializedName("User")
    public User User;
    @SerializedName("Restaurant")
    public Restaurant Restaurant;
    @SerializedName("Address")
    public Address Address;
  }
   public static class User {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;
      /**
       * companyID and companyId are separate keys because Gson matches names case-sensitively.
       * Each field is filled only from its own spelling, so either can be null while the other is
       * set.
       */
      @SerializedName("companyID")
    public String companyID;
    /**
     * Kept apart from points, and both are text, so any comparison or sum needs a parse first.
     */
    @SerializedName("creditPoints")
    public String creditPoints;
     @SerializedName("companyId")
    public String companyId;
    @SerializedName("deviceToken")
    public String deviceToken;
    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("social_id")
    public String social_id;
    @SerializedName("email")
    public String email;
    @SerializedName("points")
    public String points;
    @SerializedName("status")
    public String status;
    @SerializedName("image")
    public String image;
    @SerializedName("userType")
    public String userType;
    @SerializedName("address")
    public String address;
    @SerializedName("forgot_key")
    public String forgot_key;
    @SerializedName("activationKey")
    public String activationKey;
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("idImage")
    public String idImage;
    @SerializedName("connect_id")
    public String connect_id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;

  }
   /**
    * Same keys as NewHomeData.Restaurant minus distance. It is null when the reply has no
    * Restaurant key.
    */
   public static class Restaurant {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("name")
    public String name;
    @SerializedName("image_icon")
    public String image_icon;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("cuisine")
    public String cuisine;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("open_time")
    public String open_time;
    @SerializedName("close_time")
    public String close_time;
    @SerializedName("phone")
    public String phone;
    @SerializedName("dilivery_fee")
    public String dilivery_fee;
    @SerializedName("tax")
    public String tax;
    @SerializedName("service_fee")
    public String service_fee;
    @SerializedName("local_favourite")
    public String local_favourite;
    @SerializedName("premium")
    public String premium;
    @SerializedName("owner_name")
    public String owner_name;
    @SerializedName("commision")
    public String commision;
    @SerializedName("status")
    public String status;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;

  }
   /**
    * Unlike the empty NewHomeData.Address, this class reads the postal fields. zip_code is text,
    * so a quoted code keeps its leading zeros.
    */
   public static class Address {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("address")
    public String address;
    @SerializedName("street_block")
    public String street_block;
    @SerializedName("zip_code")
    public String zip_code;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("country")
    public String country;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;

  }

}
