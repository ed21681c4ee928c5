/*
 * Shows one product, passed as the "part" extra, as a name header above tabbed pages. onCreate
 * hides the add-to-cart button, stores the product in the static data field and hands it to
 * setUiData. setUiData builds the tabs, a pager adapter sized to the tab count, and the click
 * handlers. The tab strip and the pager follow each other through two listeners, one for each
 * direction.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.telbetec.mergeahmlp.adapters.TabWebInfoAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.custom.full_screen.FullScreenImageViewActivity;
import com.telbetec.mergeahmlp.databinding.ActivityProductInfoWebBinding;
import com.telbetec.mergeahmlp.models.product.Product;

import java.util.ArrayList;

public class ProductInfoWebActivity extends BaseActivity<ActivityProductInfoWebBinding> {

    /**
     * Static, so it is shared by every instance; each onCreate overwrites it, and it keeps the
     * last product after the activity ends.
     */
    public static Product data;
    TabWebInfoAdapter adapter;
    String TAG = "ProductInfoWebActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_product_info_web);
        dataBinding.addCart.setVisibility(View.GONE);
        data = (Product) getIntent().getSerializableExtra("part");
        setUiData(data);
    }

    private void setUiData(Product data) {
        dataBinding.tablayout1.setTabGravity(TabLayout.GRAVITY_FILL);
        dataBinding.tablayout1.addTab(dataBinding.tablayout1.newTab().setText("DETAILS"));
        // DETAILS is always present, and OTHER is added only when the category is exactly "KCM".
        // The adapter below is created after the tabs so that it gets one or two pages to match.
        if (data.getCat().equals("KCM")) {
            dataBinding.tablayout1.addTab(dataBinding.tablayout1.newTab().setText("OTHER"));
        }
        adapter = new TabWebInfoAdapter(getSupportFragmentManager(), dataBinding.tablayout1.getTabCount());
        dataBinding.viewpager1.setAdapter(adapter);
        // A limit of 2 keeps both possible pages alive while the user switches between them.
        dataBinding.viewpager1.setOffscreenPageLimit(2);
        // The pager moves the tab indicator, and the tab listener below moves the pager, which
        // keeps the two in step.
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
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.proName.setText(data.getPartNum());
        // The price text is cleared rather than filled from the product.
        dataBinding.inr.setText("");
        dataBinding.addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addQty(data);
            }
        });
        dataBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen viewer is started with an empty image list at position 0.
                ArrayList<String> imagesStrings = new ArrayList<>();
                Intent intent = new Intent(activity, FullScreenImageViewActivity.class);
                intent.putExtra("URI_LIST_DATA", imagesStrings);
                intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", 0);
                startActivity(intent);
            }
        });

        dataBinding.heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Shows a bottom sheet with a focused quantity field. Its Add button only closes the sheet and
     * does not read the entered quantity.
     */
    private void addQty(Product data) {
        final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(activity);
        View view = getLayoutInflater().inflate(R.layout.add_qty, null);
        EditText qty = view.findViewById(R.id.edt_qty);
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheerDialog.cancel();
            }
        });
        bottomSheerDialog.setContentView(view);
        bottomSheerDialog.show();
        qty.requestFocus();
    }

}
