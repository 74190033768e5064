/*
 * Lists the add-ons of one ordered item as rows showing the name and the formatted price. The
 * constructor takes the add-on list and the order's item list. When the item list is empty, it
 * clears the add-on list in place, so the caller's own list is emptied too and getItemCount
 * reports zero. onBindViewHolder reads each row by index from that shared list.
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
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class HomeLuckyDipAddons extends RecyclerView.Adapter<HomeLuckyDipAddons.Holder> {

    Context mContext;
    ArrayList<NewHomeData.Addons> addons;
    /**
     * itemlist is read only by the constructor's empty check.
     */
    ArrayList<NewHomeData.Items_data> itemlist;


    public HomeLuckyDipAddons(Context context, ArrayList<NewHomeData.Addons> addons, ArrayList<NewHomeData.Items_data> itemlist) {

        this.mContext = context;
        this.addons = addons;
        this.itemlist = itemlist;
        if (itemlist.isEmpty()) {
            addons.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.addons_in_order_adapter, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        holder.addons_name.setText(addons.get(i).name);
        // The price is formatted through Consts.getPriceStr with this adapter's context rather
        // than set as raw text.
        holder.addons_price.setText(Consts.getPriceStr(mContext, addons.get(i).price));

    }

    @Override
    public int getItemCount() {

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
