/*
 * Shows products with free-text search plus category and subcategory pickers. Every onResume
 * downloads all products into detailList, the unfiltered master copy. Each filter rebuilds data
 * from detailList and hands it to a fresh CrossRefAdptr through filterBc. Text search matches the
 * cross reference or the part number. The pickers open a dialog of distinct values taken from
 * detailList, and a choice comes back through onSearchCatClick from StringSearchAdapter. The
 * current picks live in the static cat and subCat, which getProduct uses to reapply the last
 * filter after each reload.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.CrossRefAdptr;
import com.telbetec.mergeahmlp.adapters.StringSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityCrossRefBinding;
import com.telbetec.mergeahmlp.interfaces.EventCatSelectionCallback;
import com.telbetec.mergeahmlp.models.product.Detail;
import com.telbetec.mergeahmlp.models.product.ProductPojo;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrossRefActivity extends BaseActivity<ActivityCrossRefBinding> implements View.OnClickListener, EventCatSelectionCallback {
    Context mContext = this;
    RecyclerView mRecyclerView;
    CrossRefAdptr productAdptr;
    LinearLayoutManager layoutManager;
    Type listType;
    /**
     * Full product list from the last successful fetch. The filters read it but do not change it.
     */
    List<Detail> detailList;
    /**
     * Filtered rows currently on screen, rebuilt by filter and onSearchCatClick.
     */
    List<Detail> data;
    EditText search;
    /**
     * All options for the open picker. tempCatList is the subset that matches the dialog's search
     * text, and it is the list StringSearchAdapter shows.
     */
    List<String> catList;
    List<String> tempCatList;
    /**
     * Replaced on each picker open; onSearchCatClick hides whichever dialog was created last.
     */
    Dialog searchDialog;
    /**
     * Static, so these outlive the activity. onCreate resets cat and subCat; the picks filter
     * detailList here, while every fetch asks for all products.
     */
    private static String cat="ALL";
    private static String subCat="ALL";
    private static String selectedCat="";
    private static String selectedSubCat="";
    StringSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindView( R.layout.activity_cross_ref);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Product Master");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailList = new ArrayList<>();
        data =new ArrayList<>();
        catList = new ArrayList<>();
        tempCatList = new ArrayList<>();

        cat = "ALL";
        subCat = "ALL";
        listType = new TypeToken<ProductPojo>(){}.getType();
        search = findViewById(R.id.search);
        mRecyclerView = findViewById(R.id.recycler_products);
        layoutManager =new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts on detailList; the first filter swaps in an adapter over data instead.
        productAdptr = new CrossRefAdptr(CrossRefActivity.this, detailList);
        mRecyclerView.setAdapter(productAdptr);

        // TYPE_NULL keeps the soft keyboard away, so the field acts as a picker. Both a click and
        // gaining focus open the dialog, because on touch the first tap on an unfocused field only
        // gives it focus.
        dataBinding.category.setInputType(InputType.TYPE_NULL);
        dataBinding.category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInList("CAT");
            }
        });
        dataBinding.category.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus) {
                    searchInList("CAT");
                }
            }
        });
        
        // Any type other than "CAT" selects the subcategory picker; here an empty string is
        // passed.
        dataBinding.subCategory.setInputType(InputType.TYPE_NULL);
        dataBinding.subCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInList("");
            }
        });
        dataBinding.subCategory.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus) {
                    searchInList("");
                }
            }
        });

        // Filters on every keystroke. Clearing the text matches every product, so the category
        // filter drops from the view.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getProduct();
    }

    /**
     * Opens MechDetailsActivity for a view with id ll; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll:
                startActivity(new Intent(mContext, MechDetailsActivity.class));
                break;
        }
    }

    /**
     * Builds the options from detailList on each open, so they reflect the latest fetch and, for
     * subcategories, the current cat. catList stays whole while tempCatList is narrowed in place;
     * the adapter wraps tempCatList, so notifyDataSetChanged shows each change.
     */
    private void searchInList(String sch)
    {
        catList.clear();
        tempCatList.clear();
        if (sch.equals("CAT")) {
            catList.addAll(groupDataCat(detailList));
        }
        else
        {
            catList.addAll(groupDataSubCat(detailList));
        }
        tempCatList.addAll(catList);

        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText editText = searchDialog.findViewById(R.id.search_name);
        RecyclerView rv = searchDialog.findViewById(R.id.rcv_list);

        rv.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new StringSearchAdapter(tempCatList, sch, this);
        rv.setAdapter(searchAdapter);

        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Case-insensitive substring match: typing "pa" keeps both "PAD" and "Spare". An
                // empty box restores every option.
                String name = s.toString().toLowerCase();
                tempCatList.clear();
                if (name.length() > 0) {

                    for (int i = 0; i < catList.size(); i++) {
                        if (catList.get(i).toLowerCase().contains(name)) {
                            tempCatList.add(catList.get(i));
                        }
                    }
                } else {
                    tempCatList.addAll(catList);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }

    /**
     * Case-insensitive substring match on cross reference or part number, so "12" finds part
     * "A120". Empty text keeps every row, because any string contains "".
     */
    void filter(String text)
    {
        data.clear();
        for (int i = 0; i < detailList.size(); i++) {
            if (detailList.get(i).getCrossRef().toLowerCase().contains(text.toLowerCase())||
                    detailList.get(i).getPartNum().toLowerCase().contains(text.toLowerCase()) ){
                data.add(detailList.get(i));
            }
        }
        filterBc(data);
    }

    /**
     * Builds a new adapter rather than notifying the old one, so any state the adapter held is
     * reset on each filter.
     */
    void filterBc(List<Detail> data)
    {
        productAdptr = new CrossRefAdptr(mContext, data);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(productAdptr);
    }
    /**
     * Blocks the screen with a non-cancelable dialog until either callback dismisses it.
     */
    private void getProduct()
    {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String,String> params=new HashMap<>();
        // Always every product: detailList is what a later pick, ALL included, filters and offers.
        params.put("cat", "ALL");
        params.put("sub_cat", "ALL");
        Log.e("product_post",String.valueOf(params));

        AndroidNetworking.post(Util.URL_PRODUCT)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        progressDialog.dismiss();
                        Log.e("Api Response",response);

                        try
                        {
                            // listType is TypeToken<ProductPojo>, so the parsed object is always a
                            // ProductPojo.
                            ProductPojo mainPojo = new Gson().fromJson( response, listType);
                            if (mainPojo.getStatus())
                            {
                                // Replaced in place before refiltering, so the later picker
                                // options and filters see the new data.
                                detailList.clear();
                                detailList.addAll(mainPojo.getDetails());
                                // the search typed, else the category picked, still applies
                                if (search.length() > 0 || (cat.equals("ALL") && subCat.equals("ALL"))) filter(search.getText().toString());
                                else onSearchCatClick(subCat, "");
                            }
                            else
                            {
                                Toast.makeText(mContext, ""+mainPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e)
                        {
                            Log.e("Exce",e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // On failure detailList keeps the previous fetch, and the filters go on
                        // working on that data.
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSearchCatClick(String item, String type) {

        if(type.equals("CAT"))
        {
            cat=item;
            subCat="ALL";
        }
        else
        {
            subCat=item;
        }
        dataBinding.category.setText(cat);
        dataBinding.subCategory.setText(subCat);

        data.clear();
        if(cat.equals("ALL"))
        {
            if(subCat.equals("ALL"))
            {
                data.addAll(detailList);
            }
            else
            {
                for (int i = 0; i < detailList.size(); i++) {
                    // A case-sensitive substring test, so a pick of "Pad" also keeps rows whose
                    // subcategory is "Brake Pad".
                    if (detailList.get(i).getSubCategory().contains(subCat)) {
                        data.add(detailList.get(i));
                    }
                }

            }
        }

        else
        {
            if(subCat.equals("ALL"))
            {
                for (int i = 0; i < detailList.size(); i++) {
                    if (detailList.get(i).getCategory().contains(cat)) {
                        data.add(detailList.get(i));
                    }
                }
            }
            else
            {
                for (int i = 0; i < detailList.size(); i++) {
                    if (detailList.get(i).getSubCategory().contains(subCat)) {
                        data.add(detailList.get(i));
                    }
                }
            }
        }
        filterBc(data);
        // Hides the dialog from the most recent searchInList call.
        searchDialog.hide();
    }

    /**
     * Returns "ALL" followed by each distinct category in first-seen order. The contains check
     * keeps duplicates out, so a category named "ALL" is not listed twice.
     */
    private List<String> groupDataCat(List<Detail> modelArrayList)
    {
        List<String> modelCat = new ArrayList<>();
        modelCat.add("ALL");

        for (Detail mod : modelArrayList)
        {
            if (!modelCat.contains(mod.getCategory())) {
                modelCat.add(mod.getCategory());
            }
        }
        return modelCat;
    }

    /**
     * Works like groupDataCat but keeps only subcategories of rows whose category equals cat
     * exactly, unless cat is ALL. Example: rows (X,a), (Y,b), (X,c) with cat X give ALL, a, c.
     */
    private List<String> groupDataSubCat(List<Detail> modelArrayList)
    {

        List<String> modelSubCat = new ArrayList<>();

        modelSubCat.add("ALL");

        for (Detail mod : modelArrayList)
        {
            if (!modelSubCat.contains(mod.getSubCategory())) {

                if (cat.equals("ALL"))
                {
                    modelSubCat.add(mod.getSubCategory());
                }
                else if (cat.equals(mod.getCategory()))
                {
                    modelSubCat.add(mod.getSubCategory());
                }
            }
        }
        return modelSubCat;
    }
}
