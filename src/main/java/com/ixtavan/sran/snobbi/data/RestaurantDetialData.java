package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One restaurant with its menu: restaurant_data holds the restaurant and its owner, data one
 * entry per menu category (Image) with that category's items.
 */
public class RestaurantDetialData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
    @SerializedName("restaurant_data")
    public Restaurant_data restaurant_data;
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Restaurant_data {
        @SerializedName("Restaurant")
        public Restaurant Restaurant;
        @SerializedName("User")
        public User User;
    }

    /**
     * latitude and longitude are Strings parsed with Double.parseDouble by the caller.
     */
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
        @SerializedName("connect_id")
        public String connect_id;
    }

    public static class Data {
        @SerializedName("Image")
        public Image Image;
        @SerializedName("Item")
        public ArrayList<Item> Item;
    }

    /**
     * A menu category. isCheck marks the category shown, and is never sent by the server.
     */
    public static class Image {
        @SerializedName("id")
        public String id;
        @SerializedName("image")
        public String image;
        public boolean isCheck;
    }

    /**
     * i_addons is a String holding a JSON array of AddONModelClass, or "" when the item has none.
     * quantity starts at 1 and check at false; both are kept when the item is round-tripped
     * through Gson.
     */
    public static class Item {
        @SerializedName("id")
        public String id;
        @SerializedName("menu_id")
        public String menu_id;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("price")
        public String price;
        @SerializedName("image")
        public String image;
        @SerializedName("i_addons")
        public String i_addons;
        public int quantity = 1;
        private boolean check;

        public int getQuantity() {
            return quantity;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
