/*
 * Fragment that shows a product's description text. onCreateView inflates the item_desc layout
 * through the base binding helper, and onViewCreated then fills its desc view from the product
 * data held in a static field on ProductInfoWebActivity.
 */
package com.telbetec.mergeahmlp.fragments.product_info_web;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbetec.mergeahmlp.ProductInfoWebActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.base.BaseFragment;
import com.telbetec.mergeahmlp.databinding.ItemDescBinding;

public class ProductDesc extends BaseFragment<ItemDescBinding> {
    private Activity activity;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        bindView(inflater, container, R.layout.item_desc);
        return dataBinding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on ProductInfoWebActivity.data already being set; a null there throws when the
        // view is created.
        dataBinding.desc.setText(ProductInfoWebActivity.data.getItemDesc());
    }
}
