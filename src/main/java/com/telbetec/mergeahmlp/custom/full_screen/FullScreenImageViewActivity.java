/*
 * Shows image addresses from the launching intent as full-screen pages that can be swiped.
 * onCreate reads the list and the start index, then gives the list to an inner pager adapter. The
 * adapter builds one Glide-loaded ImageView whenever the ViewPager asks for a page and removes it
 * when the page is dropped.
 */
package com.telbetec.mergeahmlp.custom.full_screen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityScreenTouchImageViewBinding;

import java.util.ArrayList;

/**
 * Full-screen viewer: one swipeable page per image address in "URI_LIST_DATA", opened at
 * "IMAGE_FULL_SCREEN_CURRENT_POS".
 */
public class FullScreenImageViewActivity extends BaseActivity<ActivityScreenTouchImageViewBinding> {
    ArrayList<String> images;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_screen_touch_image_view);
        images = getIntent().getStringArrayListExtra("URI_LIST_DATA");
        // A missing extra becomes an empty list, so getCount returns 0 instead of throwing.
        if (images == null) {
            images = new ArrayList<>();
        }
        position = getIntent().getIntExtra("IMAGE_FULL_SCREEN_CURRENT_POS", 0);
        dataBinding.viewpager1.setAdapter(new ImagePagerAdapter());
        // This runs after setAdapter so the index applies to a filled pager, and ViewPager clamps
        // it: index 5 with 3 images opens page 2.
        dataBinding.viewpager1.setCurrentItem(position);
    }

    /**
     * One ImageView a page, loaded with Glide.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        /**
         * Here position is the page index asked for, which hides the field of the same name.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide fills the view when its load completes, so a page can appear empty at first.
            Glide.with(activity).load(images.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The ImageView itself is returned as the page key, which is why isViewFromObject can
            // compare by identity and destroyItem can cast it back to a View.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
