package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("response")
    public String response;
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("User")
        public User User;
    }

    /**
     * email is the login e-mail and optEmail the optional second one; userEmail is what the
     * profile screen stores as the user's e-mail. creditPoints is a decimal string such as "12.50".
     */
    public static class User {
        @SerializedName("phone")
        public String phone;
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("optEmail")
        public String optEmail;
        @SerializedName("userEmail")
        public String userEmail;
        @SerializedName("image")
        public String image;
        @SerializedName("companyID")
        public String companyID;
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("compImg")
        public String compImg;
        @SerializedName("creditPoints")
        public String creditPoints;
    }
}
