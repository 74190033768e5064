/*
 * Shows each item of a lucky-dip order as a row with its name, quantity, image and a nested list
 * of its add-ons, and opens a description dialog when the row is tapped. The price view is always
 * hidden here, unlike the order-detail adapters. The activity passed as context must be an
 * AppCompatActivity, because the click handler casts it to get a fragment manager.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.utils.PurchasedDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class LuckyDipOrderDetailAdapter extends RecyclerView.Adapter<LuckyDipOrderDetailAdapter.Holder> {

    Context mContext;
    ArrayList<LuckyDipData.Items_data> list;
    BaseActivity baseActivity;

    public LuckyDipOrderDetailAdapter(BaseActivity baseActivity, Context mContext, ArrayList<LuckyDipData.Items_data> list) {
        this.mContext = mContext;
        this.list = list;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lucky_order_detail_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Every bind gives the inner list a new vertical layout manager and a new LuckyDipAddons
        // adapter built from this item's add-ons and the whole item list, so a recycled row never
        // keeps the add-ons of the item it showed before.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ArrayList<LuckyDipData.Addons> i_addons = list.get(position).i_addons;
        LuckyDipAddons adapter = new LuckyDipAddons(mContext, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(position).name);
        holder.quantity.setText("Quantity: " + list.get(position).quantity);
        // Lucky-dip rows never show a price, whoever placed the order.
        holder.price_tv.setVisibility(View.GONE);

        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        // The listener captures the bound position, so a tap looks up the name, image and
        // description at that index of the list; the dialog is shown with an empty tag.
        holder.itemView.setOnClickListener(v -> {
            androidx.fragment.app.DialogFragment dialogFragment = PurchasedDescriptionDialog.newInstance(list.get(position).name, list.get(position).image, list.get(position).description);
            dialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
