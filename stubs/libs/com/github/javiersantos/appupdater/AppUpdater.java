package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

/**
 * Stand-in for com.github.javiersantos.appupdater.AppUpdater (the update-check library, not
 * served by any registry). The store it asks is not rebuilt: with no store to ask, the installed
 * version is the latest, so start() never offers an update. With showAppUpdated(true) and
 * Display.DIALOG it shows the "up to date" dialog.
 */
public class AppUpdater {

    private final Context context;
    private Display display;
    private boolean showAppUpdated;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * Where the latest version would be read; nothing is read here.
     */
    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdater setDisplay(Display display) {
        this.display = display;
        return this;
    }

    public AppUpdater showAppUpdated(Boolean showAppUpdated) {
        this.showAppUpdated = showAppUpdated;
        return this;
    }

    public void start() {
        if (showAppUpdated && display == Display.DIALOG) {
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            new AlertDialog.Builder(context)
                    .setTitle("No update available")
                    .setMessage("You have the latest version available (" + version + ").")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
