/*
 * Shows category entries as tappable rows, each with an image loaded by Glide and the category
 * name. onCreateViewHolder inflates adapter_search and MyViewHolder looks up its three views;
 * onBindViewHolder then fills them from horizontalList at the given position. A tap posts a
 * SearchEvent carrying that category's name on the default EventBus, so the row runs no search
 * itself and whatever subscribes decides what follows.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.HomeResponse;
import com.ixtavan.sran.snobbi.data.SearchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder>{

    /**
     * Kept by reference, not copied; getItemCount reads its size, so later changes to it show only
     * once the adapter is notified.
     */
    private ArrayList<HomeResponse.Category> horizontalList;
    Context context;
    BaseActivity baseActivity;
    public  SearchAdapter(ArrayList<HomeResponse.Category> horizontalList, BaseActivity context){
        this.horizontalList = horizontalList;
        this.context = context;
        baseActivity = context;
    }

    @Override
    public SearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search, parent, false);

        return new SearchAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchAdapter.MyViewHolder holder, final int position) {
        // The category's image path is appended to a fixed base URL; the default photo shows while
        // loading and on failure, and the decoded size is capped at 1600 by 1600.
        Glide
                .with(baseActivity)

                .load("https://www.media-host.example/"+horizontalList.get(position).getCategory().getImage())

                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(holder.logoIV);

        holder.titleTV.setText(horizontalList.get(position).getCategory().getName());
        holder.rlMain.setOnClickListener(view -> {
            // The name is read from the list when the row is tapped, using the position this row
            // was bound with.
            EventBus.getDefault().post(new SearchEvent(horizontalList.get(position).getCategory().getName()));
        });


    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleTV;
        RelativeLayout rlMain;
        ImageView logoIV;

        public MyViewHolder(View view) {
            super(view);
            // Besides finding the views, each new holder sets the adapter's context field to the
            // item view's context.
            context = itemView.getContext();
            titleTV = itemView.findViewById(R.id.titleTV);
            rlMain = itemView.findViewById(R.id.rlMain);
            logoIV = itemView.findViewById(R.id.logoIV);




        }

    }

}
