/*
 * Shows a remote image taken from a reference component or module, loading it with Picasso only
 * after the view has been measured. Each setter clears the current bitmap and tries to load at
 * once. If either measured dimension is 1 pixel or less, the URL is kept in pendingUrl and
 * onMeasure retries it. A successful request clears pendingUrl. Editorial images are loaded
 * without Picasso's fit().
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.squareup.picasso.Picasso;
import com.telvalor.android.models.jackson.UrbnReferenceComponent;
import com.telvalor.android.models.jackson.UrbnReferenceModule;

import javax.inject.Inject;

public class ReferencePromotionRemoteImageView extends Hilt_ReferencePromotionRemoteImageView {
    @Inject
    Picasso picasso;

    private String pendingUrl;
    /**
     * Only setEditorial sets this, and nothing here clears it, so once it is true every later load
     * on this view skips fit().
     */
    private boolean isEditorial;

    public ReferencePromotionRemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setReferenceComponent(UrbnReferenceComponent referenceComponent) {
        if (referenceComponent != null) {
            setReferenceImage(referenceComponent.image);
        }
    }


    public void setEditorial(UrbnReferenceModule referenceModule ){
        if(referenceModule != null) {
            isEditorial = true;
            setReferenceImage(referenceModule.image);
        }
    }

    public void setReferenceImage(UrbnReferenceComponent.Image image) {
        setImageBitmap(null);
        pendingUrl = null;
        if (image != null && image.file != null && image.file.url != null) {
            if (!verify(image.file.url)) {
                pendingUrl = image.file.url;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!TextUtils.isEmpty(pendingUrl)) {
            verify(pendingUrl);
        }
    }

    private String getImageURL(String url, int width) {
        // Prepends the https: scheme and appends ?w= with the measured width, so url must start
        // with two slashes to form a full address. The height is not used.
        return "https" + ":" + url + "?w=" + width;
    }

    private boolean verify(String pendingUrl) {
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        // Defer loading until the view has real dimensions.
        if (w <= 1 || h <= 1) {
            return false;
        }
        if(!isEditorial) {
            picasso.load(getImageURL(pendingUrl, w))
                    .fit()
                    .into(this);
        }else{
            picasso.load(getImageURL(pendingUrl, w))
                    .into(this);
        }
        this.pendingUrl = null;

        return true;
    }
}
