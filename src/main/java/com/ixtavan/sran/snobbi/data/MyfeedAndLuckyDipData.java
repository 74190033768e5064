package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the redeem and review calls. Only response and mesg are kept.
 */
public class MyfeedAndLuckyDipData {

    @SerializedName("response")
    public String response;
    @SerializedName("mesg")
    public String mesg;
}
