/*
 * Lists the names of one feed order item's add-ons, one row each, using the shared add-on row
 * layout with the price view hidden. The constructor empties the add-on list it is given when the
 * item list is empty, so the adapter then shows no rows.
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
import com.ixtavan.sran.snobbi.data.MyFeedsData;

import java.util.ArrayList;

public class ROrderDetail extends RecyclerView.Adapter<ROrderDetail.Holder> {
    Context mContext;
    ArrayList<MyFeedsData.I_addons> addons;
    ArrayList<MyFeedsData.Items_data> itemlist;

    /**
     * The add-on list is stored by reference, so the clear() below also empties the list the
     * caller holds.
     */
    public ROrderDetail(Context mContext, ArrayList<MyFeedsData.I_addons> addons, ArrayList<MyFeedsData.Items_data> itemlist) {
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
        // A null list, or an empty one, leaves the holder untouched.
        if (addons != null) {
            if (!addons.isEmpty()) {
                holder.addons_name.setText(addons.get(position).name);
                // The price is hidden on every row.
                holder.addons_price.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows is the number of add-ons.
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
