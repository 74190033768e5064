/*
 * Shows the order confirmation after checkout, using state the activity holds: restaurant name,
 * image, order id, total, ordered items and the gift recipients. The recipient text comes either
 * from a JSON list of contacts or from a plain string, chosen by the stored contactCheckout flag.
 * A share button sends a fixed message, and the close button clears the activity's item and addon
 * lists before going back.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.CongratulationItemAdapter;
import com.ixtavan.sran.snobbi.data.PhoneData;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class CongratulationFragment extends BaseFragment {
    ImageView cross, shareToOtherApps,restaurantImage;
    TextView restaurantName, orderid, totalPrice,giftText;
    RecyclerView itemsRV;
    ArrayList<RestaurantDetialData.Item> mlist=new ArrayList<>();
    ArrayList<PhoneData> list=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.congratulation_fragment, container, false);
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.Contact_list_toolbar_text), false);
        init(view);
        return view;
    }

    private void init(View view) {
        cross=view.findViewById(R.id.cross);
        shareToOtherApps=view.findViewById(R.id.shareToOtherApps);
        restaurantName=view.findViewById(R.id.restaurantName);
        restaurantImage=view.findViewById(R.id.restaurantImage);
        orderid=view.findViewById(R.id.orderid);
        totalPrice=view.findViewById(R.id.totalPrice);
        giftText=view.findViewById(R.id.giftText);
        itemsRV = view.findViewById(R.id.itemsRV);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(layoutManager);
        // mlist points to the same list object as baseActivity.itemsbaseList, not to a copy.
        mlist=baseActivity.itemsbaseList;
        restaurantName.setText(baseActivity.restaurantname);
        orderid.setText(baseActivity.orderId);
       Utils.loadImageSimple(mContext, baseActivity.restaurantImage, restaurantImage, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
       // When totalmoney is null, the total keeps the layout's own text.
       if (baseActivity.totalmoney!=null) {
           totalPrice.setText(Consts.getPriceStr(mContext, baseActivity.totalmoney));
       }

        // True means friendsData holds a JSON array of contacts; false means it holds a plain name
        // string.
        boolean isMultipleUsers = baseActivity.store.getBoolean("contactCheckout");
        String data = "";
        if (isMultipleUsers) {
             list = new Gson().fromJson(baseActivity.friendsData, new TypeToken<ArrayList<PhoneData>>() {}.getType());
            for (int i=0;i<list.size();i++){
                // Every name gets a trailing comma, and the text is reset on each pass, so the
                // last pass wins: names A and B give "A,B, has just been notified of their gift";
                // an empty list leaves giftText unchanged.
                data=data+list.get(i).getName()+",";
                giftText.setText(data+" has just been notified of their gift");
            }
        }
        else {
            // Every comma is removed, so "A," becomes "A".
            data=baseActivity.friendsData.replaceAll(",","");
            giftText.setText(data+" has just been notified of their gift");
        }
        CongratulationItemAdapter adapter=new CongratulationItemAdapter(baseActivity,mContext,mlist);
        itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
          shareToOtherApps.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.shareContent(mContext, "Hey there, I just shouted you something on Nextround! Check it out\nhttps://play.google.com/store/apps/details?id=com.ixtavan.sran.snobbi");
        }
    });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing these shared lists before going back lets the next order start empty;
                // because mlist is the same object, this fragment's list is emptied too.
                baseActivity.itemsbaseList.clear();
                baseActivity.addonsBaseList.clear();
                getActivity().onBackPressed();
            }
        });
    }
 }
