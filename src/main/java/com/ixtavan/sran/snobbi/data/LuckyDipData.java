/*
 * Gson model of a reply with mesg, response, a point string and a list of Data entries. Each Data
 * entry bundles one order with its restaurant, address and user records. An order carries its item
 * lines, each with its own add-on list, and appendString turns the item names into one display
 * string. Amounts, quantities and dates are all kept as Strings; only Addons.id is numeric.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LuckyDipData {

    @SerializedName("mesg")
    public String mesg;

    @SerializedName("response")
    public String response;

    /**
     * Kept as a String, and null when the key is absent.
     */
    @SerializedName("point")
    public String point;


    /**
     * Null when the key is missing and empty for []; each element is one order bundle.
     */
    @SerializedName("data")
    public ArrayList<Data> data;


    /**
     * An order record; every field is a String apart from the items_data list.
     */
    public static class Order {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("address_id")
        public String address_id;
        @SerializedName("phone")
        public String phone;
        @SerializedName("country_code")
        public String country_code;
        @SerializedName("key")
        public String key;
        @SerializedName("message")
        public String message;
        /**
         * total_amount is text, so arithmetic on it needs parsing first.
         */
        @SerializedName("total_amount")
        public String total_amount;
        @SerializedName("coupon_code")
        public String coupon_code;
        @SerializedName("promo_apply")
        public String promo_apply;
        @SerializedName("promo_code")
        public String promo_code;
        @SerializedName("promo_off")
        public String promo_off;
        @SerializedName("promo_type")
        public String promo_type;
        @SerializedName("custom_id")
        public String custom_id;
        @SerializedName("payment_Id")
        public String payment_Id;
        @SerializedName("friend_email")
        public String friend_email;
        @SerializedName("paymentType")
        public String paymentType;
        @SerializedName("order_type")
        public String order_type;
        @SerializedName("created")
        public String created;
        @SerializedName("modified")
        public String modified;
        @SerializedName("user_id")
        public String user_id;
        /**
         * The key resturant_id is spelled as the server sends it; the annotation must keep that
         * spelling for the field to fill.
         */
        @SerializedName("resturant_id")
        public String resturant_id;
        @SerializedName("redeem_user_id")
        public String redeem_user_id;
        @SerializedName("redeem")
        public String redeem;
        @SerializedName("redeem_date")
        public String redeem_date;
        @SerializedName("delivery_status")
        public String delivery_status;
        /**
         * Null when the reply has no items_data key; appendString needs it non-null.
         */
        @SerializedName("items_data")
        public ArrayList<Items_data> items_data;


        /**
         * Walks items_data in order and appends each name followed by a comma and a space, so the
         * separator also trails the last name: names Tea and Cake give "Tea, Cake, ". An empty
         * list gives an empty string, a null name is written as the text null, and a null
         * items_data throws a NullPointerException at the size call.
         */
        public String appendString() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < items_data.size(); i++)
                builder.append(items_data.get(i).name + ", ");
            return builder.toString();

        }

    }

    /**
     * Add-on of an item line with the same keys as AddONModelClass; id is an int here, so a value
     * Gson cannot read as a number fails the parse.
     */
    public static class Addons {
        @SerializedName("id")
        public int id;
        @SerializedName("price")
        public String price;
        @SerializedName("name")
        public String name;

    }


    /**
     * One item line of an order; quantity and price are Strings, unlike the int quantity in
     * CartData.
     */
    public static class Items_data {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public String price;
        @SerializedName("quantity")
        public String quantity;
        @SerializedName("description")
        public String description;
        @SerializedName("image")
        public String image;

        /**
         * A JSON array of add-on objects here, unlike the String i_addons in the home model's
         * items.
         */
        @SerializedName("i_addons")
        public ArrayList<Addons> i_addons;


    }

    /**
     * One order bundle; each part is null when its key is missing.
     */
    public static class Data {

        @SerializedName("Order")
        public Order Order;
        @SerializedName("Restaurant")
        public Restaurant Restaurant;
        @SerializedName("Address")
        public Address Address;
        @SerializedName("User")
        public User User;

    }


    /**
     * Restaurant record without the rating, has_lucky and distance keys that the home model's
     * restaurant classes read; extra keys in the reply are skipped.
     */
    public static class Restaurant {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("dilivery_fee")
        public String dilivery_fee;
        @SerializedName("service_fee")
        public String service_fee;
        @SerializedName("tax")
        public String tax;
        @SerializedName("description")
        public String description;
        @SerializedName("streetAddress")
        public String streetAddress;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("image_icon")
        public String image_icon;
        @SerializedName("logoUrl")
        public String logoUrl;
        @SerializedName("connect_id")
        public String connect_id;
        @SerializedName("open_time")
        public String open_time;
        @SerializedName("close_time")
        public String close_time;
        @SerializedName("cuisine")
        public String cuisine;
        @SerializedName("phone")
        public String phone;
        @SerializedName("owner_name")
        public String owner_name;
        @SerializedName("commision")
        public String commision;
        @SerializedName("status")
        public String status;
        @SerializedName("premium")
        public String premium;
        @SerializedName("local_favourite")
        public String local_favourite;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("created")
        public String created;
        @SerializedName("modified")
        public String modified;
    }

    /**
     * Fieldless, so any address contents are skipped and only the object's presence remains.
     */
    public static class Address {

    }

    /**
     * Same keys as the user record in CheckFriendData.
     */
    public static class User {

        @SerializedName("id")
        public String id;
        @SerializedName("username")
        public String username;
        @SerializedName("email")
        public String email;
        @SerializedName("password")
        public String password;
        @SerializedName("activationKey")
        public String activationKey;
        @SerializedName("forgot_key")
        public String forgot_key;
        @SerializedName("status")
        public String status;
        @SerializedName("phone")
        public String phone;
        @SerializedName("country_code")
        public String country_code;
        @SerializedName("address")
        public String address;
        @SerializedName("idImage")
        public String idImage;
        @SerializedName("image")
        public String image;
        @SerializedName("userType")
        public String userType;
        @SerializedName("social_id")
        public String social_id;
        @SerializedName("deviceToken")
        public String deviceToken;
        @SerializedName("deviceType")
        public String deviceType;
        @SerializedName("created")
        public String created;
        @SerializedName("modified")
        public String modified;
        @SerializedName("points")
        public String points;
        @SerializedName("connect_id")
        public String connect_id;
        @SerializedName("name")
        public String name;
    }
}
