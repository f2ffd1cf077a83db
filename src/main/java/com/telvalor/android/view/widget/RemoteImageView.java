package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.squareup.picasso.Picasso;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;

import io.sentry.Sentry;

import javax.inject.Inject;

/**
 * Loads and displays remote images with support for reusable views.
 * <p>
 * The height/width constraints of the views might not be known at construction time, so the actual
 * GET of the image and {@link ImageView#setImageBitmap(Bitmap)} call can be delayed until later.
 * This specifically holds true inside of reusable views, i.e; {@link android.widget.ListView} or
 * {@link android.support.v7.widget.RecyclerView}.
 * <p>
 * When an image is loaded in an ideal environment this view's
 * {@link ImageView#setImageBitmap(Bitmap)} will be called during {@link #setImageURL(String)}.
 * <p>
 * When an image can't be loaded in the ideal environment (like when the constraints aren't known
 * yet) the URL will be stored and {@link ImageView#setImageBitmap(Bitmap)} will be called inside
 * {@link #onMeasure(int, int)}.
 * <p>
 * On reusable views, {@link ImageView#setImageBitmap(Bitmap)} will be set to {@code null} before
 * the new URL is retrieved and if nothing is in the cache yet.
 */
public class RemoteImageView extends Hilt_RemoteImageView {
    @Inject
    Picasso picasso;

    @Inject
    Configuration configuration;

    @Inject
    ShopHelper shopHelper;

    private String pendingUrl;

    private Configuration.MISLServerOptions options = configuration.getMISLOptions();

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    public void setImageURL(String url) {
        // Clears the current bitmap so a recycled view shows nothing until the new image arrives;
        // a null URL only clears it.
        setImageBitmap(null);
        if (url != null) {
            // If the size is not known yet, the URL is stored and the load happens in onMeasure.
            if (!verify(url)) {
                pendingUrl = url;
            }
        }
    }

    public void showPlaceHolder(){
        // Uses the app background color as a placeholder behind the image.
        setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.background)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measuring can happen many times; the load runs only while a URL is pending.
        if (!TextUtils.isEmpty(pendingUrl)) {
            verify(pendingUrl);
        }
    }

    private String getImageURL(String url, int height, int width) {
        // Skip changing the image for third party images
        if (url.contains(shopHelper.getImageBaseUrl())) {
            // Only images from the shop's image host get sized. Any existing query is dropped, so
            // "base/x.jpg?a=1" at 200x100 becomes "base/x.jpg?hei=100&wid=200&fit=crop".
            return url.split("\\?")[0]
                    + "?hei="
                    + height
                    + "&"
                    + "wid="
                    + width
                    + "&"
                    + "fit=crop";
        }
        // Other hosts' URLs are loaded unchanged.
        return url;
    }

    private boolean verify(String url) {
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        // Defer loading until the view has real dimensions.
        if (w <= 1 || h <= 1) {
            // A width or height of 0 or 1 means not yet laid out; the caller keeps the URL
            // pending.
            return false;
        }

        try {
            // The height and width sent to the image host are the view's measured pixel size.
            picasso.load(getImageURL(url, h, w)).into(this);
        } catch (Exception e) {
            // A failure to start the load is reported to Sentry and not rethrown; the URL is still
            // cleared, so it is not retried.
            Sentry.captureException(e);
        }
        pendingUrl = null;

        return true;
    }
}
