/*
 * Shows the add-ons of one order item as name and price rows. Whether a price is shown depends on
 * the order held in BaseActivity.myOrderDAta and on the stored "user_id", so that order must be
 * set before binding. Views are inflated with the activity's mContext, not with the parent's
 * context.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class MyOrderDetailAddons extends RecyclerView.Adapter<MyOrderDetailAddons.Holder> {

    ArrayList<MyOrdersData.I_addons> addons;
    ArrayList<MyOrdersData.Items_data> itemlist;
    BaseActivity baseActivity;

    public MyOrderDetailAddons(BaseActivity baseActivity, ArrayList<MyOrdersData.I_addons> addons, ArrayList<MyOrdersData.Items_data> itemlist) {
        this.baseActivity = baseActivity;
        this.addons = addons;
        this.itemlist = itemlist;
        // When the item list is empty, the add-on list that was passed in is cleared in place, so
        // this adapter reports zero rows and the caller's list is left empty too.
        if (itemlist.isEmpty()) {
            addons.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity.mContext).inflate(R.layout.addons_in_order_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Nothing is bound when the add-on list is null or empty.
        if (addons == null || addons.isEmpty()) {
        } else {
            // A price is shown only when the current user placed the order and it has no friend,
            // meaning it was not a gift. In every other case the price view is made INVISIBLE,
            // which keeps its space in the row. A null order user ID never matches, so its price
            // stays hidden.
            if (baseActivity.store.getString("user_id").equalsIgnoreCase(baseActivity.myOrderDAta.User.id)) {
                if (baseActivity.myOrderDAta.Friend.Users != null) {
                    holder.addons_price.setVisibility(View.INVISIBLE);
                } else {
                    holder.addons_price.setText(Consts.getPriceStr(baseActivity.mContext, addons.get(position).price));
                }
            } else {
                holder.addons_price.setVisibility(View.INVISIBLE);
            }
            holder.addons_name.setText(addons.get(position).name);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the add-on list, which is zero after the constructor clears it.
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
