/*
 * Shows the home screen's lucky-dip entries as a list of at most four cards, each built from an
 * order's first item and its restaurant. RecyclerView sizes the list with getItemCount, inflates
 * each card through onCreateViewHolder, where Holder finds the views, and fills it in
 * onBindViewHolder. Tapping a card stores the chosen entry and a flag on the hosting BaseActivity,
 * then opens the lucky-order detail fragment in the activity's fragment container.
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
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.fragment.LuckyOrderDetailFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class HomeLuckyDipAdapter extends RecyclerView.Adapter<HomeLuckyDipAdapter.Holder> {
    Context mContext;

    ArrayList<NewHomeData.Luckydip> list;

    public HomeLuckyDipAdapter(Context context, ArrayList<NewHomeData.Luckydip> list) {
        this.mContext = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_local_resturants, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull Holder holder, final int position) {

        // Loads the image of the order's first item, so every entry needs at least one element in
        // items_data. The override asks Glide for a 1600 by 1600 target size, and the default
        // photo is used both while loading and on failure.
        Glide.with(mContext).load(list.get(position).Order.items_data.get(0).image).placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(holder.logoIV);
        // The shared card layout has a distance icon and a distance text. Here the icon is hidden,
        // and the distance text is reused for the fixed label "Free".
        holder.distanceIcon.setVisibility(View.GONE);
        holder.titleTV.setText(list.get(position).Order.items_data.get(0).name);

        holder.distanceTV.setText("Free");
        holder.locationTV.setText(list.get(position).Restaurant.name);
        // The handler casts the context to BaseActivity, so it must be one. This path writes true
        // under the store key, while LuckyDipAdapter writes false under the same key before
        // opening the same detail fragment type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) mContext).store.setBoolean("check lucky orderdetail page", true);
                ((BaseActivity) mContext).homeluckyDip = list.get(position);
                Utils.goToFragments(mContext, new LuckyOrderDetailFragment(), R.id.fragment_container);
            }
        });

    }

    @Override
    public int getItemCount() {
        // show at most four entries
        if (list.size() >= 4) {
            // For example, seven entries give 4, two entries give 2, and an empty list gives 0.
            return 4;
        }
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView logoIV, distanceIcon;
        TextView distanceTV, titleTV, locationTV;

        public Holder(@NonNull View itemView) {
            super(itemView);
            logoIV = itemView.findViewById(R.id.logoIV);
            titleTV = itemView.findViewById(R.id.titleTV);
            locationTV = itemView.findViewById(R.id.locationTV);
            distanceTV = itemView.findViewById(R.id.distanceTV);

            distanceIcon = itemView.findViewById(R.id.distanceIcon);
        }
    }
}
