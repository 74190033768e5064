/*
 * Gson model of a reply with mesg, response and one nested Data object holding a single user's
 * account record, with every value a String.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class CheckFriendData {


    @SerializedName("mesg")
    public String mesg;
    @SerializedName("response")
    public String response;
    /**
     * Null when the reply has no data key or sends null there.
     */
    @SerializedName("data")
    public Data data;

    /**
     * User record whose keys match GetFriendsData.User minus its company and credit keys; Gson
     * skips any other keys in the reply.
     */
    public static class Data {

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
        /**
         * points is a String, so any numeric use needs parsing, and a missing key leaves it null.
         */
        @SerializedName("points")
        public String points;
        @SerializedName("connect_id")
        public String connect_id;
        /**
         * name is read from its own key, separate from username.
         */
        @SerializedName("name")
        public String name;

    }

}
