/*
 * Lists the names of a lucky-dip item's add-ons, one row each, using the shared add-on row layout
 * with the price view always hidden. RedeemedLuckyAdapter creates one for each item row and passes
 * that item's add-ons together with the whole item list.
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
import com.ixtavan.sran.snobbi.data.LuckyDipData;

import java.util.ArrayList;

public class RLuckyDipAdapter extends RecyclerView.Adapter<RLuckyDipAdapter.Holder> {
    Context mContext;
    ArrayList<LuckyDipData.Addons> addons;
    ArrayList<LuckyDipData.Items_data> itemlist;

    /**
     * The add-on list is kept by reference, so clearing it here empties the caller's list. This
     * happens only when the item list is empty.
     */
    public RLuckyDipAdapter(Context mContext, ArrayList<LuckyDipData.Addons> addons, ArrayList<LuckyDipData.Items_data> itemlist) {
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
        // Unlike some sibling adapters, binding has no null or empty check; position is always
        // below getItemCount, so the list is non-empty whenever this runs.
        holder.addons_name.setText(addons.get(position).name);
        // Every add-on row hides its price.
        holder.addons_price.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // The row count is the add-on count; a null list would throw here.
        return addons.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView addons_name, addons_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            addons_name = itemView.findViewById(R.id.addons_name);
            addons_price = itemView.findViewById(R.id.addons_price);
        }
    }
}
