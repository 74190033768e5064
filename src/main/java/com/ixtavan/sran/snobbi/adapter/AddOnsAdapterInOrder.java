/*
 * Lists the add-ons chosen for one ordered item as rows of name and formatted price, with no click
 * handling. When the item list passed in is empty, the constructor empties the add-on list, so the
 * nested list shows nothing.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class AddOnsAdapterInOrder extends RecyclerView.Adapter<AddOnsAdapterInOrder.Holder> {

    /*Variable Declaration*/
    Context mContext;
    ArrayList<AddONModelClass> list;
    ArrayList<RestaurantDetialData.Item> itemlist;

    public AddOnsAdapterInOrder(Context mContext, ArrayList<AddONModelClass> list, ArrayList<RestaurantDetialData.Item> itemlist) {

        this.mContext = mContext;
        this.list = list;
        this.itemlist = itemlist;

        // list is the caller's own ArrayList object, so clearing it here also empties it for the
        // caller.
        if (itemlist.isEmpty()) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public AddOnsAdapterInOrder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.addons_in_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddOnsAdapterInOrder.Holder holder, int position) {
        // getItemCount returns list.size(), so an empty list produces no rows and this check only
        // guards against null.
        if (list != null && !list.isEmpty()) {
            holder.addons_name.setText(list.get(position).name);
            // Consts.getPriceStr turns the raw price into the displayed text, using the context.
            holder.addons_price.setText(Consts.getPriceStr(mContext, list.get(position).price));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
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
