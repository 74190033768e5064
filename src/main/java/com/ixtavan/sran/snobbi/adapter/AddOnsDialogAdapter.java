/*
 * Shows one item's add-ons as tick rows in a dialog list and keeps the activity's shared
 * addonsBaseList in step with each tap. Each tap flips isAddOnCheck on the tapped model, swaps the
 * checkbox icon, stamps the model with the item id idm, and adds it to or removes it from the
 * BaseActivity list. CongratulationItemAdapter later filters that list by itemId. The context
 * passed in must be a BaseActivity, because the click handler casts it.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.util.ArrayList;

public class AddOnsDialogAdapter extends RecyclerView.Adapter<AddOnsDialogAdapter.Holder> {

    /*Variable Declaration*/
    Context mContext;
    ArrayList<AddONModelClass> mlist;
    /**
     * Id of the item these add-ons belong to; it is written into the tapped add-on's itemId on
     * every tap, select or unselect.
     */
    String idm;


    public AddOnsDialogAdapter(Context mContext, ArrayList<AddONModelClass> mlist, String idm) {

        this.mContext = mContext;
        this.mlist = mlist;
        this.idm = idm;
    }

    @NonNull
    @Override
    public AddOnsDialogAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.add_ons_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddOnsDialogAdapter.Holder holder, int position) {

        holder.add_on_name.setText(mlist.get(position).name);
        holder.add_on_price.setText(Consts.getPriceStr(mContext, mlist.get(position).price));
        // A recycled row shows this add-on's own state: green once ticked (isAddOnCheck false).
        holder.checkAddon.setImageResource(mlist.get(position).isAddOnCheck ? R.drawable.ic_checkbox_gray : R.drawable.ic_checkbox_green);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mlist.get(position).isAddOnCheck) {

                    // The icon is set directly on the holder as well as in the model, so the row
                    // updates without waiting for a rebind.
                    mlist.get(position).isAddOnCheck = false;
                    holder.checkAddon.setImageResource(R.drawable.ic_checkbox_green);
                    AddONModelClass addOn = mlist.get(holder.getAdapterPosition());
                    // itemId is written on the model object itself, so any list holding the same
                    // object, including addonsBaseList, sees the new id.
                    addOn.itemId = idm;
                    // contains compares with equals, so an add-on already in the shared list is
                    // not added a second time on a repeated select.
                    if (!((BaseActivity)mContext).addonsBaseList.contains(addOn)) {
                        ((BaseActivity) mContext).addonsBaseList.add(addOn);

                    }
                } else {
                    mlist.get(position).isAddOnCheck = true;
                    holder.checkAddon.setImageResource(R.drawable.ic_checkbox_gray);
                    AddONModelClass addOn = mlist.get(holder.getAdapterPosition());
                    addOn.itemId = idm;

                    // Removal happens only when the add-on is present, so unselecting one that was
                    // never added leaves the shared list unchanged.
                    if (((BaseActivity)mContext).addonsBaseList.contains(addOn))
                        ((BaseActivity) mContext).addonsBaseList.remove(addOn);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView add_on_price, add_on_name;
        LinearLayout add_ons_layout;
        ImageView checkAddon;

        public Holder(@NonNull View itemView) {
            super(itemView);

            add_ons_layout = itemView.findViewById(R.id.add_ons_layout);
            add_on_price = itemView.findViewById(R.id.add_on_price);
            add_on_name = itemView.findViewById(R.id.add_on_name);
            checkAddon = itemView.findViewById(R.id.checkAddon);
        }
    }
}
