/*
 * Shows one product image from a URL in a zoomable PhotoView loaded by Picasso, and treats a tap
 * on the image as a back press. newInstance stores the URL in the arguments bundle, onCreateView
 * reads it back under the same key, and onDestroyView unbinds drawables from the inflated tree
 * before the base teardown.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.pellavio.android.R;
import com.telvalor.android.utility.Utilities;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ProductImagesImageFragment extends Hilt_ProductImagesImageFragment {
    private static final String EXTRA_URL = "extra:url";

    @Inject
    Picasso picasso;

    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.item_product_images, container, false);
        // Assumes the fragment was created through newInstance, so the arguments bundle exists and
        // holds the URL.
        String url = getArguments().getString(EXTRA_URL);

        PhotoView photoView = (PhotoView) root.findViewById(R.id.productImage);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View v, float x, float y) {
                Activity activity = getActivity();
                // Skips the back action once the fragment is detached or its activity is
                // finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
            }
        });
        picasso.load(url).into(photoView);

        return root;
    }

    @Override
    public void onDestroyView() {
        // root is null if no view was ever inflated, and then there is nothing to unbind.
        if (root != null) {
            Utilities.unbindDrawables(root);
        }

        super.onDestroyView();
    }

    public static Fragment newInstance(final String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        ProductImagesImageFragment fragment = new ProductImagesImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
