/*
 * Shows the items of one of the user's orders as a RecyclerView list. Each row shows the item's
 * name, its quantity followed by "x", an image, and a nested vertical list of that item's add-ons
 * built with RMyOrderAdapter. The item price is shown only when the order's user id is non-null
 * and matches the stored "user_id", ignoring case; in every other case the price view is made
 * invisible. Both the order data and the stored user id are read through baseActivity.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RedeemedMyOrderAdapter extends RecyclerView.Adapter<RedeemedMyOrderAdapter.Holder> {
    Context mContext;
    ArrayList<MyOrdersData.Items_data> list;
    BaseActivity baseActivity;

    public RedeemedMyOrderAdapter(BaseActivity baseActivity, Context mContext, ArrayList<MyOrdersData.Items_data> list) {
        this.mContext = mContext;
        this.list = list;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.congratulation_item_adapter, parent, false);
        return new Holder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each bind sets a new layout manager and a new nested adapter, so a recycled row shows
        // only the current item's add-ons.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ArrayList<MyOrdersData.I_addons> i_addons = list.get(position).i_addons;
        // Passing the full item list means the nested adapter empties this item's add-ons only if
        // that list is empty.
        RMyOrderAdapter adapter = new RMyOrderAdapter(mContext, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(position).name);
        // A quantity of 4 is shown as "4x".
        holder.quantity.setText(list.get(position).quantity + "x");
        // The null check comes first because equalsIgnoreCase below is called on the order's user
        // id and would throw on null.
        if (baseActivity.myOrderDAta.User.id == null) {
            holder.price_tv.setVisibility(View.INVISIBLE);
        } else {
            // Stored "u42" and order user "U42" match, so the price is shown; order user "u7"
            // would not match and the price is hidden.
            if (baseActivity.myOrderDAta.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
                holder.price_tv.setText(Consts.getPriceStr(mContext, list.get(position).price));
            } else {
                holder.price_tv.setVisibility(View.INVISIBLE);
            }
        }

        // The image is loaded with the default photo drawable for both drawable arguments.
        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of ordered items.
        return list.size();
    }

    /**
     * Holds one item row's text views, its image and the nested add-on RecyclerView.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView nameTV, price_tv, quantity;
        ImageView summary_img;
        RecyclerView itemsRV;

        public Holder(@NonNull View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.nameTV);
            price_tv = itemView.findViewById(R.id.price_tv);
            quantity = itemView.findViewById(R.id.quantity);
            summary_img = itemView.findViewById(R.id.summary_img);
            itemsRV = itemView.findViewById(R.id.itemsRV);
        }
    }
}
