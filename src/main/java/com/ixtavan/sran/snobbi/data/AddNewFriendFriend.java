/*
 * Gson model of a reply holding only mesg and response strings.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class AddNewFriendFriend {
    @SerializedName("mesg")
    public String mesg;
    @SerializedName("response")
    public String response;

}
