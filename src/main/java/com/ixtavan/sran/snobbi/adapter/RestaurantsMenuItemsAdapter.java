/*
 * Lists the items of one menu with add and remove toggles and keeps the activity-wide cart in step
 * with them. Adding marks the item checked and appends it to BaseActivity.itemsbaseList; if the
 * item has add-ons, it also opens AddOnsDialog for them. Removing unchecks the item, drops it from
 * itemsbaseList and removes every addonsBaseList entry whose itemId matches.
 * RestaurantDetialFragment.setVisibility is called after each change and once at construction, so
 * the fragment can update its own views. Tapping elsewhere on a row opens ItemDescriptionDialog
 * for that item.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.AddOnsDialog;
import com.ixtavan.sran.snobbi.utils.ItemDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RestaurantsMenuItemsAdapter extends RecyclerView.Adapter<RestaurantsMenuItemsAdapter.MyViewHolder> {
    ItemDescriptionDialog itemDescriptionDialog;
    AddOnsDialog addOnsDialog;
    private ArrayList<RestaurantDetialData.Item> horizontalList;

    Context context;
    RestaurantDetialFragment restaurantDetialFragment;

    /**
     * context must be an activity that is both an AppCompatActivity, for showing dialogs, and a
     * BaseActivity, for the shared lists; otherwise the casts in the click handlers throw
     * ClassCastException.
     */
    public RestaurantsMenuItemsAdapter(ArrayList<RestaurantDetialData.Item> horizontalList, Context context, RestaurantDetialFragment restaurantDetialFragment) {
        this.horizontalList = horizontalList;
        this.context = context;
        this.restaurantDetialFragment=restaurantDetialFragment;
        restaurantDetialFragment.setVisibility();
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_restaurants_detial_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // The checked flag decides which of the two toggles is visible, so a rebound row matches
        // the cart state stored on the item.
        if (horizontalList.get(position).isCheck()){
            holder.addIV.setVisibility(View.INVISIBLE);
            holder.minusIV.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.addIV.setVisibility(View.VISIBLE);
            holder.minusIV.setVisibility(View.INVISIBLE);
        }
        holder.titleTV.setText(horizontalList.get(position).name);
        holder.snavkTV.setText(horizontalList.get(position).description);
        // The price is appended after a dollar sign and a space, so a price of 12 shows as "$ 12".
        holder.priveTV.setText("$ "+horizontalList.get(position).price);

        Utils.loadImageSimple(context, horizontalList.get(position).image,holder.logoIV, R.drawable.ic_default_photo, R.drawable.ic_default_photo);

holder.itemView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        itemDescriptionDialog=ItemDescriptionDialog.newInstance( horizontalList.get(position));
        itemDescriptionDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),"");
    }
});
        holder.addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // i_addons must be non-null here. An empty list skips the dialog, but the item is
                // still added below.
                if (!horizontalList.get(position).i_addons.isEmpty()){
                    addOnsDialog=AddOnsDialog.newInstance( horizontalList.get(position).i_addons,horizontalList.get(position).id);
                    addOnsDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),"");
                }

                // The icons are switched directly on the holder so the row updates without waiting
                // for a rebind.
                holder.addIV.setVisibility(View.INVISIBLE);
                holder.minusIV.setVisibility(View.VISIBLE);
                horizontalList.get(position).setCheck(true);
                ((BaseActivity)context).itemsbaseList.add(horizontalList.get(position));
                restaurantDetialFragment.setVisibility();
            }
        });

        holder.minusIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.minusIV.setVisibility(View.INVISIBLE);
                holder.addIV.setVisibility(View.VISIBLE);
                // The item is unchecked and then taken out of itemsbaseList.
                // ArrayList.remove(Object) drops only the first element equal to this item.
                horizontalList.get(position).setCheck(false);
                ((BaseActivity)context).itemsbaseList.remove(horizontalList.get(position));
                // The loop walks a copy because removing from addonsBaseList while iterating it
                // directly would throw ConcurrentModificationException.
                ArrayList<AddONModelClass> addOnsToIterate = new ArrayList<>(((BaseActivity) context).addonsBaseList);
                for(AddONModelClass addOn :addOnsToIterate) {
                    // Item ids are compared ignoring case, and an add-on with a null itemId would
                    // throw here.
                    if(addOn.itemId.equalsIgnoreCase(horizontalList.get(position).id)) {
                        ((BaseActivity) context).addonsBaseList.remove(addOn);
                    }
                }


                restaurantDetialFragment.setVisibility();
            }
        });

    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }
    /**
     * Each item id is simply the row's position.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView reuses
     * a holder only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

     TextView titleTV,snavkTV,priveTV;
     ImageView addIV,minusIV,logoIV;



        public MyViewHolder(View view) {
            super(view);
            // This reassigns the adapter's context field to the item view's context, which the
            // click handlers then cast.
            context = itemView.getContext();
            priveTV=itemView.findViewById(R.id.priveTV);
            snavkTV=itemView.findViewById(R.id.snavkTV);
            titleTV=itemView.findViewById(R.id.titleTV);
            addIV=itemView.findViewById(R.id.addIV);
            minusIV=itemView.findViewById(R.id.minusIV);
            logoIV=itemView.findViewById(R.id.logoIV);


        }
    }
}
