/*
 * Lists the items of an order selected from My Orders, each with its name, quantity, image and a
 * nested add-on list, and opens a description dialog on tap. Price visibility depends on
 * BaseActivity.myOrderDAta, which MyOrderFragmentAdapter's click handler assigns, so that field
 * must be set before this adapter binds. The context must be an AppCompatActivity for the dialog
 * to be shown.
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
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PurchasedDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class MyOrderDetailAdapter extends RecyclerView.Adapter<MyOrderDetailAdapter.Holder> {

    Context mContext;
    ArrayList<MyOrdersData.Items_data> list;
    BaseActivity baseActivity;

    public MyOrderDetailAdapter(BaseActivity baseActivity, Context mContext, ArrayList<MyOrdersData.Items_data> list) {
        this.mContext = mContext;
        this.list = list;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_order_detail_adapter_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A fresh layout manager and MyOrderDetailAddons adapter are created on every bind, fed
        // with this item's add-ons and the full item list, so the nested list always matches the
        // current row.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ArrayList<MyOrdersData.I_addons> i_addons = list.get(position).i_addons;
        MyOrderDetailAddons adapter = new MyOrderDetailAddons(baseActivity, i_addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.nameTV.setText(list.get(position).name);
        holder.quantity.setText("Quantity: " + list.get(position).quantity);

        // The price appears only when the order's user ID equals the stored "user_id", ignoring
        // case; for example an order user of "A1" and a stored ID of "a1" shows "Price: " plus the
        // formatted price. A null user ID or a different user hides it.
        if (baseActivity.myOrderDAta.User.id == null) {
            holder.price_tv.setVisibility(View.GONE);
        } else if (baseActivity.myOrderDAta.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
            holder.price_tv.setText("Price: " + Consts.getPriceStr(mContext, list.get(position).price));
        } else {
            holder.price_tv.setVisibility(View.GONE);
        }

        Utils.loadImageSimple(mContext, list.get(position).image, holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
        // The tap uses the position captured at bind time to pick the item whose name, image and
        // description go into the dialog.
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
