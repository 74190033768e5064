package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class TermsAndPrivcayData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
    @SerializedName("data")
    public Data data;

    public static class Data {
        /**
         * Plain text for the terms, HTML for the privacy policy.
         */
        @SerializedName("info")
        public String info;
    }
}
