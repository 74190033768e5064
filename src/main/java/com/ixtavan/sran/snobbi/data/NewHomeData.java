/*
 * Models, as Gson-mapped public fields, the JSON of a home-screen reply: response and mesg status
 * text, a point value, and a data object holding five lists of restaurant groupings. Gson fills it
 * top-down. data becomes Data, each list element becomes its wrapper class (mostPurchase, All,
 * Favourate, BestAround, Luckydip), and each wrapper nests a restaurant record with menus, items
 * and reviews, or, for Luckydip, an order and a user. No class has logic or validation, so every
 * check happens in the code that reads these fields. Nearly all values, prices and coordinates
 * included, are held as String.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHomeData {

 @SerializedName("response")
 public String response;
 @SerializedName("mesg")
 public String mesg;
 /**
  * Held as a String, so Gson also accepts a JSON number here and stores its digits: 120 becomes
  * "120". Callers parse it before any arithmetic.
  */
 @SerializedName("point")
 public String point;
  /**
   * Null when the reply has no data key, so readers check it before reaching the lists inside.
   */
  @SerializedName("data")
  public Data data;

  /**
   * One item record inside a mostPurchase entry. AllMenusItems, BestAroundItems and Item declare
   * the same eleven keys, so a change to the item shape on the server has to be mirrored in all
   * four classes.
   */
  public static class Itemss {
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * The price is text. A value like "4.50" must be parsed before totals are computed, and a null
     * or blank price makes Double.parseDouble throw.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("image")
    public String image;
    @SerializedName("menu_id")
    public String menu_id;
    @SerializedName("restaurant_id")
    public String restaurant_id;
    /**
     * A String here, whereas Items_data.i_addons reads the same key as a list of Addons. If an
     * item record carries a JSON array under this key, Gson cannot read it into a String and the
     * whole parse fails with JsonSyntaxException.
     */
    @SerializedName("i_addons")
    public String i_addons;
    @SerializedName("item_status")
    public String item_status;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
  /**
   * Restaurant record of a mostPurchase entry. It lacks the rating, connect_id and has_lucky keys
   * that AllRestaurants reads, so those values are dropped for this list even when the server
   * sends them.
   */
  public static class Restaurant {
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
    /**
     * Coordinates stay as text. Map or distance code must parse latitude and longitude, for
     * example "51.5" to 51.5, and must handle null when the key is absent.
     */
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
    /**
     * The wire key is exactly dilivery_fee, and every restaurant class here uses that spelling.
     * Changing the annotation value alone would leave the fee null.
     */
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
    @SerializedName("distance")
    public String distance;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("status")
    public String status;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;

  }
   /**
    * One entry of Data.mostPurchase: three sibling objects under capitalized keys, namely a
    * Restaurant, a single Item and its ItemCount. The other groupings instead nest a restaurant
    * with a menu list.
    */
   public static class mostPurchase {
    @SerializedName("Restaurant")
    public Restaurant Restaurant;
    @SerializedName("Item")
    public Itemss Item;
    @SerializedName("ItemCount")
    public ItemCount ItemCount;
  }
   /**
    * Counter record tied to an item and a restaurant by id strings. The exact key is resturant_id,
    * which is spelled differently from restaurant_id in the item records, so the two cannot share
    * one annotation value.
    */
   public static class ItemCount {
    @SerializedName("id")
    public String id;
    @SerializedName("item_id")
    public String item_id;
     /**
      * Held as text, so comparing two counters as strings puts "10" before "9". Parse them to
      * numbers before sorting or ranking.
      */
     @SerializedName("counters")
     public String counters;

    @SerializedName("resturant_id")
    public String resturant_id;
  }
   /**
    * One entry of Data.all: a restaurant with its menus and reviews. An empty JSON array yields an
    * empty list, while an absent Menu or Review key leaves the field null, so readers handle both
    * cases.
    */
   public static class All {
    @SerializedName("Restaurant")
    public AllRestaurants Restaurant;
    @SerializedName("Menu")
    public ArrayList<AllMenus> Menu;
    @SerializedName("Review")
    public ArrayList<Review> Review;
  }
   /**
    * Full restaurant record, including rating, connect_id and has_lucky. FavouriteRestaurants and
    * BestAroundRestaurants declare the same keys, so a change to this shape must be mirrored
    * across all three classes.
    */
   public static class AllRestaurants {
    @SerializedName("image_icon")
    public String image_icon;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * The rating is text. Numeric display or sorting needs a parse, for example "4.5" to 4.5f, and
     * a null check when the key is absent.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("cuisine")
    public String cuisine;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("phone")
    public String phone;
    @SerializedName("dilivery_fee")
    public String dilivery_fee;
    @SerializedName("open_time")
    public String open_time;
    @SerializedName("tax")
    public String tax;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("service_fee")
    public String service_fee;
    @SerializedName("local_favourite")
    public String local_favourite;
    @SerializedName("premium")
    public String premium;
    @SerializedName("close_time")
    public String close_time;
    @SerializedName("commision")
    public String commision;
    @SerializedName("status")
    public String status;
    @SerializedName("owner_name")
    public String owner_name;
    @SerializedName("distance")
    public String distance;
    @SerializedName("connect_id")
    public String connect_id;
    /**
     * Read as text, not as a boolean, so whatever literal the server sends is kept in its string
     * form and must be compared as such.
     */
    @SerializedName("has_lucky")
    public String has_lucky;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * Order record of a Luckydip entry. Its items_data is a list of Items_data, each with a
    * quantity and an addons array, which differs from the flat item records used in menus.
    */
   public static class Order {
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
    /**
     * Amounts such as total_amount and promo_off stay as text, so any sum or discount has to be
     * computed after parsing each value.
     */
    @SerializedName("total_amount")
    public String total_amount;
    @SerializedName("paymentType")
    public String paymentType;
     @SerializedName("payment_Id")
     public String payment_Id;

    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("delivery_status")
    public String delivery_status;
    @SerializedName("message")
    public String message;
    @SerializedName("redeem")
    public String redeem;
    @SerializedName("redeem_date")
    public String redeem_date;
    @SerializedName("redeem_user_id")
    public String redeem_user_id;
    @SerializedName("key")
    public String key;
    @SerializedName("items_data")
    public ArrayList<Items_data> items_data;
    @SerializedName("address_id")
    public String address_id;
    @SerializedName("resturant_id")
    public String resturant_id;
    /**
     * coupon_code and promo_code are separate keys, and each field is filled only from its own
     * name.
     */
    @SerializedName("coupon_code")
    public String coupon_code;
    @SerializedName("promo_off")
    public String promo_off;
    @SerializedName("promo_type")
    public String promo_type;
    @SerializedName("order_type")
    public String order_type;
     @SerializedName("custom_id")
    public String custom_id;
    @SerializedName("promo_code")
    public String promo_code;
    @SerializedName("promo_apply")
    public String promo_apply;
      @SerializedName("friend_email")
    public String friend_email;

  }
   /**
    * Account record embedded in each Review. LuckyDipUser declares the same keys, so the two
    * classes must change together if the user shape changes.
    */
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
    * Has no fields, so Gson reads an Address object into an empty instance and skips its keys. A
    * JSON null leaves Luckydip.Address null instead.
    */
   public static class Address {
  }
   /**
    * One review, shared by All, Favourate and BestAround. The reviewer's account sits under the
    * User key, beside the review's own id strings.
    */
   public static class Review {
     @SerializedName("User")
     public User User;

     @SerializedName("id")
    public String id;
    /**
     * A text rating, as in AllRestaurants.rating. Averaging reviews requires parsing each one: "4"
     * and "5" give 4.5.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("message")
    public String message;
    @SerializedName("restaurant_id")
    public String restaurant_id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("order_id")
    public String order_id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * One menu of an All entry: a list of items plus a single Image object, not a list, under the
    * Image key.
    */
   public static class AllMenus {

    @SerializedName("Item")
    public ArrayList<AllMenusItems> Item;
    @SerializedName("Image")
    public AllMenusImages Image;
  }
   public static class AllMenusItems {
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("image")
    public String image;
    @SerializedName("menu_id")
    public String menu_id;
    @SerializedName("restaurant_id")
    public String restaurant_id;
    @SerializedName("i_addons")
    public String i_addons;
    @SerializedName("item_status")
    public String item_status;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * Image record with the same keys as Image and BestAroundImages.
    */
   public static class AllMenusImages {
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   public static class Image {
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * One entry of Data.favourate, shaped like All but using FavouriteMenus, whose items are read
    * into the Item class.
    */
   public static class Favourate {
    @SerializedName("Restaurant")
    public FavouriteRestaurants Restaurant;
    @SerializedName("Menu")

    public ArrayList<FavouriteMenus> Menu;
    @SerializedName("Review")

    public ArrayList<Review> Review;
  }
   public static class FavouriteRestaurants {
    @SerializedName("image_icon")
    public String image_icon;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("rating")
    public String rating;
    @SerializedName("cuisine")
    public String cuisine;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("phone")
    public String phone;
    @SerializedName("dilivery_fee")
    public String dilivery_fee;
    @SerializedName("open_time")
    public String open_time;
    @SerializedName("tax")
    public String tax;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("service_fee")
    public String service_fee;
    @SerializedName("local_favourite")
    public String local_favourite;
    @SerializedName("premium")
    public String premium;
    @SerializedName("close_time")
    public String close_time;
    @SerializedName("commision")
    public String commision;
    @SerializedName("status")
    public String status;
    @SerializedName("owner_name")
    public String owner_name;
    @SerializedName("distance")
    public String distance;
    @SerializedName("connect_id")
    public String connect_id;
    @SerializedName("has_lucky")
    public String has_lucky;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * Unlike AllMenus and BestAroundMenus, the item list here uses the shared Item class and the
    * image uses Image.
    */
   public static class FavouriteMenus {
    @SerializedName("Image")
    public Image Image;

    @SerializedName("Item")

    public ArrayList<Item> Item;
  }
   /**
    * One entry of Data.bestAround, built from the BestAround-prefixed restaurant, menu, item and
    * image classes.
    */
   public static class BestAround {
    @SerializedName("Restaurant")
    public BestAroundRestaurants Restaurant;
    @SerializedName("Menu")

    public ArrayList<BestAroundMenus> Menu;
    @SerializedName("Review")

    public ArrayList<Review> Review;
  }
   public static class BestAroundRestaurants {
    @SerializedName("image_icon")
    public String image_icon;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("rating")
    public String rating;
    @SerializedName("cuisine")
    public String cuisine;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
     @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("phone")
    public String phone;
    @SerializedName("dilivery_fee")
    public String dilivery_fee;
    @SerializedName("open_time")
    public String open_time;
    @SerializedName("tax")
    public String tax;
    @SerializedName("service_fee")
    public String service_fee;
    @SerializedName("local_favourite")
    public String local_favourite;
    @SerializedName("premium")
    public String premium;
    @SerializedName("close_time")
    public String close_time;
    @SerializedName("commision")
    public String commision;
    @SerializedName("status")
    public String status;
    @SerializedName("owner_name")
    public String owner_name;
    @SerializedName("distance")
    public String distance;
    @SerializedName("connect_id")
    public String connect_id;
    @SerializedName("has_lucky")
    public String has_lucky;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * Restaurant record of a Luckydip entry. It omits rating, connect_id and has_lucky, so those
    * keys are skipped here even if they are sent.
    */
   public static class LuckyDipRestaurants {
    @SerializedName("image_icon")
    public String image_icon;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
     @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
      @SerializedName("phone")
    public String phone;
    @SerializedName("cuisine")
    public String cuisine;
    @SerializedName("dilivery_fee")
    public String dilivery_fee;
    @SerializedName("open_time")
    public String open_time;
    @SerializedName("service_fee")
    public String service_fee;
    @SerializedName("tax")
    public String tax;
      @SerializedName("distance")
    public String distance;
    @SerializedName("local_favourite")
    public String local_favourite;
    @SerializedName("premium")
    public String premium;
    @SerializedName("close_time")
    public String close_time;
    @SerializedName("commision")
    public String commision;
    @SerializedName("status")
    public String status;
    @SerializedName("owner_name")
    public String owner_name;
      @SerializedName("user_id")
    public String user_id;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * Menu of a BestAround entry: a list of BestAroundItems and one BestAroundImages object.
    */
   public static class BestAroundMenus {


    @SerializedName("Item")
    public ArrayList<BestAroundItems> Item;
    @SerializedName("Image")
    public BestAroundImages Image;
  }
   public static class BestAroundItems {
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("image")
    public String image;
    @SerializedName("menu_id")
    public String menu_id;
    @SerializedName("restaurant_id")
    public String restaurant_id;
    @SerializedName("i_addons")
    public String i_addons;
    @SerializedName("item_status")
    public String item_status;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   public static class BestAroundImages {
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * One ordered line inside Order.items_data: the item details plus a quantity and its addons
    * list. Price and quantity are both text, for example "4.50" and "2", and must be parsed before
    * multiplying.
    */
   public static class Items_data {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("quantity")
    public String quantity;
    /**
     * The same i_addons key as in the item records, but read here as a JSON array of Addons. It is
     * null when the key is absent and an empty list for [].
     */
    @SerializedName("i_addons")
    public ArrayList<Addons> i_addons;


  }
   /**
    * Addon entry with a numeric id.
    */
   public static class Addons {
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    /**
     * The only int field in NewHomeData. A missing key leaves 0, a quoted number such as "7" still
     * parses to 7, and a non-numeric value makes the whole parse fail with JsonSyntaxException.
     */
    @SerializedName("id")
    public int id;

  }
   /**
    * Item class used by FavouriteMenus, with the same keys as Itemss, AllMenusItems and
    * BestAroundItems.
    */
   public static class Item {
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("image")
    public String image;
    @SerializedName("menu_id")
    public String menu_id;
    @SerializedName("restaurant_id")
    public String restaurant_id;
    @SerializedName("i_addons")
    public String i_addons;
    @SerializedName("item_status")
    public String item_status;
    @SerializedName("id")
    public String id;
    @SerializedName("created")
    public String created;
    @SerializedName("modified")
    public String modified;
  }
   /**
    * One entry of Data.luckydip: four sibling objects under capitalized keys, namely the
    * restaurant, order, user and address.
    */
   public static class Luckydip {
    @SerializedName("Restaurant")
    public LuckyDipRestaurants Restaurant;
    @SerializedName("Order")
    public Order Order;
    @SerializedName("User")
    public LuckyDipUser User;
    @SerializedName("Address")
    public Address Address;
  }
   public static class LuckyDipUser {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;
    @SerializedName("social_id")
    public String social_id;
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
    @SerializedName("deviceToken")
    public String deviceToken;
   @SerializedName("deviceType")
    public String deviceType;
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
    * Holds the five groupings. Each list is null when its key is missing and empty for [], and the
    * order of the keys in the reply does not matter to Gson.
    */
   public static class Data {

    @SerializedName("mostPurchase")
    public ArrayList<mostPurchase> mostPurchase;
    @SerializedName("all")
    public ArrayList<All> all;
    @SerializedName("favourate")
    public ArrayList<Favourate> favourate;
    @SerializedName("bestAround")
    public ArrayList<BestAround> bestAround;
    @SerializedName("luckydip")
    public ArrayList<Luckydip> luckydip;
  }
}
