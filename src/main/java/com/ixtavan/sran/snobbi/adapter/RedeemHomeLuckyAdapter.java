/*
 * Shows the items of a home-data order as a RecyclerView list. Each row shows the item's name, its
 * quantity followed by "x", the formatted price and an image. Each row also holds a nested
 * vertical list of that item's add-ons. On every bind, the nested list gets a new layout manager
 * and a new RedeemedAddonsHomeAdapter, built from the item's add-on list and the whole item list.
 * Because the whole list is passed, the nested adapter clears an item's add-ons only when that
 * list is empty.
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
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RedeemHomeLuckyAdapter extends RecyclerView.Adapter<RedeemHomeLuckyAdapter.Holder> {
    Context mContext;
    ArrayList<NewHomeData.Items_data> list;
    BaseActivity baseActivity;

    public RedeemHomeLuckyAdapter(BaseActivity baseActivity, Context mContext, ArrayList<NewHomeData.Items_data> list) {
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

        // A recycled holder gets a fresh layout manager and a fresh nested adapter on each bind,
        // so no add-on rows are left from the item it showed before.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ArrayList<NewHomeData.Addons> i_addons = list.get(position).i_addons;
        // The full item list is passed, not just this item, so the nested constructor's empty
        // check looks at the whole list.
        RedeemedAddonsHomeAdapter adapter = new RedeemedAddonsHomeAdapter(mContext, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(position).name);
        // The quantity is followed by "x", so a quantity of 2 shows as "2x".
        holder.quantity.setText(list.get(position).quantity + "x");
        // Consts.getPriceStr turns the item price into the displayed price text.
        holder.price_tv.setText(Consts.getPriceStr(mContext, list.get(position).price));
        // ic_default_photo is passed for both drawable arguments of the image load.
        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of items.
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
