package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for com.google.android.libraries.places.api.Places (Google's Places SDK; the served 6.x
 * lacks this API). Google's place service is not rebuilt, so there is no key to set up.
 */
public class Places {

    public static void initialize(Context context, String apiKey) {
    }
}
