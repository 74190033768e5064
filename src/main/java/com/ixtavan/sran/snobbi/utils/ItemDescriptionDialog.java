/*
 * Shows a restaurant item's image, name and description in a bottom sheet. newInstance serialises
 * the item to JSON in the arguments. onCreateDialog reads that string back, and setupDialog, which
 * runs after it, parses it and fills the views.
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
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;

public class ItemDescriptionDialog extends BottomSheetDialogFragment {
    Context context;
    ImageView item_image;
    TextView item_name, item_description;
    private String itemJson;
    RestaurantDetialData.Item item;

    public static ItemDescriptionDialog newInstance(RestaurantDetialData.Item details) {
        ItemDescriptionDialog dialog = new ItemDescriptionDialog();
        // The item travels as a JSON string so it fits in the Bundle without the model needing to
        // be Parcelable.
        String json = new Gson().toJson(details);
        Bundle args = new Bundle();
        args.putString("description_of_item", json);
        dialog.setArguments(args);
        return dialog;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        itemJson = getArguments().getString("description_of_item");
        return dialog;
    }

    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        context = getActivity();
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.item_description_layout, null);
        // Clearing the parent container's background lets only the layout's own background show
        // around the sheet.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        try {
            // Parsing happens here because itemJson is only set in onCreateDialog, which runs
            // first.
            item = new Gson().fromJson(itemJson, RestaurantDetialData.Item.class);

        } catch (Exception e) {

        }
        item_image = contentView.findViewById(R.id.item_image);
        item_name = contentView.findViewById(R.id.item_name);
        item_description = contentView.findViewById(R.id.item_description);
        // The same default photo is shown while loading and when the image fails to load.
        Glide.with(context).load(item.image).placeholder
                (R.drawable.ic_default_photo).error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo)
                .into(item_image);
        // An empty description is hidden with GONE, so it takes no space in the layout; a
        // non-empty one is made visible again before its text is set.
        if (!item.description.isEmpty()) {
            item_description.setVisibility(View.VISIBLE);
            item_description.setText(item.description);
        } else {
            item_description.setVisibility(View.GONE);
        }
        item_name.setText(item.name);
    }


}
