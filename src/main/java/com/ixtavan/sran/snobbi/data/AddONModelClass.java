/*
 * Gson model of an add-on: id, price and name from JSON, plus itemId and isAddOnCheck.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class AddONModelClass {


    @SerializedName("id")
    public int id;
    @SerializedName("price")
    public String price;
    @SerializedName("name")
    public String name;

    public String itemId;
    /**
     * Starts true on each new instance.
     */
    public boolean isAddOnCheck = true;

}
