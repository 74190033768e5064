/*
 * Pages through a list of nearby best restaurants in a ViewPager, one inflated page per entry
 * showing logo, name, street address and distance. instantiateItem builds and adds each page,
 * destroyItem removes it, and the page view itself is the key that isViewFromObject matches.
 * Tapping a page's top layout opens a restaurant detail fragment when the network is connected, or
 * shows a no-internet dialog otherwise. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager drop and rebuild all pages.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PagerAdpter extends PagerAdapter {
    Context mContext;
    private ArrayList<NewHomeData.BestAround> list;

    public PagerAdpter(Context mContext, ArrayList<NewHomeData.BestAround> list) {
        this.mContext = mContext;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so a page belongs to a key only when
        // they are the same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.pager_adapter_layout, container, false);

        ImageView pagerImage = layout.findViewById(R.id.pagerImage);
        TextView restaurantName = layout.findViewById(R.id.bestrestaurantName);
        TextView address = layout.findViewById(R.id.address);
        TextView distances = layout.findViewById(R.id.distances);
        LinearLayout topLL = layout.findViewById(R.id.topLL);

        // Any exception while wiring the click or filling the views is caught and ignored; the
        // page is still added with whatever was set before the failure.
        try {
            topLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked when the page is tapped, not when it is built.
                    if (Utils.isNetworkConnected(mContext)) {
                        Bundle bundle = new Bundle();
                        // The restaurant id is passed under the key "user_id", and the
                        // restaurant's distance string under "distance".
                        bundle.putString("user_id", list.get(position).Restaurant.id);
                        bundle.putString("distance", list.get(position).Restaurant.distance);
                        RestaurantDetialFragment fragment = new RestaurantDetialFragment();
                        fragment.setArguments(bundle);
                        // The fragment, with its arguments already set, is passed to
                        // Utils.goToFragments together with the fragment_container id.
                        Utils.goToFragments(mContext, fragment, R.id.fragment_container);
                    } else {
                        Utils.showMessageDialog(mContext, mContext.getString(R.string.app_says), mContext.getString(R.string.no_internet_message));
                    }
                }
            });

            // Picasso fetches the logo asynchronously, so the image may appear after the page is
            // shown.
            Picasso.with(mContext)
                    .load(list.get(position).Restaurant.logoUrl)
                    .into(pagerImage);

            restaurantName.setText(list.get(position).Restaurant.name);
            address.setText(list.get(position).Restaurant.streetAddress);
            distances.setText(Consts.distanceInKm(mContext, list.get(position).Restaurant.distance));
        } catch (Exception ignored) {
        }

        // The page is inserted at child index 0 of the container.
        container.addView(layout, 0);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, so after a data change each page is
        // destroyed and built again from the current list.
        return POSITION_NONE;
    }
}
