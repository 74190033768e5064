/*
 * Gson model of a Google Geocoding reply that keeps only the status and each result's
 * formatted_address; other keys are skipped.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleGeoCodeData {


    @SerializedName("results")
    public List<AddressResults> results;
    @SerializedName("status")
    public String status;

    public static class AddressResults {

        @SerializedName("formatted_address")
        public String formatted_address;

    }

}
