/*
 * Shows the items of a lucky-dip result as a RecyclerView list. Each row shows the item's name,
 * its quantity followed by "x", the formatted price and an image. Each row also holds a nested
 * vertical list of that item's add-on names. On every bind, the nested list gets a new layout
 * manager and a new RLuckyDipAdapter, built from the item's add-on list and the whole item list.
 * That adapter hides add-on prices, while the item's own price here is always shown.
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
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RedeemedLuckyAdapter extends RecyclerView.Adapter<RedeemedLuckyAdapter.Holder> {
    Context mContext;
    ArrayList<LuckyDipData.Items_data> list;
    BaseActivity baseActivity;

    public RedeemedLuckyAdapter(BaseActivity baseActivity, Context mContext, ArrayList<LuckyDipData.Items_data> list) {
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
        // Setting a new layout manager and adapter on each bind replaces whatever a recycled
        // holder carried from its previous item.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        ArrayList<LuckyDipData.Addons> i_addons = list.get(position).i_addons;

        // The whole item list is passed, so the nested constructor clears this item's add-ons only
        // when the outer list is empty.
        RLuckyDipAdapter adapter = new RLuckyDipAdapter(mContext, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(position).name);
        // For a quantity of 3 the view reads "3x".
        holder.quantity.setText(list.get(position).quantity + "x");
        // Consts.getPriceStr converts the item's price into the text shown in the row.
        holder.price_tv.setText(Consts.getPriceStr(mContext, list.get(position).price));
        // The same default photo drawable is passed for both drawable arguments of the image load.
        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
    }

    @Override
    public int getItemCount() {
        // One row per lucky-dip item.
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
