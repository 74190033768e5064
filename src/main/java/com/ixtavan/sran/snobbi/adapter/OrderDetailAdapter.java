/*
 * Lists the items of a feed order chosen in MyFeedsAdapter, each with its name, quantity, image
 * and a nested OrderDetailAddons list, and opens a description dialog on tap. It reuses the
 * lucky-dip item layout. The price shown depends on BaseActivity.myFeedsdata, which must already
 * be set by the feed's click handler, and the context must be an AppCompatActivity so the dialog
 * can be shown.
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
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PurchasedDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.Holder> {

    Context mContext;
    ArrayList<MyFeedsData.Items_data> list;
    BaseActivity baseActivity;

    public OrderDetailAdapter(BaseActivity baseActivity, Context mContext, ArrayList<MyFeedsData.Items_data> list) {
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
        // Each bind builds a new layout manager and a new OrderDetailAddons adapter from this
        // item's add-ons and the whole item list, replacing whatever a recycled row had before.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ArrayList<MyFeedsData.I_addons> i_addons = list.get(position).i_addons;
        OrderDetailAddons adapter = new OrderDetailAddons(baseActivity, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        holder.nameTV.setText(list.get(position).name);
        holder.quantity.setText("Quantity: " + list.get(position).quantity);

        // The price shows only when the feed order's user ID matches the stored "user_id",
        // ignoring case; a stored ID of "b2" with an order user of "B2" shows "Price: " and the
        // formatted price. A null or different user ID hides the price view.
        if (baseActivity.myFeedsdata.User.id == null) {
            holder.price_tv.setVisibility(View.GONE);
        } else if (baseActivity.myFeedsdata.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
            holder.price_tv.setText("Price: " + Consts.getPriceStr(mContext, list.get(position).price));
        } else {
            holder.price_tv.setVisibility(View.GONE);
        }


        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        // The click handler reads the item at the bound position and shows the dialog with an
        // empty tag.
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
