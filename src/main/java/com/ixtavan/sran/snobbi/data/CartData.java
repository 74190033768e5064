/*
 * Cart line built through its constructor, with name, id, price and image as Strings and an int
 * quantity.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartData {
    @SerializedName("name")
   public String name;
    @SerializedName("id")
   public String id;
    @SerializedName("price")
   public String price;
    @SerializedName("image")
   public String image;
   public int quantity;

    public ArrayList<AddONModelClass> i_addons;


    /**
     * Stores the given add-on list itself, not a copy, so later changes to that list show up here.
     */
    public CartData(String name, int quantity, String id, String price, String image, ArrayList<AddONModelClass> i_addons) {
        this.name = name;
        this.quantity = quantity;
        this.id = id;
        this.price = price;
        this.image = image;
        this.i_addons = i_addons;
    }


}
