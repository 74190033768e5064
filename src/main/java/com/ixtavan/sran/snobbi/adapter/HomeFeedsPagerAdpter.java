/*
 * Builds one pager page per feed entry, showing the restaurant logo and name, the order's add-on
 * text, who the order is from or for, and its redeem status. The context must be a BaseActivity:
 * it supplies the stored user id and receives the tapped entry before OrderDetailFragment is
 * opened. Pages are plain views that are added to and removed from the container, and they are
 * rebuilt on every data change.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.fragment.OrderDetailFragment;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class HomeFeedsPagerAdpter extends PagerAdapter {

    private ArrayList<MyFeedsData.Data> horizontalList;
    Context mContext;

    public HomeFeedsPagerAdpter(Context mContext, ArrayList<MyFeedsData.Data> horizontalList) {
        this.mContext = mContext;

        this.horizontalList = horizontalList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return horizontalList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_feed_layout, container, false);

        ImageView itemImageView = itemView.findViewById(R.id.item_image);

        TextView itemNameTV = itemView.findViewById(R.id.itemName);
        TextView addOnsNameTV = itemView.findViewById(R.id.addOnsName);
        TextView forOrFromTV = itemView.findViewById(R.id.forOrFrom);
        TextView personWhoGiftsTV = itemView.findViewById(R.id.personWhoGifts);
        TextView statusTV = itemView.findViewById(R.id.statusTV);

        Glide.with(mContext)
                .load(horizontalList.get(position).Restaurant.logoUrl)
                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.ic_default_photo)
                .override(1600, 1600)
                .into(itemImageView);
        // The stored "user_id" is compared case-insensitively. An entry placed by someone else
        // reads "From:" with that user's name. An entry placed by the current user reads "From"
        // and "Myself" when its friend is the current user, or "For" with the friend's name
        // otherwise.
        String userId = ((BaseActivity) mContext).store.getString("user_id");
        if (!horizontalList.get(position).User.id.equalsIgnoreCase(userId)){
            forOrFromTV.setText("From:");
            personWhoGiftsTV.setText(horizontalList.get(position).User.name);
        } else {
            // When the current user's own entry has no friend user, both label views keep their
            // layout text.
            if (horizontalList.get(position).Friend.Users != null){
                if (horizontalList.get(position).Friend.Users.id.
                        equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))){
                    forOrFromTV.setText("From");
                    forOrFromTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    personWhoGiftsTV.setText("Myself");
                } else {
                    forOrFromTV.setText("For");
                    forOrFromTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    personWhoGiftsTV.setText(horizontalList.get(position).Friend.Users.name);
                }
            }
        }
        itemNameTV.setText(horizontalList.get(position).Restaurant.name);
        // The add-on line is whatever Order.appendString builds for this order.
        addOnsNameTV.setText(horizontalList.get(position).Order.appendString());
        // A redeem value of "0" shows the days-left text from the order. Any other value shows the
        // redeemed label.
        if (horizontalList.get(position).Order.redeem.equalsIgnoreCase("0"))
            statusTV.setText(horizontalList.get(position).Order.numberOfDaysLeft());
        else
            statusTV.setText("Reedemed");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).myFeedsdata = horizontalList.get(position);
                // The tapped entry is stored on the activity first, so it is already set when
                // OrderDetailFragment is shown.
                Utils.goToFragments(mContext, new OrderDetailFragment(), R.id.fragment_container);
            }
        });
        // Index 0 makes the page the container's first child. The view itself is returned as the
        // page key, which isViewFromObject matches by identity.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Because the key is the page view, removing it undoes what instantiateItem added.
        container.removeView((View) object);
    }

    // Forces all pages to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
