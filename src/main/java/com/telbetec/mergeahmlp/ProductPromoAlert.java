package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.telbetec.mergeahmlp.adapters.ProductPromoAdapter;
import com.telbetec.mergeahmlp.databinding.PromoLayoutBinding;
import com.telbetec.mergeahmlp.models.banner.TopBanner;

import java.util.List;

/**
 * The promo banners of the dashboard as swipeable pages (promo_layout). The context is handed to
 * ProductPromoAdapter as it is, and the adapter casts it to MainActivity, so it must be one.
 */
public class ProductPromoAlert extends Dialog {
    PromoLayoutBinding binding;
    List<TopBanner> banners;

    public ProductPromoAlert(Context context, List<TopBanner> banners) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.banners = banners;
        binding = PromoLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.mPager.setAdapter(new ProductPromoAdapter(context, banners));
        binding.skip.setOnClickListener(v -> dismiss());
        setCancelable(true);
    }

    /**
     * Nothing is shown when there is no banner.
     */
    @Override
    public void show() {
        if (banners.isEmpty()) {
            return;
        }
        super.show();
    }
}
