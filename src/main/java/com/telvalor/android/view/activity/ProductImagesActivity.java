/*
 * Shows a list of image URLs as swipeable pages, one ProductImagesImageFragment per URL, opened at
 * a chosen position. The newInstance factories pack the URLs as a String array and the index as an
 * int extra. onCreate reads both back under the same keys before building the pager.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;
import com.telvalor.android.utility.LauncherPageTransformer;
import com.telvalor.android.view.fragment.ProductImagesImageFragment;

import java.util.Arrays;
import java.util.List;

public class ProductImagesActivity extends BaseActivity {
    private static final String EXTRA_URLS = "extra:urls";
    private static final String EXTRA_SELECTED_INDEX = "extra:selected_index";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_images);

        // Extras are read without a null check, so the activity must be started with an Intent
        // from newInstance or one that carries the same keys.
        final String[] imageUrls = getIntent().getExtras().getStringArray(EXTRA_URLS);
        int selectedIndex = getIntent().getExtras().getInt(EXTRA_SELECTED_INDEX);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setPageTransformer(true, new LauncherPageTransformer());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // A fragment is created for position i on demand. i runs from 0 to getCount() - 1,
                // so it stays inside the array.
                return ProductImagesImageFragment.newInstance(imageUrls[i]);
            }

            @Override
            public int getCount() {
                return imageUrls.length;
            }
        });
        // Passing false skips the scroll animation, so the pager opens directly on the selected
        // page. A missing index extra reads as 0, the first image.
        pager.setCurrentItem(selectedIndex, false);
    }

    public static Intent newInstance(Context context, List<String> imageUrls, int selectedIndex) {
        Intent intent = new Intent(context, ProductImagesActivity.class);
        // The list is converted to a String array because onCreate reads this extra with
        // getStringArray.
        intent.putExtra(EXTRA_URLS, imageUrls.toArray(new String[0]));
        intent.putExtra(EXTRA_SELECTED_INDEX, selectedIndex);
        return intent;
    }

    public static Intent newInstance(Context context, String imageUrl) {
        // Wraps the single URL in a one-element list and selects index 0.
        return newInstance(context, Arrays.asList(imageUrl), 0);
    }
}
