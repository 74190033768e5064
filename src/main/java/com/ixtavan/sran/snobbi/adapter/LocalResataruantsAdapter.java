/*
 * Shows at most four favourite restaurants on the home screen, each with its logo, name, street
 * address and distance in kilometres. Tapping a card's topLL area checks the network first. When
 * connected, it passes the restaurant id as user_id and its distance to a new
 * RestaurantDetialFragment and opens it in the fragment container. Otherwise, it shows the
 * no-internet message dialog.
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

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class LocalResataruantsAdapter extends RecyclerView.Adapter<LocalResataruantsAdapter.MyViewHolder> {
    /**
     * Set to the activity by the constructor, then replaced by each MyViewHolder with its inflated
     * view's context.
     */
    Context context;
    BaseActivity baseActivity;
    private ArrayList<NewHomeData.Favourate> horizontalList;

    public LocalResataruantsAdapter(ArrayList<NewHomeData.Favourate> horizontalList, BaseActivity baseActivity) {
        this.horizontalList = horizontalList;
        this.context = baseActivity;
        this.baseActivity = baseActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_local_resturants, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Utils.loadImageSimple(context, horizontalList.get(position).Restaurant.logoUrl, holder.logoIV, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        holder.titleTV.setText(horizontalList.get(position).Restaurant.name);
        holder.locationTV.setText(horizontalList.get(position).Restaurant.streetAddress);
        // The raw distance value from the data is converted by Consts.distanceInKm, and the result
        // becomes the card's distance text.
        holder.distanceTV.setText(Consts.distanceInKm(context, horizontalList.get(position).Restaurant.distance));
        holder.topLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkConnected(context)) {
                    // Only user_id and distance are passed here, unlike the most-purchased cards,
                    // which also pass itemId and menuId.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", horizontalList.get(position).Restaurant.id);
                    bundle.putString("distance", horizontalList.get(position).Restaurant.distance);
                    RestaurantDetialFragment restaurantDetialFragment = new RestaurantDetialFragment();
                    restaurantDetialFragment.setArguments(bundle);
                    Utils.goToFragments(baseActivity, restaurantDetialFragment, R.id.fragment_container);
                } else {
                    Utils.showMessageDialog(context, context.getString(R.string.app_says), context.getString(R.string.no_internet_message));

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The check is strictly greater than four, but the effect is still a cap of four. Five
        // entries give 4, four give 4, and an empty list gives 0.
        if (horizontalList.size() > 4) {
            return 4;
        }
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView logoIV;
        TextView distanceTV, titleTV, locationTV;
        LinearLayout topLL;

        public MyViewHolder(View view) {
            super(view);
            // Replaces the context field set by the constructor with the inflated view's context.
            context = itemView.getContext();
            distanceTV = itemView.findViewById(R.id.distanceTV);
            titleTV = itemView.findViewById(R.id.titleTV);
            locationTV = itemView.findViewById(R.id.locationTV);
            logoIV = itemView.findViewById(R.id.logoIV);
            topLL = itemView.findViewById(R.id.topLL);
        }


    }


}
