/*
 * Lists the user's orders as rows with the restaurant logo and name, the add-ons text, a redeemed
 * or days-left status, and a From/For label naming the other person in the gift. A tap stores the
 * chosen order in BaseActivity.myOrderDAta, which MyOrderDetailAdapter and MyOrderDetailAddons
 * read, and then opens MyOrderDetailFragment. The context must be a BaseActivity, because the
 * stored "user_id" and the shared order field are reached through that cast.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.fragment.MyOrderDetailFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class MyOrderFragmentAdapter extends RecyclerView.Adapter<MyOrderFragmentAdapter.Holder> {

    ArrayList<MyOrdersData.Data> list;
    Context mContext;
    /**
     * A single detail fragment instance is created with the adapter and reused for every tap.
     */
    MyOrderDetailFragment myOrderDetailFragment = new MyOrderDetailFragment();

    public MyOrderFragmentAdapter(Context mContext, ArrayList<MyOrdersData.Data> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_orders, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // User ID is not present.
        if (list.get(position).User.id == null) {
        }

        //User ID is present.
        else {
            // When the order's user is not the current user, ignoring case, the row reads "From"
            // plus the sender's name in the accent colour. A null user ID skips all labelling and
            // leaves the layout defaults in place.
            if (!list.get(position).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                holder.forOrFrom.setText("From");
                holder.forOrFrom.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.personWhoGifts.setText(list.get(position).User.name);
            } else {
                // The current user placed this order. With no friend record the labels stay
                // unchanged, and a friend with a null ID gets "For" plus that friend's name.
                if (list.get(position).Friend.Users == null) {
                } else if (list.get(position).Friend.Users.id == null) {
                    holder.forOrFrom.setText("For");
                    holder.forOrFrom.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    holder.personWhoGifts.setText(list.get(position).Friend.Users.name);
                } else {
                    // A friend ID equal to the current user's ID gives "From Myself". For example,
                    // with a stored ID of "u7", an order user of "U7" and a friend of "u7", the
                    // row shows "From Myself"; a friend of "u8" shows "For" plus that friend's
                    // name.
                    if (list.get(position).Friend.Users.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                        holder.forOrFrom.setText("From");
                        holder.forOrFrom.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        holder.personWhoGifts.setText("Myself");
                    } else {
                        holder.forOrFrom.setText("For");
                        holder.forOrFrom.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        holder.personWhoGifts.setText(list.get(position).Friend.Users.name);
                    }
                }
            }
        }

        holder.itemName.setText(list.get(position).Restaurant.name);
        holder.addOnsName.setText(list.get(position).Order.appendString());

        // A redeem value of "0" keeps the order open and shows the days-left text; any other value
        // shows "Redeemed".
        if (list.get(position).Order.redeem.equalsIgnoreCase("0")) {
            holder.statusTV.setText(list.get(position).Order.numberOfDaysLeft());
        } else {
            holder.statusTV.setText("Redeemed");
        }

        Glide.with(mContext)
                .load(list.get(position).Restaurant.logoUrl)
                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(holder.item_image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).myOrderDAta = list.get(position);
                // The order is assigned before navigating, because the detail adapters read
                // baseActivity.myOrderDAta when they bind.
                Utils.goToFragment(mContext, myOrderDetailFragment, R.id.fragment_container, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position doubles as the view type, so holders are reused only for the same position and
     * label colours stay with their own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView itemName;
        ImageView item_image;
        TextView statusTV;
        TextView addOnsName, forOrFrom, personWhoGifts;

        public Holder(View view) {
            super(view);
            item_image = view.findViewById(R.id.item_image);
            itemName = view.findViewById(R.id.itemName);
            addOnsName = view.findViewById(R.id.addOnsName);
            forOrFrom = view.findViewById(R.id.forOrFrom);
            personWhoGifts = view.findViewById(R.id.personWhoGifts);
            statusTV = view.findViewById(R.id.statusTV);
        }
    }
}
