/*
 * Builds a row of round dots, one per pager page, inside the given LinearLayout, and recolours
 * them when the ViewPager reports a new page. The constructor only stores its four inputs. Nothing
 * is drawn until setPagerIndicator runs: it creates the dots, paints the current page's dot, then
 * registers a listener that calls select on each later page change.
 */
package com.ixtavan.sran.snobbi.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixtavan.sran.snobbi.R;

/**
 * Fills a LinearLayout with one dot per page of a ViewPager and keeps the current page's dot
 * highlighted (colorAccent; the others gray) as the pager moves.
 */
public class PagerIndicator {

    private final Context context;
    private final ViewPager viewPager;
    /**
     * Number of dots drawn; it is not read from the pager, so it must equal the page count for
     * each page to get a dot.
     */
    private final int count;
    private final LinearLayout dotsContainer;

    public PagerIndicator(Context context, ViewPager viewPager, int count, LinearLayout dotsContainer) {
        this.context = context;
        this.viewPager = viewPager;
        this.count = count;
        this.dotsContainer = dotsContainer;
    }

    public void setPagerIndicator() {
        // Clears earlier dots so a second call rebuilds the row instead of appending to it.
        dotsContainer.removeAllViews();
        // 8dp in pixels: at density 2.0 each dot is 16px square with 8px on each side, so
        // neighbours sit 16px apart.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dotsContainer.addView(dot, params);
        }
        // Paints the starting state, because the listener only fires on later page changes.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Gives every child a fresh oval; a position outside 0..count-1 leaves every dot gray.
     */
    private void select(int position) {
        for (int i = 0; i < dotsContainer.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(ContextCompat.getColor(context, i == position ? R.color.colorAccent : R.color.gray));
            dotsContainer.getChildAt(i).setBackground(circle);
        }
    }
}
