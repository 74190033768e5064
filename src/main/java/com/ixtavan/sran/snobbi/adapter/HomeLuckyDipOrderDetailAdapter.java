/*
 * Shows each item of a lucky-dip order as a row with its name, quantity and image, plus a nested
 * list of that item's add-ons. Each bind gives the row's inner RecyclerView a fresh vertical
 * layout manager and a new HomeLuckyDipAddons built from that item's add-ons, so a recycled row
 * does not keep the previous item's add-ons. Tapping a row opens PurchasedDescriptionDialog with
 * the item's name, image and description.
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
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.utils.PurchasedDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class HomeLuckyDipOrderDetailAdapter extends RecyclerView.Adapter<HomeLuckyDipOrderDetailAdapter.Holder> {

    Context mContext;
    ArrayList<NewHomeData.Items_data> list;
    BaseActivity baseActivity;

    public HomeLuckyDipOrderDetailAdapter(BaseActivity baseActivity, Context mContext, ArrayList<NewHomeData.Items_data> list) {

        this.mContext = mContext;
        this.list = list;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.lucky_order_detail_adapter, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {

        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // The whole item list is passed as itemlist, and the add-on adapter clears add-ons only
        // when that list is empty. A row at position i exists only when the list has at least i+1
        // entries, so that branch is not taken from here.
        ArrayList<NewHomeData.Addons> i_addons = list.get(i).i_addons;
        HomeLuckyDipAddons adapter = new HomeLuckyDipAddons(mContext,
                i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(i).name);
        // Only the quantity is shown, with a prefix: a quantity of 2 displays "Quantity: 2". The
        // price view is hidden on the next line.
        holder.quantity.setText("Quantity: " + list.get(i).quantity);
        holder.price_tv.setVisibility(View.GONE);
        Utils.loadImageSimple(mContext, list.get(i).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);

        holder.itemView.setOnClickListener(view -> {
            // The context must be an AppCompatActivity, because the dialog is shown through its
            // support fragment manager, here with an empty tag.
            PurchasedDescriptionDialog.newInstance(list.get(i).name, list.get(i).image, list.get(i).description)
                    .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView nameTV, quantity, price_tv;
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
