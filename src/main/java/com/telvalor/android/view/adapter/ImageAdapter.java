/*
 * Pages through a list of image URLs in a ViewPager, showing one RemoteImageView per page and
 * reusing page views through RecyclingPagerAdapter's getView. setImageUrls replaces the list and
 * notifies the pager. A tap on a page is reported to an optional AdapterView.OnItemClickListener
 * with that page's position.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclingPagerAdapter {

  /**
   * Starts empty, so getCount is 0 until setImageUrls is called.
   */
  private List<String> imageUrls = new ArrayList<>();
  private LayoutInflater inflater;
  private float aspectRatio;
  private float proportionalImageWidth;
  private AdapterView.OnItemClickListener onItemClickListener;

  public ImageAdapter(Context context, float proportionalImageWidth, float aspectRatio) {
    this.inflater = LayoutInflater.from(context);
    this.aspectRatio = aspectRatio;
    this.proportionalImageWidth = proportionalImageWidth;
  }

  public void setImageUrls(List<String> imageUrls) {
    this.imageUrls = imageUrls;
    notifyDataSetChanged();
  }

  @Override public View getView (final int position, View view, ViewGroup container) {
    ViewHolder viewHolder;
    // The click listener is attached only when the view is inflated; it reads the current position
    // from the view holder, which is updated each time the view is bound.
    if (view == null) {
      view = inflater.inflate(R.layout.partial_gallery_image, container, false);
      viewHolder = new ViewHolder();
      viewHolder.productImage = (RemoteImageView) view.findViewById(R.id.productImage);
      // The layout's root view must be an AspectRatioFrameLayout; its ratio is set once, here.
      AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) view;
      aspectRatioFrameLayout.setRatio(aspectRatio);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onItemClickListener != null) {
            // No AdapterView exists here, so the listener receives null as the parent and 0 as the
            // id; only the view and the position carry meaning.
            onItemClickListener.onItemClick(null, v, ((ViewHolder) v.getTag()).position, 0);
          }
        }
      });
      view.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) view.getTag();
    }

    viewHolder.position = position;
    viewHolder.productImage.setImageURL(imageUrls.get(position));

    return view;
  }

  /**
   * With proportionalImageWidth 0.8 and three images, each page takes 80 percent of the pager
   * width, so part of the next page shows.
   */
  @Override public float getPageWidth(int position) {
    // If there is only a single image, make it span the full width of the screen.
    return (getCount() > 1) ? proportionalImageWidth : 1f;
  }

  @Override
  public int getCount() {
    return imageUrls.size();
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the ViewPager treat every page as changed, so notifyDataSetChanged
    // rebuilds all pages after setImageUrls.
    return PagerAdapter.POSITION_NONE;
  }

  private static class ViewHolder {
    RemoteImageView productImage;
    int position;
  }
}
