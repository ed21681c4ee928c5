/*
 * Lists catalogue entries for the logged-in user and reloads them from the server each time the
 * screen comes to the front. onCreate binds the RecyclerView to the data list once. getCatalogue
 * later clears and refills that same list, so the adapter's reference stays valid.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.CatalogueAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityCatalogueBinding;
import com.telbetec.mergeahmlp.models.catalogue.CataloguePojo;
import com.telbetec.mergeahmlp.models.catalogue.Datum;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogueActivity extends BaseActivity<ActivityCatalogueBinding> {

    /**
     * Shared with CatalogueAdapter; in this class only getCatalogue changes its contents.
     */
    List<Datum> data;
    CatalogueAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_catalogue);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        data = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.catalogueList.setLayoutManager(linearLayoutManager);
        adapter = new CatalogueAdapter(activity, data);
        dataBinding.catalogueList.setAdapter(adapter);
    }

    /**
     * Runs on first show and on every return, so the list picks up server changes made while the
     * user was elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCatalogue();
    }

    /**
     * Posts login_id as by_id. The progress indicator shown here is hidden in both callbacks.
     */
    void getCatalogue() {
        showProgress();
        Map<String,String> params=new HashMap<>();
        params.put("by_id", SharedPref.read("login_id",""));
        Log.e("Post Data",String.valueOf(params));

        AndroidNetworking.post(Util.URL_CATALOGUE_LIST)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        progress.hide();
                        Log.e("Cart",response);

                        try
                        {
                            CataloguePojo mainPojo = new Gson().fromJson( response, CataloguePojo.class );
                            // Only a true status replaces the rows. Otherwise the server's msg is
                            // shown in a toast and the previous rows stay.
                            if (mainPojo.getStatus())
                            {
                               data.clear();
                               data.addAll(mainPojo.getData());
                               adapter.notifyDataSetChanged();
                            }
                            else
                            {
                                Toast.makeText(activity, ""+mainPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse failure is only logged and leaves the list untouched.
                            Log.e("Exce",e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        progress.hide();
                        Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; every item still goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
