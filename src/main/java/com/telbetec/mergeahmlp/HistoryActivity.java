/*
 * Shows a two-tab history screen, SCAN and REDEEM, whose pages come from TabInfoAdapter in a
 * ViewPager. The tab bar and the pager listen to each other, so a swipe selects the matching tab
 * and a tab tap moves the pager.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.tabs.TabLayout;
import com.telbetec.mergeahmlp.adapters.TabInfoAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityHistoryBinding;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    TabInfoAdapter adapter;
    /**
     * Public and static, so every instance shares it and other classes can read it. Each onCreate
     * overwrites it, setting it to null when the intent has no m_id extra.
     */
    public static String mid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_history);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mid = getIntent().getStringExtra("m_id");
        dataBinding.tablayout1.setTabGravity(TabLayout.GRAVITY_FILL);
        dataBinding.tablayout1.addTab(dataBinding.tablayout1.newTab().setText("SCAN"));
        dataBinding.tablayout1.addTab(dataBinding.tablayout1.newTab().setText("REDEEM"));
        // The adapter takes the tab count, here 2, so both tabs must be added before this line.
        adapter = new TabInfoAdapter(getSupportFragmentManager(), dataBinding.tablayout1.getTabCount());
        dataBinding.viewpager1.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        dataBinding.viewpager1.setOffscreenPageLimit(2);
        dataBinding.viewpager1.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dataBinding.tablayout1));
        dataBinding.tablayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataBinding.viewpager1.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
