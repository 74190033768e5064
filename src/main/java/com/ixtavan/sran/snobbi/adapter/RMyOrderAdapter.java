/*
 * Lists the names of one ordered item's add-ons, one row each, inflated from the shared add-on row
 * layout with the price hidden. RedeemedMyOrderAdapter creates one for each item row, passing that
 * item's add-ons and the full item list.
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
import com.ixtavan.sran.snobbi.data.MyOrdersData;

import java.util.ArrayList;

public class RMyOrderAdapter extends RecyclerView.Adapter<RMyOrderAdapter.Holder> {
    Context mContext;
    ArrayList<MyOrdersData.I_addons> addons;
    ArrayList<MyOrdersData.Items_data> itemlist;

    /**
     * The add-on list is kept by reference; when the item list is empty, clear() empties the
     * caller's list and the adapter reports zero rows.
     */
    public RMyOrderAdapter(Context mContext, ArrayList<MyOrdersData.I_addons> addons, ArrayList<MyOrdersData.Items_data> itemlist) {
        this.mContext = mContext;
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.addons_in_order_adapter, parent, false);
        return new Holder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null or empty add-on list leaves the holder unbound.
        if (addons != null && !addons.isEmpty()) {
            holder.addons_name.setText(addons.get(position).name);
            // The price view is hidden on every row, so only the name is visible.
            holder.addons_price.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the add-on list size.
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
