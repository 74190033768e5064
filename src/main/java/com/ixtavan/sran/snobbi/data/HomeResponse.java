package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Home screen reply: the search categories and the user's company image and credit balance.
 * Read through getters only.
 */
public class HomeResponse {

    @SerializedName("mesg")
    private String mesg;
    @SerializedName("data")
    private Data data;

    public String getMesg() {
        return mesg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("categories")
        private ArrayList<Category> categories;
        @SerializedName("udata")
        private Udata udata;

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public Udata getUdata() {
            return udata;
        }
    }

    public static class Category {
        @SerializedName("Category")
        private CategoryInfo category;

        public CategoryInfo getCategory() {
            return category;
        }
    }

    /**
     * image is a file name on the media host.
     */
    public static class CategoryInfo {
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Udata {
        @SerializedName("User")
        private User user;

        public User getUser() {
            return user;
        }
    }

    /**
     * creditPoints is a decimal string such as "12.50"; compImg the company image's file name.
     */
    public static class User {
        @SerializedName("compImg")
        private String compImg;
        @SerializedName("creditPoints")
        private String creditPoints;

        public String getCompImg() {
            return compImg;
        }

        public String getCreditPoints() {
            return creditPoints;
        }
    }
}
