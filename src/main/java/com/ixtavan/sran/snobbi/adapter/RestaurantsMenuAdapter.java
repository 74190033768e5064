/*
 * Shows a restaurant's menu images as a single-choice strip and asks RestaurantDetialFragment to
 * load the items of whichever menu is chosen. The choice lives in each entry's Image.isCheck flag.
 * Tapping an image sets that flag on the tapped entry, clears it on every other entry and redraws,
 * so only the chosen entry shows its arrow. Item loading already starts in the constructor, so the
 * fragment must be ready to take getMenuItemList calls before the adapter is attached.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RestaurantsMenuAdapter extends RecyclerView.Adapter<RestaurantsMenuAdapter.MyViewHolder> {

    private ArrayList<RestaurantDetialData.Data> horizontalList;
    Context context;
    String menuId=null;
    RestaurantDetialFragment restaurantDetialFragment;

    public RestaurantsMenuAdapter(ArrayList<RestaurantDetialData.Data> horizontalList, Context context,String id, RestaurantDetialFragment restaurantDetialFragment) {
        this.horizontalList = horizontalList;
        this.context=context;
        this.restaurantDetialFragment=restaurantDetialFragment;
        menuId=id;
        // An explicit id wins; otherwise the first entry's Image.id is loaded, and a null or empty
        // list requests nothing. getItemCount still needs a non-null list.
        if (menuId!=null){
        restaurantDetialFragment.getMenuItemList(menuId);}else {
        if (horizontalList!=null&&!horizontalList.isEmpty()){
        restaurantDetialFragment.getMenuItemList(horizontalList.get(0).Image.id);}
    }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpter_restaurants_menu, parent, false);

        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (horizontalList.get(position).Image.isCheck){
            holder.arrow_image.setVisibility(View.VISIBLE);


        }
        else
        {
            holder.arrow_image.setVisibility(View.GONE);
        }


        // Image.image is a path that is appended to a fixed host prefix.
        Utils.loadImageSimple(context, "https://www.menuhost.example/"+horizontalList.get(position).Image.image,holder.menuTV, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        holder.menuTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Example: tapping position 2 of four entries leaves only entry 2 checked and
                    // requests the menu items for entry 2's Image.id once.
                    for (int i = 0; i <horizontalList.size() ; i++) {
                        if (position==i){
                            horizontalList.get(i).Image.isCheck=true;
                            restaurantDetialFragment.getMenuItemList(horizontalList.get(i).Image.id);
                        }else {
                            horizontalList.get(i).Image.isCheck=false;
                        }

                    }

                    // A full refresh is needed because the previously checked row, wherever it is
                    // in the list, must hide its arrow.
                    notifyDataSetChanged();


            }
        });
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        View arrow_image;
        ImageView menuTV;


        public MyViewHolder(View view) {
            super(view);
            context = itemView.getContext();
            menuTV=itemView.findViewById(R.id.menuTV);
            arrow_image=itemView.findViewById(R.id.arrow_image);


        }
    }
}
