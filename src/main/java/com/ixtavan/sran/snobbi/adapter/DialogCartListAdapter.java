/*
 * Lists cart items with image, name and formatted price, and under each item nests a vertical list
 * of the add-ons whose itemId equals that item's id. The whole add-on list is scanned again on
 * every bind, so the work per row grows with its size.
 */
package com.ixtavan.sran.snobbi.adapter;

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
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class DialogCartListAdapter extends RecyclerView.Adapter<DialogCartListAdapter.Holder> {
    public class Holder extends RecyclerView.ViewHolder {
        ImageView imageview;
        TextView item_name, item_type;
        RecyclerView itemsRV;

        public Holder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
            item_name = itemView.findViewById(R.id.item_name);
            item_type = itemView.findViewById(R.id.item_type);
            itemsRV = itemView.findViewById(R.id.itemsRV);

        }
    }

    Context mContext;
    ArrayList<RestaurantDetialData.Item> list;
    /**
     * Holds all add-ons for the cart. It may be null or empty, and in that case no nested adapter
     * is set on bind.
     */
    ArrayList<AddONModelClass> addonlist;

    public DialogCartListAdapter(Context mContext, ArrayList<RestaurantDetialData.Item> list, ArrayList<AddONModelClass> adOnsList) {
        this.mContext = mContext;
        this.list = list;
        this.addonlist = adOnsList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adapter_cart_items, parent, false);

        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // Each bind gives the nested list a new vertical layout manager.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));

        // Add-ons belonging to this cart item
        ArrayList<AddONModelClass> itemAddons = new ArrayList<>();
        if (addonlist != null && !addonlist.isEmpty()) {
            for (int i = 0; i < addonlist.size(); i++) {
                // Matching calls equals on the item's id, so every item needs a non-null id. For
                // an item id "7" and add-ons with itemId "7", "9", "7", the first and third are
                // kept.
                if (list.get(position).id.equals(addonlist.get(i).itemId)) {
                    itemAddons.add(addonlist.get(i));
                }
            }

            // The nested adapter gets only this item's add-ons, plus the full item list.
            AddOnsAdapterInOrder adapter = new AddOnsAdapterInOrder(mContext, itemAddons, list);
            holder.itemsRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        Utils.loadImageSimple(
                mContext,
                list.get(position).image,
                holder.imageview,
                R.drawable.ic_default_photo,
                R.drawable.ic_default_photo
        );
        holder.item_name.setText(list.get(position).name);
        // The price text comes from Consts.getPriceStr, applied to the item's raw price value.
        holder.item_type.setText(Consts.getPriceStr(mContext,list.get(position).price));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
