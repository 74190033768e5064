/*
 * Lists the names of one home-data item's add-ons, one row each. It uses the shared add-on row
 * layout and always hides the price view. RedeemHomeLuckyAdapter creates one for each item row,
 * passing that item's add-ons and the whole item list.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.NewHomeData;

import java.util.ArrayList;

public class RedeemedAddonsHomeAdapter extends RecyclerView.Adapter<RedeemedAddonsHomeAdapter.Holder> {
    Context mContext;
    ArrayList<NewHomeData.Addons> addons;
    ArrayList<NewHomeData.Items_data> list;

    /**
     * The add-on list is kept by reference; if the item list is empty, clear() empties the
     * caller's list and the row count drops to zero.
     */
    public RedeemedAddonsHomeAdapter(Context mContext, ArrayList<NewHomeData.Addons> addons, ArrayList<NewHomeData.Items_data> list) {
        this.mContext = mContext;
        this.addons = addons;
        this.list = list;

        if (list.isEmpty()) {
            addons.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.addons_in_order_adapter, parent, false);
        return new Holder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // There is no null or empty check here; RecyclerView calls this only for positions below
        // getItemCount.
        holder.addons_name.setText(addons.get(position).name);
        // Each row hides its price, leaving just the add-on name visible.
        holder.addons_price.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Rows equal the add-on count; the list must be non-null.
        return addons.size();
    }

    /**
     * Caches the name and price text views of one add-on row.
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
