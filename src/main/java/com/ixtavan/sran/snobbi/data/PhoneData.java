package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

/**
 * One chosen recipient. A list of these goes to the server as JSON with the order, so the key
 * names are part of the order request.
 */
public class PhoneData {

    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("type")
    private String type;
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("companyID")
    private String companyID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
}
