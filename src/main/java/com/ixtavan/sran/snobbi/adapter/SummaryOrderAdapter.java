/*
 * Lists the cart's items on the order summary screen and lets the user change quantities or remove
 * items. Each row shows an item's name, price, quantity and image, plus a nested list of the
 * add-ons from the activity's addonsBaseList whose itemId matches the item's id. Plus and minus
 * change the Item's quantity in place and call summaryOrderFragment.getitemTotal(); minus at
 * quantity 1, or the cross after a confirming dialog, removes the item and its add-ons. When the
 * last item goes, the activity's base location and title are reset and the app returns to
 * HomeNewFragment with a HomeEvent.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.HomeEvent;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.fragment.HomeNewFragment;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SummaryOrderAdapter extends RecyclerView.Adapter<SummaryOrderAdapter.Holder> {
    Context mContext;
    SummaryOrderFragment summaryOrderFragment;
    BaseActivity baseActivity;
    ArrayList<RestaurantDetialData.Item> list;

    /**
     * The removals below index baseActivity.addonsBaseList with positions taken from this list,
     * which relies on it being that same list, as the constructor sets it.
     */
    ArrayList<AddONModelClass> mlist = new ArrayList<>();

    public SummaryOrderAdapter(BaseActivity context, ArrayList<RestaurantDetialData.Item> list, SummaryOrderFragment summaryOrderFragment) {
        this.mContext = context;
        this.list = list;
        this.baseActivity = context;
        this.mlist = context.addonsBaseList;
        this.summaryOrderFragment = summaryOrderFragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_summary_items, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // A new layout manager and a new add-ons adapter are built for the nested list on every
        // bind.
        holder.itemsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ArrayList<AddONModelClass> addons = new ArrayList<>();
        // Keeps the add-ons whose itemId equals this item's id, e.g. item id 5 with itemIds 5, 7,
        // 5 in mlist keeps entries 0 and 2; a null or empty mlist leaves the nested list empty.
        if (mlist != null && !mlist.isEmpty()) {
            for (int i = 0; i < mlist.size(); i++) {
                if ((list.get(position).id).equals(mlist.get(i).itemId)) {
                    addons.add(mlist.get(i));
                }
            }
        }
        // set on every bind, so a recycled row never keeps another item's add-ons
        AddOnsAdapterInOrder adapter = new AddOnsAdapterInOrder(mContext, addons, list);
        holder.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Quantity, name and price are read from the item on each bind; the price is formatted
        // through Consts.getPriceStr.
        holder.total_items_count.setText(String.valueOf(list.get(position).getQuantity()));
        holder.nameTV.setText(list.get(position).name);
        holder.price_tv.setText(Consts.getPriceStr(mContext, list.get(position).price));
        Glide.with(mContext).load(list.get(position).image)
                .placeholder(R.drawable.ic_default_photo).error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(holder.summary_img);
        holder.add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Item is changed in place, so set() puts back the same object; getitemTotal
                // runs after the change, and notifyDataSetChanged rebinds every row so the
                // listeners pick up fresh positions.
                RestaurantDetialData.Item data = list.get(position);
                data.quantity = data.quantity + 1;
                list.set(position, data);
                summaryOrderFragment.getitemTotal();
                holder.total_items_count.setText(String.valueOf(list.get(position).getQuantity()));
                notifyDataSetChanged();

            }
        });
        holder.minus_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestaurantDetialData.Item data = list.get(position);
                // Above 1 the quantity just drops by one, e.g. 3 becomes 2; at 1 the item and its
                // add-ons are removed instead, so the quantity never reaches 0 here.
                if (data.quantity > 1) {
                    data.quantity = data.quantity - 1;
                    list.set(position, data);
                    summaryOrderFragment.getitemTotal();
                    holder.total_items_count.setText(String.valueOf(list.get(position).getQuantity()));
                    notifyDataSetChanged();

                } else {
                    if (mlist != null && !mlist.isEmpty()) {
                        // backwards, so removing an add-on doesn't skip the next one
                        for (int i = mlist.size() - 1; i >= 0; i--) {
                            if ((list.get(position).id).equals(mlist.get(i).itemId)) {
                                baseActivity.addonsBaseList.remove(i);
                            }
                        }


                    }
                    list.get(position).setCheck(false);
                    // Removal shifts later items down one position; notifyDataSetChanged below
                    // rebinds them so their listeners use the new positions.
                    list.remove(position);
                    summaryOrderFragment.getitemTotal();
                    notifyDataSetChanged();

                }

                // cart emptied: restore the current location and go back home
                if (list.size() == 0) {
                    // Only the removal branch can bring the size to 0, though this check runs
                    // after either branch; the base latitude, longitude and title copy the current
                    // ones before HomeNewFragment replaces fragment_container.
                    baseActivity.baselat=baseActivity.currentlat;
                    baseActivity.baselng=baseActivity.currentlng;
                    baseActivity.titlename=baseActivity.currentname;
                    Utils.goToFragment(mContext, new HomeNewFragment(),
                            R.id.fragment_container);
                    EventBus.getDefault().post(new HomeEvent(baseActivity.getString(R.string.home)));

                }


            }
        });
        holder.crossIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gotoHomePageDialog(position);
            }
        });
    }

    /**
     * Asks for confirmation before removing the item at pos; only the positive button changes
     * anything, and the negative one just dismisses the dialog.
     */
    private void gotoHomePageDialog(int pos) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // the item's add-ons go with it, only once the removal is confirmed
                        for (int i = mlist.size() - 1; i >= 0; i--) {
                            if ((list.get(pos).id).equals(mlist.get(i).itemId)) {
                                baseActivity.addonsBaseList.remove(i);
                            }
                        }
                        // Same steps as the minus button at quantity 1, including the return home
                        // when the list ends up empty.
                        list.get(pos).setCheck(false);
                        list.remove(pos);
                        summaryOrderFragment.getitemTotal();

                        notifyDataSetChanged();

                        if (list.size() == 0) {
                            baseActivity.baselat=baseActivity.currentlat;
                            baseActivity.baselng=baseActivity.currentlng;
                            baseActivity.titlename=baseActivity.currentname;
                            Utils.goToFragment(mContext, new HomeNewFragment(),
                                    R.id.fragment_container);
                            EventBus.getDefault().post(new HomeEvent(baseActivity.getString(R.string.home)));

                        }
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // One listener serves both buttons and tells them apart by which.
        builder.setMessage(R.string.gotoHomeMessage).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views, looked up once per inflated row; itemsRV is the nested add-ons list.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView nameTV;
        TextView price_tv;
        TextView total_items_count;
        ImageView summary_img, minus_img, add_img, crossIV;
        RecyclerView itemsRV;

        public Holder(@NonNull View view) {
            super(view);
            nameTV = view.findViewById(R.id.nameTV);
            price_tv = view.findViewById(R.id.price_tv);
            total_items_count = view.findViewById(R.id.total_items_count);
            summary_img = view.findViewById(R.id.summary_img);
            minus_img = view.findViewById(R.id.minus_img);
            add_img = view.findViewById(R.id.add_img);
            crossIV = view.findViewById(R.id.crossIV);
            itemsRV = view.findViewById(R.id.itemsRV);

        }
    }

}
