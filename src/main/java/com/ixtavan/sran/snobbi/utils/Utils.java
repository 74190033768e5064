package com.ixtavan.sran.snobbi.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers: fragment navigation, checks, toasts and dialogs, image loading and dates.
 */
public class Utils {
    /**
     * Dates are written and sent as text in this form, e.g. "2024-03-31".
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Replaces the container's fragment and keeps the old one on the back stack, since
     * MainActivity's back pops it for inner screens (FAQ, contact list, restaurant).
     */
    public static void goToFragment(Context context, Fragment fragment, int containerId) {
        goToFragment(context, fragment, containerId, true);
    }

    /**
     * Replaces the container's fragment; with addToBackStack, back returns to the old one.
     */
    public static void goToFragment(Context context, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Replaces the container's fragment and keeps the old one on the back stack.
     */
    public static void goToFragments(Context context, Fragment fragment, int containerId) {
        goToFragment(context, fragment, containerId, true);
    }

    /**
     * Adds the fragment on top (isAdd) or replaces the container's fragment, keeping the
     * transaction on the back stack when addToBackStack is set.
     */
    public static void addReplaceFragment(Activity activity, Fragment fragment, int containerId, boolean isAdd, boolean addToBackStack) {
        FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
        if (isAdd) {
            transaction.add(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Starts the activity; finishCurrent also closes the calling one.
     */
    public static void intentToActivity(Context context, Class<?> activityClass, boolean finishCurrent) {
        context.startActivity(new Intent(context, activityClass));
        if (finishCurrent) {
            ((Activity) context).finish();
        }
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Loads the url into the view, with placeholderRes while loading and errorRes on failure.
     */
    public static void loadImageSimple(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /**
     * Slides the view up into place from one view height below.
     */
    public static void slideUp(View view, Context context) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * Opens a date picker on today and writes the picked date into the field.
     */
    public static void showDatePicker(Context context, TextView textView) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            textView.setText(format.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    public static void shareContent(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
