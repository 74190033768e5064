/*
 * Shows at most four most-purchased items on the home screen, each card with the item's image,
 * name, restaurant name and formatted price. When a card's topLL area is tapped with a network
 * connection, the item, restaurant, distance and menu ids go into a Bundle for
 * RestaurantDetialFragment. A flag is then saved in the activity's store, and the fragment opens
 * in the fragment container. Without a connection, a message dialog is shown instead.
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

public class HomeTopResataurantsAdapter extends RecyclerView.Adapter<HomeTopResataurantsAdapter.MyViewHolder> {
    /**
     * context starts as the activity passed to the constructor, but each new MyViewHolder replaces
     * it with its inflated view's context.
     */
    Context context;
    private ArrayList<NewHomeData.mostPurchase> horizontalList;
    BaseActivity baseActivity;

    public HomeTopResataurantsAdapter(ArrayList<NewHomeData.mostPurchase> horizontalList, BaseActivity baseActivity) {
        this.horizontalList = horizontalList;
        this.context = baseActivity;
        this.baseActivity = baseActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_home_top_resturants, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Utils.loadImageSimple(context, horizontalList.get(position).Item.image, holder.logoIV, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        holder.titleTV.setText(horizontalList.get(position).Item.name);
        holder.resaturantName.setText(horizontalList.get(position).Restaurant.name);
        holder.price.setText(Consts.getPriceStr(context, horizontalList.get(position).Item.price));
        holder.topLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkConnected(context)) {
                    Bundle bundle = new Bundle();
                    // These four keys become the fragment's arguments. user_id carries the
                    // restaurant's id, not a user's.
                    bundle.putString("itemId", horizontalList.get(position).Item.id);
                    bundle.putString("user_id", horizontalList.get(position).Restaurant.id);
                    bundle.putString("distance", horizontalList.get(position).Restaurant.distance);
                    bundle.putString("menuId", horizontalList.get(position).Item.menu_id);
                    RestaurantDetialFragment restaurantDetialFragment = new RestaurantDetialFragment();
                    restaurantDetialFragment.setArguments(bundle);
                    // LocalResataruantsAdapter opens the same fragment without setting this flag
                    // and without itemId or menuId.
                    baseActivity.store.setBoolean("selectedItemsfromHome", true);
                    Utils.goToFragments(baseActivity, restaurantDetialFragment, R.id.fragment_container);
                } else {
                    Utils.showMessageDialog(context, context.getString(R.string.app_says), context.getString(R.string.no_internet_message));

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // With six items, the list shows 4. With three items, it shows 3.
        if(horizontalList.size()>=4){

            return 4;
        }
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView logoIV;
        LinearLayout topLL;
        TextView  price,titleTV,resaturantName;

        public MyViewHolder(View view) {
            super(view);
            // This overwrites the adapter's context field, so later binds, network checks and
            // dialogs use the inflated view's context.
            context = itemView.getContext();
            price = itemView.findViewById(R.id.price);
            titleTV = itemView.findViewById(R.id.titleTV);
            resaturantName = itemView.findViewById(R.id.resaturantName);
            logoIV = itemView.findViewById(R.id.logoIV);
            topLL = itemView.findViewById(R.id.topLL);
        }


    }


}
