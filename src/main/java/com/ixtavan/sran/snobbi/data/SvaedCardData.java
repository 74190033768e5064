package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SvaedCardData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * card_no holds the last four digits and exp_date the expiry year. cardType is "1" personal,
     * "2" business, anything else other.
     */
    public static class Data {
        @SerializedName("id")
        public String id;
        @SerializedName("card_no")
        public String card_no;
        @SerializedName("exp_month")
        public String exp_month;
        @SerializedName("exp_date")
        public String exp_date;
        @SerializedName("cardType")
        public String cardType;
        @SerializedName("customer_id")
        public String customer_id;
    }
}
