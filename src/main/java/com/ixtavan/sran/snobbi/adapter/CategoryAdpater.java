/*
 * Shows category names as a simple list and reports taps over the default EventBus. Each tap posts
 * a HomeEvent carrying the tapped category's name, so a subscriber to HomeEvent reacts without
 * holding a reference to this adapter.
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
import com.ixtavan.sran.snobbi.data.HomeEvent;
import com.ixtavan.sran.snobbi.data.HomeResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CategoryAdpater extends RecyclerView.Adapter<CategoryAdpater.Holder> {

    /*Variable Declaration*/
    Context mContext;
    ArrayList<HomeResponse.Category> list;

    public CategoryAdpater(Context mContext, ArrayList<HomeResponse.Category> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public CategoryAdpater.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.adapter_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdpater.Holder holder, int position) {

        holder.tvName.setText(list.get(position).getCategory().getName());

        // The lambda reads list at the bound position when clicked, so the posted name reflects
        // the list's contents at tap time, not at bind time.
        holder.tvName.setOnClickListener(view -> EventBus.getDefault().post(new HomeEvent(list.get(position).getCategory().getName())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
