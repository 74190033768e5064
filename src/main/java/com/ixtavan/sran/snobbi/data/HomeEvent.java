/*
 * Event holding one name String, set by its constructor.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.gson.annotations.SerializedName;

public class HomeEvent {

    @SerializedName("name")
    public String name;

    public HomeEvent(String name) {
        this.name = name;
    }
}
