/*
 * Holder of title, dis, img, id and a position stored twice, as doubles and as a LatLng.
 */
package com.ixtavan.sran.snobbi.data;

import com.google.android.gms.maps.model.LatLng;

public class MapData {

    public String title;
    public String dis;
    public String img;
    public double longi, lati;
    public String id;
    public LatLng latLng;

}
