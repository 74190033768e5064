/*
 * Runs a fixed sequence for one owner: permission, then location providers, then listening. The
 * owner's callbacks re-enter the sequence through onPermissionResult and onActivityResult. The
 * waitingForSettings, listening and resumeListening flags keep each step in turn: a settings
 * result is acted on only after this class opened the settings screen, and a pause resumes only
 * updates that were running. Every failing branch ends in settingsDenied, and every fix, cached or
 * live, goes through locationFetched to the listener.
 */
package com.ixtavan.sran.snobbi.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixtavan.sran.snobbi.data.LocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the device position through the platform's LocationManager for an activity or a
 * fragment. startLocationFetching asks for the location permission (showing the rationale string
 * when the system says one is due), then, if location is off, offers the system location settings,
 * and reports each fix to the listener. A refused permission or location left off ends in
 * onSettingsDenial (plus a data.LocationEvent on EventBus when built with postEventOnDenial, and
 * closing the screen with setCloseOnSettingsDenial(true)).
 * Permission and settings results come back under REQUEST_CODE (47): the owner forwards them
 * through onPermissionResult and onActivityResult. An activity owner also forwards onResume and
 * onPause.
 */
public class LocationUpdate {

    /**
     * Shared by the permission request and the settings screen. They come back through different
     * owner callbacks, so one code serves both.
     */
    public static final int REQUEST_CODE = 47;
    /**
     * Both are requested together. hasPermission accepts either one, while the rationale check
     * looks only at the fine one.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Checked in this order by isLocationOn and listen. Location counts as on when either provider
     * is enabled.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Activity activity;
    /**
     * Exactly one of activity and fragment is non-null, set by the constructor used. getActivity
     * and the launch calls branch on fragment.
     */
    private final Fragment fragment;
    private final int rationaleRes;
    private final boolean askForSettings;
    private final boolean postEventOnDenial;
    private OnLocationUpdatedListener onLocationUpdatedListener;
    private boolean closeOnSettingsDenial;
    private boolean stopAfterFirstLocationFetched;
    /**
     * Set only when the settings screen is opened from the dialog, so onActivityResult ignores
     * results this class did not ask for.
     */
    private boolean waitingForSettings;
    /**
     * True once updates are registered with at least one provider; stopListening clears it.
     */
    private boolean listening;
    /**
     * Records that onPause stopped running updates, so onResume restarts them exactly once.
     */
    private boolean resumeListening;
    /**
     * Kept from listen() so stopListening removes updates from the same manager. It stays null
     * until listen() first runs.
     */
    private LocationManager locationManager;

    /**
     * Only new fixes are acted on; provider status changes and enable or disable events are
     * ignored.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationFetched(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * @param askForSettings when location is off, offer the system location settings instead of
     *                       reporting the denial at once
     */
    public LocationUpdate(Activity activity, int rationaleRes, boolean askForSettings) {
        this.activity = activity;
        this.fragment = null;
        this.rationaleRes = rationaleRes;
        this.askForSettings = askForSettings;
        this.postEventOnDenial = false;
    }

    /**
     * @param askForSettings    as for the activity constructor
     * @param postEventOnDenial also post a data.LocationEvent on EventBus when the permission is
     *                          refused or location stays off
     */
    public LocationUpdate(Fragment fragment, int rationaleRes, boolean askForSettings, boolean postEventOnDenial) {
        this.activity = null;
        this.fragment = fragment;
        this.rationaleRes = rationaleRes;
        this.askForSettings = askForSettings;
        this.postEventOnDenial = postEventOnDenial;
    }

    public void setOnLocationUpdatedListener(OnLocationUpdatedListener onLocationUpdatedListener) {
        this.onLocationUpdatedListener = onLocationUpdatedListener;
    }

    public void setCloseOnSettingsDenial(boolean closeOnSettingsDenial) {
        this.closeOnSettingsDenial = closeOnSettingsDenial;
    }

    public void setStopAfterFirstLocationFetched(boolean stopAfterFirstLocationFetched) {
        this.stopAfterFirstLocationFetched = stopAfterFirstLocationFetched;
    }

    /**
     * Each call ends in one of three ways: listening, the settings dialog, or settingsDenied. When
     * the permission is missing, the outcome arrives later through onPermissionResult.
     */
    public void startLocationFetching() {
        if (hasPermission()) {
            checkSettings();
        } else if (shouldShowRationale()) {
            // The dialog can't be cancelled, so the user must pick a button, and the sequence
            // always goes on to the permission request or to the denial.
            new AlertDialog.Builder(getActivity())
                    .setMessage(rationaleRes)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            settingsDenied();
                        }
                    })
                    .show();
        } else {
            requestPermission();
        }
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // A single grant is enough, so allowing only coarse location still goes ahead. An empty
        // grantResults, as for an interrupted request, counts as refused.
        boolean granted = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        if (granted) {
            checkSettings();
        } else {
            settingsDenied();
        }
    }

    /**
     * Back from the system location settings: fetch if location is on now, else report the denial.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || !waitingForSettings) {
            return;
        }
        // Cleared first so a repeated result is ignored. The result code is not used; only the
        // providers' current state decides.
        waitingForSettings = false;
        if (isLocationOn()) {
            listen();
        } else {
            settingsDenied();
        }
    }

    /**
     * Does nothing unless onPause stopped updates, so a resume with no earlier listen starts
     * nothing.
     */
    public void onResume() {
        if (resumeListening) {
            resumeListening = false;
            listen();
        }
    }

    public void onPause() {
        if (listening) {
            stopListening();
            resumeListening = true;
        }
    }

    private void checkSettings() {
        // With location already on, no dialog is shown. With it off and askForSettings false, the
        // denial is reported at once.
        if (isLocationOn()) {
            listen();
        } else if (askForSettings) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Location is off. Turn it on in the settings?")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Set before launching, so the matching onActivityResult is accepted.
                            waitingForSettings = true;
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Launched from the owner, so the result lands in the owner's
                            // onActivityResult, which must forward it here.
                            if (fragment != null) {
                                fragment.startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                activity.startActivityForResult(intent, REQUEST_CODE);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            settingsDenied();
                        }
                    })
                    .show();
        } else {
            settingsDenied();
        }
    }

    /**
     * Listens on every enabled provider; the newest last known fix, if any, is reported at once.
     */
    private void listen() {
        locationManager = getLocationManager();
        Location lastKnown = null;
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                // Updates arrive at most every 5000 ms, with no minimum distance, and are
                // delivered on the main thread.
                locationManager.requestLocationUpdates(provider, 5000, 0, locationListener, Looper.getMainLooper());
                listening = true;
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the newest cached fix across providers. A GPS fix timed 1000 and a network
                // fix timed 2000 leave the network fix.
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
        }
        // The cached fix is reported only after every enabled provider is registered, so a
        // stop-after-first setting can remove them all.
        if (lastKnown != null) {
            locationFetched(lastKnown);
        }
    }

    /**
     * With stopAfterFirstLocationFetched set, the first fix removes updates and is reported. Any
     * later fix, such as one already queued, finds listening false and is dropped.
     */
    private void locationFetched(Location location) {
        if (stopAfterFirstLocationFetched) {
            if (!listening) {
                return;
            }
            stopListening();
        }
        if (onLocationUpdatedListener != null) {
            onLocationUpdatedListener.onLocationUpdated(location);
        }
    }

    private void stopListening() {
        locationManager.removeUpdates(locationListener);
        listening = false;
    }

    /**
     * The order is fixed: the EventBus event, then the listener, then closing the screen. Both are
     * notified before the owner goes away.
     */
    private void settingsDenied() {
        if (postEventOnDenial) {
            EventBus.getDefault().post(new LocationEvent());
        }
        if (onLocationUpdatedListener != null) {
            onLocationUpdatedListener.onSettingsDenial();
        }
        if (closeOnSettingsDenial) {
            if (fragment != null) {
                // A fragment owner gets a back press on its host activity instead of having the
                // activity finished outright.
                fragment.requireActivity().onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Either permission alone counts as granted.
     */
    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowRationale() {
        if (fragment != null) {
            return fragment.shouldShowRequestPermissionRationale(PERMISSIONS[0]);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS[0]);
    }

    private void requestPermission() {
        if (fragment != null) {
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    private boolean isLocationOn() {
        LocationManager manager = getLocationManager();
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    private LocationManager getLocationManager() {
        return (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    private Activity getActivity() {
        // requireActivity throws when the fragment is not attached, so any call that reaches here
        // needs an attached fragment.
        return fragment != null ? fragment.requireActivity() : activity;
    }

    /**
     * onLocationUpdated may run many times unless stopAfterFirstLocationFetched is set.
     * onSettingsDenial runs each time the sequence ends without location.
     */
    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location);

        void onSettingsDenial();
    }
}
