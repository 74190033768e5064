/*
 * Unlike the Places SDK screen, which shows predictions as the user types, this one looks the text
 * up only when Search is tapped.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete screen (Google's place service is not rebuilt). The
 * user types a place and taps search; the platform's Geocoder (its listener form from API 33)
 * resolves it, and the first match goes back with RESULT_OK as the extras that
 * Autocomplete.getPlaceFromIntent reads. Back returns RESULT_CANCELED. Under Robolectric a test
 * feeds the Geocoder's answer with shadowOf((Geocoder) the field "geocoder").setFromLocation(...).
 */
public class AutocompleteActivity extends Activity {

    private EditText placeET;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        placeET = new EditText(this);
        placeET.setHint("Search a place");
        placeET.setSingleLine(true);

        Button searchBT = new Button(this);
        searchBT.setText("Search");
        searchBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(placeET.getText().toString().trim());
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(placeET);
        layout.addView(searchBT);
        setContentView(layout);
    }

    private void search(final String text) {
        if (text.isEmpty()) {
            placeFound(text, null);
        } else if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(final List<Address> addresses) {
                    runOnUiThread(() -> placeFound(text, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> placeFound(text, null));
                }
            });
        } else {
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocationName(text, 1);
            } catch (IOException e) {
            }
            placeFound(text, addresses);
        }
    }

    /**
     * Failures only show a toast and keep the screen open; the SDK's screen finishes with
     * AutocompleteActivity.RESULT_ERROR when a lookup fails.
     */
    private void placeFound(String text, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(this, "No place found", Toast.LENGTH_SHORT).show();
            return;
        }
        Address address = addresses.get(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : text;
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_ADDRESS, address.getAddressLine(0))
                .putExtra(Autocomplete.EXTRA_LAT, address.getLatitude())
                .putExtra(Autocomplete.EXTRA_LNG, address.getLongitude()));
        finish();
    }
}
