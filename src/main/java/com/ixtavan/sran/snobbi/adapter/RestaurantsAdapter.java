/*
 * Lists restaurants as tappable rows with logo, name, street address and distance, and opens a
 * detail screen for the tapped one. Each row's data comes from the Restaurant object inside a
 * RestaurantsTypeData.Data entry. The click handler packs that restaurant's id and raw distance
 * into a Bundle and hands a new RestaurantDetialFragment to Utils.goToFragment for the
 * fragment_container. The same BaseActivity serves as inflater context, Glide owner and navigation
 * host.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.RestaurantsTypeData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.MyViewHolder> {

    private ArrayList<RestaurantsTypeData.Data> horizontalList;
    Context context;
    BaseActivity baseActivity;
    /**
     * The activity is kept twice: as a plain Context for distance formatting, and as BaseActivity
     * for Glide and fragment navigation.
     */
    public RestaurantsAdapter(ArrayList<RestaurantsTypeData.Data> horizontalList, BaseActivity context) {
        this.horizontalList = horizontalList;
        this.context=context;
        this.baseActivity=context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_restaurants, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {




        // The logo is requested at 1600x1600 pixels, and the default photo is shown while it loads
        // and if loading fails.
        Glide.with(baseActivity).load(horizontalList.get(position).Restaurant.logoUrl)
                .placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).override(1600,1600).into(holder.logoIV);

        holder.titleTV.setText(horizontalList.get(position).Restaurant.name);

        holder.locationTV.setText(horizontalList.get(position).Restaurant.streetAddress);

        // The distance string goes through Consts.distanceInKm for display, while the click
        // handler below passes the unformatted value on.
        holder.distanceTV.setText(Consts.distanceInKm(context,horizontalList.get(position).Restaurant.distance));

        holder.topLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle args = new Bundle();
        // The restaurant id travels under the "user_id" key, so the detail fragment must read it
        // under that name.
        args.putString("user_id", horizontalList.get(position).Restaurant.id);
                args.putString("distance", horizontalList.get(position).Restaurant.distance);
        RestaurantDetialFragment fragment = new RestaurantDetialFragment();
        fragment.setArguments(args);
                    Utils.goToFragment(baseActivity, fragment, R.id.fragment_container);


            }
        });



    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView titleTV,distanceTV,locationTV;
        ImageView logoIV;


        LinearLayout topLL;

        public MyViewHolder(View view) {
            super(view);
            // This overwrites the adapter's context field with the item view's context each time a
            // holder is created.
            context = itemView.getContext();
            distanceTV=itemView.findViewById(R.id.distanceTV);
            titleTV=itemView.findViewById(R.id.titleTV);
            locationTV=itemView.findViewById(R.id.locationTV);
            logoIV=itemView.findViewById(R.id.logoIV);
            topLL=itemView.findViewById(R.id.topLL);


        }
    }
}
