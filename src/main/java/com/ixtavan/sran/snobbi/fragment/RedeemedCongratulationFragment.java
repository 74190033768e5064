/*
 * Shows a confirmation for a redeemed order: the restaurant's logo and name, the order's custom
 * id, the current date and time and the list of ordered items. The order is read from one of four
 * objects held on baseActivity, chosen in init by Consts.hitApiVariable and a stored flag, and
 * each source has its own adapter for its own item type. Whichever object is chosen must already
 * be filled in when this fragment opens, since its Restaurant and Order fields are read directly.
 * The cross button leaves the screen.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.RedeemHomeLuckyAdapter;
import com.ixtavan.sran.snobbi.adapter.RedeemedLuckyAdapter;
import com.ixtavan.sran.snobbi.adapter.RedeemedMyOrderAdapter;
import com.ixtavan.sran.snobbi.adapter.RedeemedOrderAdapter;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.utils.Consts;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RedeemedCongratulationFragment extends BaseFragment {
    TextView restaurant_name,orderId,timeAndDate;
    ImageView cross,restaurantImage;
    RecyclerView itemsRV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.reedemed_congratulation_fragment, container, false);
        ((MainActivity)mContext).setActionBarCustom(" ",false);


        // init finds the views, fills them and sets the close action before the view is returned.
        init(view);
        return view;
    }

    private void init(View view) {
        restaurant_name = view.findViewById(R.id.restaurant_name);
        orderId = view.findViewById(R.id.orderId);
        timeAndDate = view.findViewById(R.id.timeAndDate);
        cross = view.findViewById(R.id.cross);
        restaurantImage = view.findViewById(R.id.restaurantImage);
        itemsRV = view.findViewById(R.id.itemsRV);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A vertical list; each branch below sets its own adapter on it.
        itemsRV.setLayoutManager(layoutManager);

        // Branches are checked in order: hitApiVariable 0 uses myFeedsdata and 2 uses myOrderDAta;
        // any other value falls to the stored flag, which picks homeluckyDip when true and
        // luckydipList otherwise.
        if (Consts.hitApiVariable==0) {

        // The default user icon stands in for the logo while loading and when loading fails.
        Glide.with(mContext)
                .load(baseActivity.myFeedsdata.Restaurant.logoUrl)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .placeholder(R.drawable.ic_default_user)
                .into(restaurantImage);

        orderId.setText(baseActivity.myFeedsdata.Order.custom_id);
        restaurant_name.setText(baseActivity.myFeedsdata.Restaurant.name);
        // The time shown is the device's time when the view is built, in the default locale's
        // date-time style, not a time taken from the order.
        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
        timeAndDate.setText(currentDateTimeString);

        if (baseActivity.myFeedsdata!=null){
            // The order's item list goes straight to the adapter, which renders MyFeedsData items.
            ArrayList<MyFeedsData.Items_data> items = baseActivity.myFeedsdata.Order.items_data;
            RedeemedOrderAdapter redeemedOrderAdapter = new RedeemedOrderAdapter( baseActivity,mContext,items);
            itemsRV.setAdapter(redeemedOrderAdapter);
            redeemedOrderAdapter.notifyDataSetChanged();
            }

        }
        else if (Consts.hitApiVariable==2)
        {

            // Same layout as above, filled from myOrderDAta and listed with RedeemedMyOrderAdapter
            // for its item type.
            Glide.with(mContext)
                    .load(baseActivity.myOrderDAta.Restaurant.logoUrl)
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
                    .placeholder(R.drawable.ic_default_user)
                    .into(restaurantImage);

            orderId.setText(baseActivity.myOrderDAta.Order.custom_id);
            restaurant_name.setText(baseActivity.myOrderDAta.Restaurant.name);
            String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
            timeAndDate.setText(currentDateTimeString);

            if (baseActivity.myOrderDAta!=null){
                ArrayList<MyOrdersData.Items_data> items = baseActivity.myOrderDAta.Order.items_data;
                RedeemedMyOrderAdapter redeemedMyOrderAdapter = new RedeemedMyOrderAdapter(baseActivity,mContext,items);
                itemsRV.setAdapter(redeemedMyOrderAdapter);
                redeemedMyOrderAdapter.notifyDataSetChanged();
            }

        }
        else if (((BaseActivity)mContext).store.getBoolean("check lucky orderdetail page"))
        {

            // Reached only when hitApiVariable is neither 0 nor 2 and the "check lucky orderdetail
            // page" flag is true; homeluckyDip and RedeemHomeLuckyAdapter are used.
            Glide.with(mContext)
                    .load(baseActivity.homeluckyDip.Restaurant.logoUrl)
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
                    .placeholder(R.drawable.ic_default_user)
                    .into(restaurantImage);

            orderId.setText(baseActivity.homeluckyDip.Order.custom_id);
            restaurant_name.setText(baseActivity.homeluckyDip.Restaurant.name);
            String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
            timeAndDate.setText(currentDateTimeString);

            if (baseActivity.homeluckyDip!=null){
                ArrayList<NewHomeData.Items_data> items= baseActivity.homeluckyDip.Order.items_data;
                RedeemHomeLuckyAdapter redeemedLuckyAdapter = new RedeemHomeLuckyAdapter(baseActivity,getContext(),items);
                itemsRV.setAdapter(redeemedLuckyAdapter);
                redeemedLuckyAdapter.notifyDataSetChanged();
            }

    }else {
            // Fallback for every remaining case, with the flag false: luckydipList is shown
            // through RedeemedLuckyAdapter.
            Glide.with(mContext)
                    .load(baseActivity.luckydipList.Restaurant.logoUrl)
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
                    .placeholder(R.drawable.ic_default_user)
                    .into(restaurantImage);

            orderId.setText(baseActivity.luckydipList.Order.custom_id);
            restaurant_name.setText(baseActivity.luckydipList.Restaurant.name);
            String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
            timeAndDate.setText(currentDateTimeString);

            if (baseActivity.luckydipList!=null){
                ArrayList<LuckyDipData.Items_data> items= baseActivity.luckydipList.Order.items_data;
                RedeemedLuckyAdapter redeemedLuckyAdapter = new RedeemedLuckyAdapter(baseActivity,getContext(),items);
                itemsRV.setAdapter(redeemedLuckyAdapter);
                redeemedLuckyAdapter.notifyDataSetChanged();
            }

        }
        // The cross closes this screen the same way the system back button does.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

    }
}
