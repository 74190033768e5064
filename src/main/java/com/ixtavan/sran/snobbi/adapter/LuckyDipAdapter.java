/*
 * Lists lucky-dip entries with the restaurant logo, the restaurant name, a text built by the
 * order's appendString, and the fixed label "Anyone!". A tap writes false under the same store key
 * that HomeLuckyDipAdapter sets to true. It then stores the chosen entry in the activity's
 * luckydipList and opens the detail fragment in the fragment container. Unlike the home adapter,
 * every entry in the list is shown, with no cap.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.fragment.LuckyOrderDetailFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class LuckyDipAdapter extends RecyclerView.Adapter<LuckyDipAdapter.MyViewHolder> {

    Context context;
    /**
     * One LuckyOrderDetailFragment is created in the constructor and passed to Utils.goToFragments
     * on every tap, so all entries of this adapter share that instance.
     */
    LuckyOrderDetailFragment luckyOrderDetailFragment;
    private ArrayList<LuckyDipData.Data> horizontalList;


    public LuckyDipAdapter(ArrayList<LuckyDipData.Data> horizontalList, Context context) {
        this.luckyOrderDetailFragment = new LuckyOrderDetailFragment();
        this.horizontalList = horizontalList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_feeds_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The logo is requested at a 1600 by 1600 target size, with the default photo shown while
        // loading and on failure.
        Glide.with(context).load(horizontalList.get(position).Restaurant.logoUrl).placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo).placeholder(R.drawable.ic_default_photo).override(1600, 1600).into(holder.item_image);
        holder.itemName.setText(horizontalList.get(position).Restaurant.name);
        holder.addOnsName.setText(horizontalList.get(position).Order.appendString());
        holder.personWhoGifts.setText("Anyone!");

        // The casts require the context to be a BaseActivity. The context used here is the one
        // last set by MyViewHolder's constructor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) context).store.setBoolean("check lucky orderdetail page", false);


                ((BaseActivity) context).luckydipList = horizontalList.get(position);
                Utils.goToFragments(context, luckyOrderDetailFragment, R.id.fragment_container);
            }
        });

    }


    @Override
    public int getItemCount() {
        return horizontalList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView item_image, forOrFromImage;
        TextView itemName, addOnsName, forOrFrom, personWhoGifts;

        public MyViewHolder(View view) {
            super(view);
            // Overwrites the adapter's context with the inflated view's context, which the click
            // handler later casts.
            context = itemView.getContext();
            item_image = itemView.findViewById(R.id.item_image);
            forOrFromImage = itemView.findViewById(R.id.forOrFromImage);
            itemName = itemView.findViewById(R.id.itemName);
            addOnsName = itemView.findViewById(R.id.addOnsName);
            forOrFrom = itemView.findViewById(R.id.forOrFrom);
            personWhoGifts = itemView.findViewById(R.id.personWhoGifts);
        }
    }
}
