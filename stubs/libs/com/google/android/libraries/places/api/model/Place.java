package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for com.google.android.libraries.places.api.model.Place (Google's Places SDK): the
 * place the stand-in picker found, with its name, address and position.
 */
public class Place {

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * The place details a caller asks for; the stand-in picker always returns all three.
     */
    public enum Field {
        ADDRESS, LAT_LNG, NAME
    }
}
