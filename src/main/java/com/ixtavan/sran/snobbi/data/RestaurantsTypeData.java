/*
 * Gson maps a restaurant list reply into this tree: response and mesg, then one Data per
 * restaurant.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantsTypeData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Wraps each restaurant under the "Restaurant" key, matching how the reply nests it.
     */
    public static class Data {
        @SerializedName("Restaurant")
        public Restaurant Restaurant;
    }

    /**
     * distance is a String; callers parse it to sort by number.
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
        @SerializedName("distance")
        public String distance;
    }
}
