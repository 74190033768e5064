package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page images: one image name per screen (splash, login, otp, create account), plus the home
 * banners and the how-to guide pages. Read through getters only. HomeBanner and HowToGuide are
 * written to the store as JSON and read back, so their keys must survive the round trip.
 */
public class InfoDataModel {

    @SerializedName("response")
    private String response;
    @SerializedName("data")
    private Data data;

    public String getResponse() {
        return response;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("homeBanners")
        private List<HomeBanner> homeBanners;
        @SerializedName("howToGuide")
        private List<HowToGuide> howToGuide;
        @SerializedName("splash")
        private Page splash;
        @SerializedName("login")
        private Page login;
        @SerializedName("otp")
        private Page otp;
        @SerializedName("createAccount")
        private Page createAccount;

        public List<HomeBanner> getHomeBanners() {
            return homeBanners;
        }

        public List<HowToGuide> getHowToGuide() {
            return howToGuide;
        }

        public Page getSplash() {
            return splash;
        }

        public Page getLogin() {
            return login;
        }

        public Page getOtp() {
            return otp;
        }

        public Page getCreateAccount() {
            return createAccount;
        }
    }

    public static class Page {
        @SerializedName("AppManager")
        private AppManager appManager;

        public AppManager getAppManager() {
            return appManager;
        }
    }

    public static class HomeBanner extends Page {
    }

    public static class HowToGuide extends Page {
    }

    /**
     * image is a file name; callers prepend the image host.
     */
    public static class AppManager {
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }
    }
}
