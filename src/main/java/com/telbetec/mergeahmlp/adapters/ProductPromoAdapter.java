/*
 * Pages through a list of banners in a ViewPager. Each page shows the banner image, loaded by
 * Glide, and a button that leads to the product attached to the banner. Pressing the button on a
 * banner that has a name and a product id sends that id to the product-info endpoint. A successful
 * reply becomes a Product and is opened in ProductInfoWebActivity; any other outcome ends in a
 * toast. The context must be a MainActivity, because the request shows and hides that activity's
 * progress indicator.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.MainActivity;
import com.telbetec.mergeahmlp.ProductInfoWebActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.banner.TopBanner;
import com.telbetec.mergeahmlp.models.product.Product;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPromoAdapter extends PagerAdapter {

    private List<TopBanner> mSliderItems;
    private LayoutInflater inflater;
    public Context context;

    public ProductPromoAdapter(Context context, List<TopBanner> sliderItems) {
        this.context = context;
        this.mSliderItems = sliderItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view itself is the key returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated with attachToRoot set to false so the view can be added to the
        // container below and returned as the page key that isViewFromObject later matches.
        View lPromo = inflater.inflate(R.layout.product_promo_layout_item, container, false);
        Button button = lPromo.findViewById(R.id.go_to_product);
        ImageView skip = lPromo.findViewById(R.id.skip);
        ImageView imageView = lPromo.findViewById(R.id.image);
        final TopBanner sliderItem = mSliderItems.get(position);

        Glide.with(container.getContext())
                .load(sliderItem.getUrl())
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sliderItem.getName().isEmpty()) {

                }
            }
        });


        button.setOnClickListener(v -> {
            // A banner with no name does nothing. One with a name but an empty product id shows
            // only a toast and makes no request.
            if (!sliderItem.getName().isEmpty()) {
                if (sliderItem.getProductId().isEmpty()) {
                    Toast.makeText(context, "No Product Attached", Toast.LENGTH_SHORT).show();
                } else
                    getProduct(sliderItem.getProductId());
            }
        });

        // The page must be in the container before it is returned; destroyItem later removes this
        // same view.
        container.addView(lPromo, 0);
        return lPromo;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view as its key, so a view matches a key only when both
        // are the same page.
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, which fits restoreState ignoring whatever it
        // receives.
        return null;
    }


    /**
     * Posts the logged-in user's id, read from SharedPref under login_id, and the part value as
     * body parameters. Caching is turned off, so each tap makes a fresh request.
     */
    private void getProduct(String part) {
        ((MainActivity) context).showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("part", part);
        Log.e("rmd_post", String.valueOf(params));
        AndroidNetworking.post(Util.URL_PRODUCT_INFO_PART)
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        ((MainActivity) context).hideProgress();
                        // The progress indicator is hidden before parsing, so it goes away whether
                        // the reply succeeds, fails or cannot be read.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing status field reads as false and leads to the message
                            // toast. With status true, a product field that is missing or is not
                            // an object throws JSONException and shows the not-found toast. The
                            // Product is passed as a Serializable extra under "part".
                            if (jsonObject.optBoolean("status")) {
                                context.startActivity(new Intent(context, ProductInfoWebActivity.class)
                                        .putExtra("part", (Serializable) new Gson().fromJson("" + jsonObject.getJSONObject("product"), Product.class)));

                            } else {
                                Toast.makeText(context, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Product not found...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        ((MainActivity) context).hideProgress();
                        // Network and server failures end here, and the progress indicator is
                        // cleared before the toast.
                        Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
