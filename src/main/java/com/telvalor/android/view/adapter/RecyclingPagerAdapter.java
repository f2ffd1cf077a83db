/*
 * Keeps one stack of removed pages per view type: destroyItem pushes each page it takes out of the
 * container, and instantiateItem pops from the matching stack before asking getView for the page.
 * Each page is its own key object, which isViewFromObject relies on. The pool is never trimmed.
 */
package com.telvalor.android.view.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;

/**
 * A PagerAdapter whose pages are plain views, built like a list adapter's rows: a page removed by
 * the pager is kept and handed back to getView as the convert view for a later page of the same
 * view type.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Pages of this view type are never reused.
     */
    public static final int IGNORE_ITEM_VIEW_TYPE = AdapterView.ITEM_VIEW_TYPE_IGNORE;

    private final SparseArray<ArrayDeque<View>> scrapViews = new SparseArray<>();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View convertView = null;
        if (viewType != IGNORE_ITEM_VIEW_TYPE) {
            ArrayDeque<View> scrap = scrapViews.get(viewType);
            if (scrap != null) {
                // poll gives the page pushed most recently, or null when none is left, so getView
                // must then build a new page.
                convertView = scrap.poll();
            }
        }
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The type comes from the position being destroyed, so it must still be the type the page
        // was built with. A page of the ignored type is removed and dropped.
        int viewType = getItemViewType(position);
        if (viewType != IGNORE_ITEM_VIEW_TYPE) {
            ArrayDeque<View> scrap = scrapViews.get(viewType);
            if (scrap == null) {
                scrap = new ArrayDeque<>();
                scrapViews.put(viewType, scrap);
            }
            scrap.push(view);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * All pages share one view type unless a subclass says otherwise.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Builds the page at position, reusing convertView when it is not null.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);
}
