/*
 * Gson model of a home-screen reply: mesg and response strings plus one Data object with three
 * restaurant lists, all, bestAround and favourate. Each list entry pairs a restaurant record with
 * a list of menus and a list of reviews, and each menu holds one image and a list of items. The
 * three lists use three separate class sets that match field for field, so a change to the
 * server's JSON keys has to be made in every set. Only the Restaurant class of the all list adds a
 * method, which builds a full icon address.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeData {


    @SerializedName("mesg")
   public String mesg;
    @SerializedName("response")
   public String response;

    @SerializedName("data")
   public Data data;


    /**
     * Holds the three lists; Gson leaves a list null when its key is missing from the reply and
     * empty when it arrives as [].
     */
    public static class Data {

        @SerializedName("all")
       public ArrayList<All> all;
       @SerializedName("bestAround")
       public ArrayList<BestAround> bestAround;
       /**
        * The key is spelled favourate to match the JSON; Gson matches the annotation value, not
        * the field name.
        */
       @SerializedName("favourate")
       public ArrayList<Favourate> favourate;


    }

    /**
     * One entry of the all list; the field Menu has type ArrayList of the Menu class, and Java
     * keeps field and type names apart, so both uses resolve.
     */
    public static class All {

        @SerializedName("Restaurant")
       public   Restaurant Restaurant;
       @SerializedName("Menu")
       public   ArrayList<Menu> Menu;
       /**
        * Review has no fields, so each element keeps only the fact that an object was there and
        * its contents are skipped.
        */
       @SerializedName("Review")
       public ArrayList<Review> Review;

    }

    /**
     * A menu: one Image record and the items listed under it.
     */
    public static class Menu {
        @SerializedName("Image")
       public   Image Image;
        @SerializedName("Item")
       public   ArrayList<Item> Item;

    }

    /**
     * Every value is a String, price included, so any sum or comparison needs parsing by the
     * caller.
     */
    public static class Item {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("price")
       public String price;
        @SerializedName("item_status")
       public String item_status;
        @SerializedName("description")
       public String description;
        @SerializedName("image")
       public String image;
        @SerializedName("restaurant_id")
       public String restaurant_id;
        @SerializedName("menu_id")
       public String menu_id;
        /**
         * Read as a String here, unlike the list in CartData; if the server sends a JSON array
         * under this key, Gson fails the whole parse with a syntax error.
         */
        @SerializedName("i_addons")
       public String i_addons;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

    }

    /**
     * Image record of a menu; image holds the value as sent, with no base address added.
     */
    public static class Image {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("image")
       public String image;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

    }

    public static class Review {
    }

    /**
     * Restaurant record of the all list; latitude, longitude, rating, fees and tax all arrive as
     * Strings and must be parsed before use.
     */
    public static class Restaurant {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        /**
         * The key dilivery_fee is spelled as the server sends it; changing that spelling in the
         * annotation would leave the field null.
         */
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
        @SerializedName("rating")
       public String rating;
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
        @SerializedName("has_lucky")
       public String has_lucky;
        @SerializedName("user_id")
       public String user_id;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;


        /**
         * Filled only when the reply carries a distance key, else null.
         */
        @SerializedName("distance")
       public String distance;

        /**
         * Returns the fixed server base address followed by image_icon, so a relative path such as
         * img/a.png becomes the base plus img/a.png. The base is added even when image_icon is
         * already a full address, and a null image_icon gives the base followed by the text null.
         */
        public String getImage_icon() {

            return "https://www.appserver.example/"+image_icon;
        }

    }

    /**
     * One entry of the favourate list, shaped like All but built from the Restaurants, Menus and
     * Reviews classes.
     */
    public static class Favourate {


        /**
         * Type Restaurants has no getImage_icon, so code reading this list builds any icon address
         * itself.
         */
        @SerializedName("Restaurant")
       public  Restaurants Restaurant;
        @SerializedName("Menu")
       public   ArrayList<Menus> Menu;
        @SerializedName("Review")
       public   ArrayList<Reviews> Review;


    }

    /**
     * Menu of a favourite entry, with the same keys as Menu.
     */
    public static class Menus {
        @SerializedName("Image")
       public     Images Image;
        @SerializedName("Item")
       public     ArrayList<Items> Item;

    }

    public static class Items {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("price")
       public String price;
        @SerializedName("item_status")
       public String item_status;
        @SerializedName("description")
       public String description;
        @SerializedName("image")
       public String image;
        @SerializedName("restaurant_id")
       public String restaurant_id;
        @SerializedName("menu_id")
       public String menu_id;
        /**
         * Also a String here, with the same parse rule as i_addons in Item.
         */
        @SerializedName("i_addons")
       public String i_addons;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

    }

    /**
     * Image record of a favourite menu, with the same keys as Image.
     */
    public static class Images {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("image")
       public String image;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

    }

    /**
     * Fieldless, like Review.
     */
    public static class Reviews {
    }

    /**
     * Same keys as Restaurant, distance included, but without the icon helper.
     */
    public static class Restaurants {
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
        @SerializedName("rating")
       public String rating;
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
        @SerializedName("has_lucky")
       public String has_lucky;
        @SerializedName("user_id")
       public String user_id;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

        @SerializedName("distance")
       public String distance;


    }

    /**
     * One entry of the bestAround list, built from the RestaurantAll, MenuAll and ReviewAll
     * classes.
     */
    public static class BestAround {


        @SerializedName("Restaurant")
       public RestaurantAll Restaurant;
        @SerializedName("Menu")
       public ArrayList<MenuAll> Menu;
        @SerializedName("Review")
       public ArrayList<ReviewAll> Review;

    }

    /**
     * Menu of a bestAround entry, with the same keys as Menu.
     */
    public static class MenuAll {
        @SerializedName("Image")
       public    ImageAll Image;

        @SerializedName("Item")
       public    ArrayList<ItemAll> Item;


    }

    /**
     * Item of a bestAround menu; i_addons is again a String.
     */
    public static class ItemAll {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("price")
       public String price;
        @SerializedName("item_status")
       public String item_status;
        @SerializedName("description")
       public String description;
        @SerializedName("image")
       public String image;
        @SerializedName("restaurant_id")
       public String restaurant_id;
        @SerializedName("menu_id")
       public String menu_id;
        @SerializedName("i_addons")
       public String i_addons;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;

    }

    /**
     * Image of a bestAround menu, with the same keys as Image.
     */
    public static class ImageAll {
        @SerializedName("id")
       public String id;
        @SerializedName("name")
       public String name;
        @SerializedName("image")
       public String image;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;


    }

    /**
     * Fieldless, like Review.
     */
    public static class ReviewAll {
    }

    /**
     * Same keys as Restaurant, distance included, with no icon helper.
     */
    public static class RestaurantAll {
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
        @SerializedName("rating")
       public String rating;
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
        @SerializedName("has_lucky")
       public String has_lucky;
        @SerializedName("user_id")
       public String user_id;
        @SerializedName("created")
       public String created;
        @SerializedName("modified")
       public String modified;


        @SerializedName("distance")
       public String distance;

    }

}
