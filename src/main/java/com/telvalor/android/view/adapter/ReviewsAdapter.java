/*
 * Feeds a list view with product reviews, one row per review, binding stars, title, description,
 * badges, recommendation, date, author, location, secondary ratings and up to two photo
 * thumbnails. Reviews arrive through addReviews and are kept in insertion order with duplicates
 * dropped; getCount and getItem both read that one set. getView reuses rows through a ViewHolder
 * kept as the row's tag and sets text or visibility for each field on every bind, so a recycled
 * row does not keep the previous review's content. Tapping a thumbnail opens ProductImagesActivity
 * with the review's photos and the tapped index.
 */
package com.telvalor.android.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.models.jackson.ShopProductReview;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.view.activity.ProductImagesActivity;
import com.telvalor.android.view.widget.RemoteImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ReviewsAdapter extends BaseAdapter implements View.OnClickListener 
{
    private final LayoutInflater inflater;
    /**
     * LinkedHashSet keeps the order reviews were added and ignores any review equal to one already
     * held, so adding an overlapping batch does not repeat rows.
     */
    private final Set<ShopProductReview> reviews = new LinkedHashSet<>();
    private final SimpleDateFormat dateFormat;
    private boolean isDialogView;
    private final Context context;
    
    public ReviewsAdapter(Context context, LocaleManager localeManager)
    {
        inflater = LayoutInflater.from(context);
        isDialogView = context.getResources().getBoolean(R.bool.reviews_dialog);
        dateFormat = localeManager.getDefaultDisplayDateFormat();
        this.context = context;
    }

    public void addReviews(List<ShopProductReview> shopProductReviews)
    {
        reviews.addAll(shopProductReviews);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return this.reviews.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Rows are neither selectable nor clickable as a whole; taps reach only the thumbnail
        // views through their own listeners.
        return false;
    }

    @Override
    public ShopProductReview getItem(final int position)
    {
        // The set has no index, so each call copies it into a new list and picks the element; this
        // costs time in proportion to the number of reviews, and getView pays it once per bound
        // row.
        return new ArrayList<>(reviews).get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {
        final ViewHolder viewHolder;

        // A new row inflates the layout, caches its child views in a ViewHolder on the tag and
        // sets this adapter as the thumbnails' click listener; a recycled row just reads the
        // holder back.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_reviews_list, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.reviewStars = convertView.findViewById(R.id.reviewStars);
            viewHolder.reviewTitle = convertView.findViewById(R.id.reviewTitle);
            viewHolder.reviewDescription = convertView.findViewById(R.id.reviewDescription);
            viewHolder.reviewRecommend = convertView.findViewById(R.id.reviewRecommend);
            viewHolder.reviewUser = convertView.findViewById(R.id.reviewUser);
            viewHolder.reviewLocation = convertView.findViewById(R.id.reviewLocation);
            viewHolder.reviewDate = convertView.findViewById(R.id.reviewDate);
            viewHolder.reviewImageFirst = convertView.findViewById(R.id.reviewImageFirst);
            viewHolder.reviewImageSecond = convertView.findViewById(R.id.reviewImageSecond);
            viewHolder.reviewImagesContainer = convertView.findViewById(R.id.reviewImagesContainer);
            viewHolder.reviewStaffBadge = convertView.findViewById(R.id.reviewStaffBadge);
            viewHolder.incentivizedBadge = convertView.findViewById(R.id.reviewIncentivized);
            viewHolder.reviewSummary = convertView.findViewById(R.id.reviewSummary);
            viewHolder.reviewImageFirst.setOnClickListener(this);
            viewHolder.reviewImageSecond.setOnClickListener(this);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ReviewsAdapter.ViewHolder) convertView.getTag();
        }

        final ShopProductReview data = getItem(position);
        viewHolder.reviewStars.setRating(data.getStars());

        if (data.getTitle() != null)
        {
            viewHolder.reviewTitle.setText(data.getTitle());
            viewHolder.reviewTitle.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.reviewTitle.setVisibility(View.GONE);
        }

        if (data.getDescription() != null)
        {
            viewHolder.reviewDescription.setText(data.getDescription());
            viewHolder.reviewDescription.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.reviewDescription.setVisibility(View.GONE);
        }

        // A non-empty incentive badge wins and hides the staff badge even on a staff review; the
        // staff badge shows only when the incentive text is empty. getIncentiveBadge must not
        // return null, since isEmpty is called on it directly.
        boolean isStaff = data.isStaffReview();
        String badgeText = data.getIncentiveBadge();
        if (!badgeText.isEmpty())
        {
            viewHolder.incentivizedBadge.setVisibility(View.VISIBLE);
            viewHolder.incentivizedBadge.setText(badgeText);
            viewHolder.reviewStaffBadge.setVisibility(View.GONE);
        }
        else if (isStaff)
        {
            viewHolder.incentivizedBadge.setVisibility(View.GONE);
            viewHolder.reviewStaffBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.incentivizedBadge.setVisibility(View.GONE);
            viewHolder.reviewStaffBadge.setVisibility(View.GONE);
        }

        viewHolder.reviewRecommend.setText("Do I recommend this product?: ".concat(data.isRecommended() ? "Yes" : "No"));
        viewHolder.reviewRecommend.setVisibility(View.VISIBLE);
        // The Date constructor reads getTime as milliseconds since the epoch, and the display
        // pattern comes from LocaleManager.
        viewHolder.reviewDate.setText(dateFormat.format(new Date(data.getTime())));
        viewHolder.reviewUser.setText("by " + data.getAuthor());
        viewHolder.reviewLocation.setText(data.getLocation());
        String reviewSummary = data.getSecondaryRatings();

        // TextUtils.isEmpty treats null and empty text alike, so either one hides the summary.
        if(!TextUtils.isEmpty(reviewSummary))
        {
            viewHolder.reviewSummary.setVisibility(View.VISIBLE);
            viewHolder.reviewSummary.setText(reviewSummary);
        }
        else
        {
            viewHolder.reviewSummary.setVisibility(View.GONE);
        }

        // getPhotos must not be null. Only the first two photos get thumbnails, but each tap
        // passes the whole list, so a review with five photos opens the image screen on all five,
        // at index 0 or 1 depending on the thumbnail.
        if (!data.getPhotos().isEmpty())
        {
            final String imageFirst = data.getPhotos().get(0);
            viewHolder.reviewImagesContainer.setVisibility(View.VISIBLE);
            viewHolder.reviewImageFirst.setImageURL(imageFirst);
            // These tags are what onClick reads; the lambda set just below replaces this adapter
            // as the listener on rows that have photos.
            viewHolder.reviewImageFirst.setTag(R.id.review_image_first, imageFirst);
            viewHolder.reviewImageFirst.setTag(R.id.review_image_position, 0);
            viewHolder.reviewImageFirst.setOnClickListener(view -> context.startActivity(ProductImagesActivity.newInstance(context, data.getPhotos(), 0)));

            if (data.getPhotos().size() > 1)
            {
                final String imageTwo = data.getPhotos().get(1);
                viewHolder.reviewImageSecond.setImageURL(imageTwo);
                viewHolder.reviewImageSecond.setTag(R.id.review_image_first, imageFirst);
                viewHolder.reviewImageSecond.setTag(R.id.review_image_second, imageTwo);
                viewHolder.reviewImageSecond.setTag(R.id.review_image_position, 1);
                viewHolder.reviewImageSecond.setOnClickListener(view -> context.startActivity(ProductImagesActivity.newInstance(context, data.getPhotos(), 1)));
                viewHolder.reviewImageFirst.setTag(R.id.review_image_second, imageTwo);
            }
            else
            {
                // The image and click listener are cleared; the old tags stay on the recycled
                // view.
                viewHolder.reviewImageSecond.setImageURL(null);
                viewHolder.reviewImageSecond.setOnClickListener(null);
            }
        }
        else
        {
            viewHolder.reviewImageFirst.setImageURL(null);
            viewHolder.reviewImageSecond.setImageURL(null);
            viewHolder.reviewImagesContainer.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onClick(View view)
    {
        if (view != null)
        {
            try
            {
                // Rebuilds the URL list from the view's tags, first URL then second when both
                // exist; a missing position tag unboxes null and throws, and that, like a failed
                // Activity cast in showImagesDetail, is caught and logged instead of crashing.
                final int position = (Integer) view.getTag(R.id.review_image_position);
                final String imageFirst = (String) view.getTag(R.id.review_image_first);
                final String imageSecond = (String) view.getTag(R.id.review_image_second);
                final List<String> imageUrls = new ArrayList<>();

                if (imageFirst != null)
                {
                    imageUrls.add(imageFirst);
                }

                if (imageSecond != null)
                {
                    imageUrls.add(imageSecond);
                }

                showImagesDetail(imageUrls, position);
            }
            catch (Exception e)
            {
                AnalyticsHelper.logHandledException(e);
            }
        }
    }

    private void showImagesDetail(final List<String> imageUrls, int position)
    {
        // The context given to the constructor must be an Activity here, and the isFinishing check
        // skips launching from a screen that is closing.
        final Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing())
        {
            activity.startActivity(ProductImagesActivity.newInstance(activity, imageUrls, position));
        }
    }

    /**
     * Holds a row's child views so rebinding a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder
    {
        ReviewStarsWidget reviewStars;
        TextView reviewTitle;
        TextView reviewDescription;
        TextView reviewRecommend;
        TextView reviewUser;
        TextView reviewLocation;
        TextView reviewDate;
        RemoteImageView reviewImageFirst;
        RemoteImageView reviewImageSecond;
        View reviewImagesContainer;
        TextView reviewStaffBadge;
        TextView incentivizedBadge;
        TextView reviewSummary;
    }
}
