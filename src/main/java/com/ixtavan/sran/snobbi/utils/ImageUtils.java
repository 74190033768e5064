/*
 * Lets a screen pick an image without handling activity results itself. The builder's settings are
 * copied onto a new PickerFragment, whose creation launches the picker. That same fragment
 * receives the result, turns it into a JPEG file, calls back and then detaches. No state is shared
 * between picks: each start() makes a new fragment, and each picked image gets its own
 * time-stamped cache file.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image picking. ImageSelect.Builder(...).start() adds a headless PickerFragment to the activity;
 * it opens the system picker (ACTION_GET_CONTENT, images), receives the result itself, copies the
 * picked image to a JPEG file in the cache directory (centre-cropped to a square with crop()) and hands
 * that file's path to the ImageSelectCallback with the builder's request code. Nothing is handed
 * over when the picker is cancelled.
 */
public class ImageUtils {

    /**
     * Called from the fragment's result path with the absolute path of the written JPEG and the
     * request code given to the builder, so one callback can tell several pickers apart.
     */
    public interface ImageSelectCallback {
        void onImageSelected(String filePath, int requestCode);
    }

    public static class ImageSelect {

        public static class Builder {
            private final FragmentActivity activity;
            private final ImageSelectCallback callback;
            private final int requestCode;
            /**
             * Left false unless crop() is called; the image is then written at its full shape.
             */
            private boolean crop;

            public Builder(FragmentActivity activity, ImageSelectCallback callback, int requestCode) {
                this.activity = activity;
                this.callback = callback;
                this.requestCode = requestCode;
            }

            public Builder crop() {
                crop = true;
                return this;
            }

            /**
             * The settings are copied onto the fragment before the transaction, so they are in
             * place when onCreate runs. commit() is asynchronous, so the picker opens once the
             * fragment manager carries out the add.
             */
            public void start() {
                PickerFragment pickerFragment = new PickerFragment();
                pickerFragment.callback = callback;
                pickerFragment.requestCode = requestCode;
                pickerFragment.crop = crop;
                activity.getSupportFragmentManager().beginTransaction().add(pickerFragment, "image_picker").commit();
            }
        }
    }

    /**
     * Headless fragment that starts the picker and receives its result, then removes itself.
     */
    public static class PickerFragment extends Fragment {
        ImageSelectCallback callback;
        int requestCode;
        boolean crop;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs only on first creation, so a fragment recreated from saved state does not
            // launch a second picker.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled or empty result, or a missing callback, skips the copy. An image that
            // cannot be decoded or written gives null, and nothing is called.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && callback != null) {
                String filePath = copyToCache(data.getData());
                if (filePath != null) {
                    callback.onImageSelected(filePath, requestCode);
                }
            }
            // The fragment removes itself after every result, whether or not anything was handed
            // over. Allowing state loss lets the removal commit even when the result arrives after
            // the activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private String copyToCache(Uri uri) {
            File file = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return null;
                }
                if (crop) {
                    // Takes a square from the middle of the longer side. A 400x300 image gives
                    // side 300 and offsets (50, 0), keeping columns 50 to 349.
                    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                }
                // Re-encodes the image as JPEG at quality 90, whatever its source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
