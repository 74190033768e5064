/*
 * Feeds a ViewPager with home banner pages, one page per banner in the list. instantiateItem
 * inflates a page, loads the banner's image with Picasso from a fixed base URL plus the image
 * path, and adds the page to the container. destroyItem removes that page again, and
 * isViewFromObject matches because the page view itself is the key object.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomePagerAdpter extends PagerAdapter {

    Context mContext;
    private List<InfoDataModel.HomeBanner> list;


    public HomePagerAdpter(Context context, List<InfoDataModel.HomeBanner> list) {
        this.mContext = context;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_pager, container, false);

        ImageView imageView = itemView.findViewById(R.id.imgHome);
        // The image path from the banner's app manager is joined to the base URL by simple string
        // concatenation.
        Picasso.with(mContext).load("https://www.app-backend.example/" + list.get(position).getAppManager().getImage()).into(imageView);
        container.addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed on
        // notifyDataSetChanged. As a result, all pages are destroyed and re-created from the
        // current list.
        return POSITION_NONE;
    }


}
