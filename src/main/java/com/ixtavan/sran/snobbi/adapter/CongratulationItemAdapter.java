/*
 * Builds the order summary rows: each item shows its name, quantity, price and image, plus a
 * nested list of its chosen add-ons. The add-ons come from the activity's shared addonsBaseList,
 * which AddOnsDialogAdapter fills. An add-on is matched to an item by comparing the item's id with
 * the add-on's itemId. Each bound row gets a new AddOnsAdapterInOrder holding just that item's
 * add-ons.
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

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class CongratulationItemAdapter extends RecyclerView.Adapter<CongratulationItemAdapter.Holder> {

    /*Variable Declaration*/
    Context mContext;
    ArrayList<RestaurantDetialData.Item> list;
    /**
     * The constructor replaces this empty list with the activity's own addonsBaseList, so this
     * adapter reads the same list object that add-on selection writes to.
     */
    ArrayList<AddONModelClass> mlist = new ArrayList<>();
    BaseActivity baseActivity;


    public CongratulationItemAdapter(BaseActivity baseActivity, Context mContext, ArrayList<RestaurantDetialData.Item> list) {
        this.mContext = mContext;
        this.baseActivity = baseActivity;
        this.mlist = baseActivity.addonsBaseList;
        this.list = list;
    }

    @NonNull
    @Override
    public CongratulationItemAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.congratulation_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CongratulationItemAdapter.Holder holder, int position) {

        // A new vertical layout manager is attached on each bind before any nested adapter is set.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        ArrayList<AddONModelClass> itemAddons = new ArrayList<>();

        if (mlist != null && !mlist.isEmpty()) {

            // Linear scan over all chosen add-ons. For an item with id "12" and add-ons tagged
            // "12", "12" and "7", the row gets the first two, in list order.
            for (int j = 0; j < mlist.size(); j++) {

                if (list.get(position).id.equals(mlist.get(j).itemId)){

                    itemAddons.add(mlist.get(j));
                }

            }

            // A row whose item has no matching add-on hides the nested list instead of showing an
            // empty one.
            if (itemAddons.size() != 0) {

                holder.itemsRV.setVisibility(View.VISIBLE);

                // Passing the full item list means the nested adapter clears itemAddons only when
                // there are no items at all.
                AddOnsAdapterInOrder addOnsAdapterInOrder = new AddOnsAdapterInOrder(mContext, itemAddons, list);

                holder.itemsRV.setAdapter(addOnsAdapterInOrder);

                // Called on the new adapter right after setAdapter; the nested list then shows
                // just this item's add-ons.
                addOnsAdapterInOrder.notifyDataSetChanged();

            } else {

                holder.itemsRV.setVisibility(View.GONE);
            }
        }

        holder.nameTV.setText(list.get(position).name);
        // The quantity and price labels use fixed English prefixes, and the price text goes
        // through Consts.getPriceStr as in the nested add-on rows.
        holder.quantity.setText("Quantity: " + list.get(position).quantity);
        holder.price_tv.setText("Price: " + Consts.getPriceStr(mContext, list.get(position).price));

        // Glide resizes the image to 1600 by 1600 and shows the default photo while loading and
        // when loading fails.
        Glide.with(mContext).load(list.get(position).image).placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo).override(1600,1600).into(holder.summary_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView nameTV, quantity, price_tv;
        RecyclerView itemsRV;
        ImageView summary_img;

        public Holder(@NonNull View itemView) {
            super(itemView);

            nameTV = itemView.findViewById(R.id.nameTV);
            quantity = itemView.findViewById(R.id.quantity);
            price_tv = itemView.findViewById(R.id.price_tv);
            summary_img = itemView.findViewById(R.id.summary_img);
            itemsRV = itemView.findViewById(R.id.itemsRV);
        }
    }

}
