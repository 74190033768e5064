/*
 * Binds a feed of orders to rows that show the restaurant logo and name, the add-ons text, a
 * redeemed or days-left status, and a From/For label naming the other person in the gift. Labels
 * are chosen by comparing the row's sender and friend IDs, ignoring case, with the "user_id" value
 * in the activity's store. A tap stores the row in BaseActivity.myFeedsdata, which
 * OrderDetailAdapter later reads, and then opens the order detail fragment.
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
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.fragment.OrderDetailFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class MyFeedsAdapter extends RecyclerView.Adapter<MyFeedsAdapter.MyViewHolder> {
    Context context;
    /**
     * Read once when the adapter is built, so it keeps the ID that was in the store at that
     * moment.
     */
    String userId;
    private ArrayList<MyFeedsData.Data> horizontalList;
    /**
     * One fragment instance is made per adapter and reused for every row that is tapped.
     */
    OrderDetailFragment orderDetailFragment = new OrderDetailFragment();

    public MyFeedsAdapter(ArrayList<MyFeedsData.Data> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context = context;

        userId = ((BaseActivity) context).store.getString("user_id");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lucky_adapter_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Glide.with(context)
                .load(horizontalList.get(position).Restaurant.logoUrl)
                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(holder.item_image);

        // When the sender is someone else the row reads "From:" plus the sender's name. For
        // example, with a stored ID of "u7" and a sender of "U9", this branch runs; a sender of
        // "U7" goes to the else branch because case is ignored.
        if (!horizontalList.get(position).User.id.equalsIgnoreCase(userId)) {
            holder.forOrFrom.setText("From:");
            holder.personWhoGifts.setText(horizontalList.get(position).User.name);
        } else {
            // The current user sent this order. With no friend record the labels keep their layout
            // defaults; a friend whose ID is also the user's gives "From Myself", and any other
            // friend gives "For" plus that friend's name.
            if (horizontalList.get(position).Friend.Users != null) {
                if (horizontalList.get(position).Friend.Users.id.equalsIgnoreCase(((BaseActivity) context).store.getString("user_id"))) {
                    holder.forOrFrom.setText("From");
                    holder.forOrFrom.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    holder.personWhoGifts.setText("Myself");
                } else {
                    holder.forOrFrom.setText("For");
                    holder.forOrFrom.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    holder.personWhoGifts.setText(horizontalList.get(position).Friend.Users.name);
                }


            }
        }

        holder.itemName.setText(horizontalList.get(position).Restaurant.name);
        holder.addOnsName.setText(horizontalList.get(position).Order.appendString());

        // A redeem value of "0", ignoring case, means the order is still open, so the status shows
        // the days-left text from the order; any other value shows the redeemed label.
        if (horizontalList.get(position).Order.redeem.equalsIgnoreCase("0")) {
            holder.statusTV.setText(horizontalList.get(position).Order.numberOfDaysLeft());
        } else {
            holder.statusTV.setText("Reedemed");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start Order detail fragment
                ((BaseActivity) context).myFeedsdata = horizontalList.get(position);
                // The row must be stored in the activity before navigating, because
                // OrderDetailAdapter reads baseActivity.myFeedsdata when it binds.
                Utils.goToFragments(context, orderDetailFragment, R.id.fragment_container);
            }
        });
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type makes each row its own type, so a holder is only reused
     * for the same position and text colours set for one row never carry over to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemName;
        ImageView item_image;
        TextView statusTV;
        TextView addOnsName, personWhoGifts, forOrFrom;

        public MyViewHolder(View view) {
            super(view);
            // Each new holder overwrites the adapter's context with the context of its inflated
            // view, and later Glide calls, colour lookups and casts use that value.
            context = itemView.getContext();
            item_image = itemView.findViewById(R.id.item_image);
            itemName = itemView.findViewById(R.id.itemName);
            addOnsName = itemView.findViewById(R.id.addOnsName);
            forOrFrom = itemView.findViewById(R.id.forOrFrom);
            personWhoGifts = itemView.findViewById(R.id.personWhoGifts);
            statusTV = itemView.findViewById(R.id.statusTV);

        }
    }
}
