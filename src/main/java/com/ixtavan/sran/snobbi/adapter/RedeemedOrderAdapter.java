/*
 * Displays each redeemed order line as a row with its name, quantity and image, plus a price shown
 * only to the matching user, and nests a list of that line's add-ons inside each row. Every bind
 * builds a fresh vertical layout manager and ROrderDetail adapter for the row's inner
 * RecyclerView, so the inner list reflects the current line's i_addons. Whether the price shows
 * depends on comparing BaseActivity's myFeedsdata.User.id with the user_id held in
 * baseActivity.store.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class RedeemedOrderAdapter extends RecyclerView.Adapter<RedeemedOrderAdapter.Holder> {

    Context mContext;
    ArrayList<MyFeedsData.Items_data>list;
    BaseActivity baseActivity;
    /**
     * baseActivity must be non-null and have myFeedsdata loaded before any row is bound, since
     * onBindViewHolder reads myFeedsdata.User for every row.
     */
    public RedeemedOrderAdapter(BaseActivity baseActivity,Context mContext, ArrayList<MyFeedsData.Items_data> list) {
        this.mContext=mContext;
        this.list=list;
        this.baseActivity=baseActivity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.congratulation_item_adapter,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        ArrayList<MyFeedsData.I_addons> i_addons = list.get(position).i_addons;
        // The inner adapter receives both this row's add-ons and the whole outer list.
        ROrderDetail adapter=new ROrderDetail(mContext,i_addons,list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        holder.nameTV.setText(list.get(position).name);
        // A quantity of 3 is shown as "3x".
        holder.quantity.setText(String.valueOf(list.get(position).quantity)+"x");
        // The price is shown only when the feed's user id equals the stored user_id, ignoring
        // case; a null id or any other id hides it with INVISIBLE, which keeps its space in the
        // layout.
        if (baseActivity.myFeedsdata.User.id==null)
        {
            holder.price_tv.setVisibility(View.INVISIBLE);
        }
        else

            if (baseActivity.myFeedsdata.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id")))
        {
        holder.price_tv.setText(Consts.getPriceStr(mContext,list.get(position).price));
        }
        else
        {
            holder.price_tv.setVisibility(View.INVISIBLE);
        }
        Utils.loadImageSimple(mContext, list.get(position).image,holder.summary_img, R.drawable.ic_default_photo, R.drawable.ic_default_photo);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView nameTV,price_tv,quantity;
        ImageView summary_img;
        RecyclerView itemsRV;
        public Holder(View view) {
            super(view);
            nameTV=view.findViewById(R.id.nameTV);
            price_tv=view.findViewById(R.id.price_tv);
            quantity=view.findViewById(R.id.quantity);
            summary_img=view.findViewById(R.id.summary_img);
            itemsRV=view.findViewById(R.id.itemsRV);
        }
    }
}
