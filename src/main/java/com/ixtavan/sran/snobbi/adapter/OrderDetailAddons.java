/*
 * Shows the add-ons of one order item as a RecyclerView list, one row per add-on, inflated from
 * the shared add-on row layout. Each row always shows the add-on name. The price is written only
 * when the stored "user_id" matches the feed's own user id and the feed's friend user list is
 * null; in every other case the price view is made invisible. The constructor empties the add-on
 * list it is given when the item list is empty, so the adapter then reports no rows.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class OrderDetailAddons extends RecyclerView.Adapter<OrderDetailAddons.Holder> {
    BaseActivity baseActivity;
    ArrayList<MyFeedsData.I_addons> addons;
    ArrayList<MyFeedsData.Items_data> itemlist;

    /**
     * The add-on list is kept by reference, so the clear() below empties the caller's own list as
     * well as this adapter's view of it.
     */
    public OrderDetailAddons(BaseActivity baseActivity, ArrayList<MyFeedsData.I_addons> addons, ArrayList<MyFeedsData.Items_data> itemlist) {
        this.baseActivity = baseActivity;
        this.addons = addons;
        this.itemlist = itemlist;

        if (itemlist.isEmpty()) {
            addons.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(baseActivity.mContext).inflate(R.layout.addons_in_order_adapter, parent, false);
        return new Holder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null or empty add-on list leaves the holder unbound.
        if (addons != null && !addons.isEmpty()) {
            // The comparison ignores case, so stored "ab1" matches feed user "AB1"; a match shows
            // the price only when the feed has no friend users.
            if (baseActivity.store.getString("user_id").equalsIgnoreCase(baseActivity.myFeedsdata.User.id)) {
                if (baseActivity.myFeedsdata.Friend.Users != null) {
                    holder.addons_price.setVisibility(View.INVISIBLE);
                } else {
                    holder.addons_price.setText(Consts.getPriceStr(baseActivity.mContext, addons.get(position).price));
                }
            } else {
                holder.addons_price.setVisibility(View.INVISIBLE);
            }

            holder.addons_name.setText(addons.get(position).name);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the add-on count; it is zero after the constructor has cleared the
        // list.
        return addons.size();
    }

    /**
     * Holds the name and price text views of one add-on row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView addons_name, addons_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            addons_name = itemView.findViewById(R.id.addons_name);
            addons_price = itemView.findViewById(R.id.addons_price);
        }
    }
}
