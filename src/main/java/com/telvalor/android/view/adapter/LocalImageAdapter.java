/*
 * Pages through drawables listed in a typed array resource, one image per page. setLocalImageUrls
 * must run before the pager asks for the count, because getCount reads the array. Each page shows
 * one resource id, and page taps are forwarded to an optional AdapterView.OnItemClickListener.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pellavio.android.R;

/**
 * <p>Pages through images taken from a local typed array resource</p>
 */
public class LocalImageAdapter extends RecyclingPagerAdapter {

    private LayoutInflater inflater;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Fraction of the pager width each page takes when there is more than one image.
     */
    private float proportionalImageWidth;
    private Context con;
    /**
     * Null until setLocalImageUrls is called.
     */
    private TypedArray imgs;

    public LocalImageAdapter(final Context con, float proportionalImageWidth) {
        this.con = con;
        inflater = LayoutInflater.from(con);
        this.proportionalImageWidth = proportionalImageWidth;
    }

    /**
     * <p>Sets the local images to show</p>
     *
     * @param drawableArrayLocation The typed array resource holding the drawables to use
     */
    public void setLocalImageUrls(int drawableArrayLocation) {
        // Replaces the current array and redraws the pages.
        imgs = con.getResources().obtainTypedArray(drawableArrayLocation);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder viewHolder;
        // Inflates the page and stores its holder only when no recycled view is passed in.
        if (view == null) {
            view = inflater.inflate(R.layout.item_local_gallery_image, container, false);
            viewHolder = new ViewHolder();

            viewHolder.localImage = (ImageView) view.findViewById(R.id.localImage);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Set on every bind so recycled views report their current position
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener has been set.
                if (onItemClickListener != null) {
                    // There is no AdapterView here, so the parent is passed as null and the id as
                    // 0; only the position is meaningful.
                    onItemClickListener.onItemClick(null, view, position, 0);
                }
            }
        });

        // Reads the drawable id for this position; -1 is what the typed array returns when the
        // entry holds no resource.
        viewHolder.localImage.setImageResource(imgs.getResourceId(position, -1));

        return view;
    }

    @Override
    public float getPageWidth(int position) {
        // With several images each page takes the configured fraction, such as 0.8 of the width. A
        // single image fills the whole pager.
        return getCount() > 1 ? proportionalImageWidth : 1f;
    }

    @Override
    public int getCount() {
        return imgs.length();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged rebuilds all of them rather than
        // keeping stale images.
        return POSITION_NONE;
    }

    /**
     * <p>Recycle views by keeping a private class to handle the reuse</p>
     */
    private static class ViewHolder {
        ImageView localImage;
    }
}
