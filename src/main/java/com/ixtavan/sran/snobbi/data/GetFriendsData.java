/*
 * Gson model of a reply with mesg, response and a list of friend entries, each wrapping a User
 * record plus empty Restaurant and Address records. Entries compare equal by the user's phone,
 * ignoring case, and that equality is what ArrayList lookups such as contains and indexOf rely on.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFriendsData {


    @SerializedName("mesg")
    public String mesg;
    @SerializedName("response")
    public String response;
    @SerializedName("data")
    public ArrayList<Data> data;


    public static class Data {


        @SerializedName("User")
        public User User;
        @SerializedName("Restaurant")
        public Restaurant Restaurant;
        @SerializedName("Address")
        public Address Address;

        /**
         * check and pos have no annotation, so with Gson's default naming they match keys named
         * check and pos, and otherwise stay false and 0.
         */
        public boolean check;
        public int pos;

        /**
         * Two entries are equal when their User phones match ignoring case: phones +15550100 and
         * +15550100 match even with different ids. Both entries need a non-null User with a
         * non-null phone, or a NullPointerException is thrown.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof Data && ((Data) obj).User.phone.equalsIgnoreCase(this.User.phone);
        }

    }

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
        /**
         * companyID and companyId are separate keys, and Gson's key matching is case-sensitive, so
         * each field fills only from its own spelling.
         */
        @SerializedName("companyID")
        public String companyID;
        @SerializedName("creditPoints")
        public String creditPoints;

        @SerializedName("companyId")
        public String companyId;

    }

    /**
     * Fieldless, so the reply's restaurant contents are skipped and only the object's presence
     * remains.
     */
    public static class Restaurant {
    }

    public static class Address {
    }

}
