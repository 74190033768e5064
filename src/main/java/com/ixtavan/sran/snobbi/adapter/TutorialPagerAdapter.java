/*
 * Pages a ViewPager through how-to guide images, one page per HowToGuide in images.
 * instantiateItem inflates item_pager_tutorial, starts a Picasso load of the guide's image from a
 * fixed base URL, adds the page to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view when the
 * pager drops the page.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {
    List<InfoDataModel.HowToGuide> images;
    Context mContext;

    public TutorialPagerAdapter(List<InfoDataModel.HowToGuide> images, Context mContext) {
        this.images = images;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of item_pager_tutorial to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pager_tutorial, null, false);
        ImageView tutImage = view.findViewById(R.id.tut_image);
        // Any exception while building the request, such as a null from getAppManager(), is
        // printed and the page is still added, just without an image.
        try {
            Picasso.with(mContext).load("https://www.media-host.example/" + images.get(position).getAppManager().getImage()).into(tutImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(view);
        return view;
    }
}
