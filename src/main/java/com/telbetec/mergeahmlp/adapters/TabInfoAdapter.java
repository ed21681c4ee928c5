package com.telbetec.mergeahmlp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbetec.mergeahmlp.fragments.RedeemHistory;
import com.telbetec.mergeahmlp.fragments.ScanHistory;

/**
 * Pager of the history screen: page 0 is the SCAN tab (ScanHistory), page 1 the REDEEM tab
 * (RedeemHistory). getCount returns numoftabs exactly as given.
 */
public class TabInfoAdapter extends FragmentPagerAdapter {
    int numoftabs;

    public TabInfoAdapter(FragmentManager manager, int numOfTabs) {
        super(manager);
        this.numoftabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new ScanHistory();
            default:
                return new RedeemHistory();
        }

    }

    @Override
    public int getCount() {
        return numoftabs;
    }

}
