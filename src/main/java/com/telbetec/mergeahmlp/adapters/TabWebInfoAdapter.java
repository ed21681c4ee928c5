package com.telbetec.mergeahmlp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbetec.mergeahmlp.fragments.product_info_web.ProductDesc;

/**
 * Pager whose only real page is a ProductDesc at index 0; any other page is empty. getCount
 * returns numoftabs exactly as given.
 */
public class TabWebInfoAdapter extends FragmentPagerAdapter {
    int numoftabs;

    public TabWebInfoAdapter(FragmentManager manager, int numOfTabs) {
        super(manager);
        this.numoftabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new ProductDesc();

            // Other pages (the "OTHER" tab of cat KCM) have no content yet: an empty page, as a
            // null fragment makes the pager crash.
            default:
                return new Fragment();
        }

    }

    @Override
    public int getCount() {
        return numoftabs;
    }

}
