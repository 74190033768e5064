/*
 * Bottom sheet that shows one purchased item's picture, name and optional description. newInstance
 * packs the three strings into the fragment arguments. onCreateDialog reads them back into fields,
 * and setupDialog then inflates item_description_layout and fills its views from those fields.
 * Because the values live in the arguments, they are still there when the fragment is recreated.
 */
package com.ixtavan.sran.snobbi.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtavan.sran.snobbi.R;

/**
 * Bottom sheet showing a purchased item's image, name and description, as ItemDescriptionDialog
 * does for a menu item.
 */
public class PurchasedDescriptionDialog extends BottomSheetDialogFragment {
    Context context;
    ImageView item_image;
    TextView item_name, item_description;
    private String name, image, description;

    public static PurchasedDescriptionDialog newInstance(String name, String image, String description) {
        PurchasedDescriptionDialog dialog = new PurchasedDescriptionDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("image", image);
        args.putString("description", description);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Removes the title bar; requestFeature has to come before any content is set, and
        // setupDialog sets the content later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        name = getArguments().getString("name");
        image = getArguments().getString("image");
        description = getArguments().getString("description");
        return dialog;
    }

    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        context = getActivity();
        // Inflated without a parent; the sheet's container becomes its parent only through
        // setContentView, and the next statement colours that parent transparent.
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.item_description_layout, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        item_image = contentView.findViewById(R.id.item_image);
        item_name = contentView.findViewById(R.id.item_name);
        item_description = contentView.findViewById(R.id.item_description);
        // Glide shows ic_default_photo while the image loads and again if loading fails.
        Glide.with(context).load(image).placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo).into(item_image);
        // An empty description is hidden so it takes no space.
        if (!description.isEmpty()) {
            item_description.setVisibility(View.VISIBLE);
            item_description.setText(description);
        } else {
            item_description.setVisibility(View.GONE);
        }
        item_name.setText(name);
    }
}
