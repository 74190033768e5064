/*
 * Gson builds this tree from the orders reply, one Data per order, with each field bound to its
 * key by @SerializedName. Callers read the public fields directly and use Order's helpers to show
 * the item list and how many of the 180 valid days remain. The two helpers compute exactly as
 * their MyFeedsData counterparts do.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The user's orders, bought or received: the same tree as MyFeedsData plus Order.paymentType.
 * Friend itself may be null here.
 */
public class MyOrdersData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("Order")
        public Order Order;
        @SerializedName("Restaurant")
        public Restaurant Restaurant;
        @SerializedName("User")
        public User User;
        @SerializedName("Friend")
        public Friend Friend;
    }

    /**
     * redeem is "0" while the order is not redeemed. created is "yyyy-MM-dd HH:mm:ss".
     * paymentType is "1" credits, "2" card.
     */
    public static class Order {
        @SerializedName("id")
        public String id;
        @SerializedName("custom_id")
        public String custom_id;
        @SerializedName("created")
        public String created;
        @SerializedName("redeem")
        public String redeem;
        @SerializedName("redeem_date")
        public String redeem_date;
        @SerializedName("total_amount")
        public String total_amount;
        @SerializedName("coupon_code")
        public String coupon_code;
        @SerializedName("paymentType")
        public String paymentType;
        /**
         * Each entry is one ordered item; appendString reads only its name.
         */
        @SerializedName("items_data")
        public ArrayList<Items_data> items_data;

        /**
         * Joins item names with a trailing separator, as MyFeedsData.Order.appendString does.
         */
        public String appendString() {
            StringBuilder builder = new StringBuilder();
            // e.g. Soup and Bread give "Soup, Bread, "; no items give "".
            for (int i = 0; i < items_data.size(); i++)
                builder.append(items_data.get(i).name + ", ");
            return builder.toString();
        }

        /**
         * Items are valid for 180 days from created, e.g. "179 days left".
         */
        public String numberOfDaysLeft() {
            try {
                // SimpleDateFormat uses the default time zone, so created is read as device-local
                // time before the difference from now is taken.
                long passed = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(created).getTime();
                // toDays drops the partial day, so 36 hours passed is 1 day and gives "179 days
                // left"; past 180 days the figure goes negative, e.g. 185 days gives "-5 days
                // left".
                return (180 - TimeUnit.MILLISECONDS.toDays(passed)) + " days left";
            } catch (ParseException e) {
                // A created value that does not fit the pattern gives "" instead of a count.
                return "";
            }
        }
    }

    public static class Restaurant {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("logoUrl")
        public String logoUrl;
        @SerializedName("streetAddress")
        public String streetAddress;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
    }

    public static class User {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

    public static class Friend {
        @SerializedName("Users")
        public Users Users;
    }

    public static class Users {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

    /**
     * No numeric field here; price and quantity are Strings as sent.
     */
    public static class Items_data {
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public String price;
        @SerializedName("image")
        public String image;
        @SerializedName("description")
        public String description;
        @SerializedName("quantity")
        public String quantity;
        /**
         * The item's add-ons, each a name with a String price.
         */
        @SerializedName("i_addons")
        public ArrayList<I_addons> i_addons;
    }

    public static class I_addons {
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public String price;
    }
}
