/*
 * Lets a user pick retailers and mechanics for one employee's beat plan on a given day, then posts
 * the choice. Each resume fetches both types ("R" and "M") from the visit endpoint. For each type
 * it keeps a master list, a filtered list shown by that type's adapter, and the server's
 * preselected ids. A radio toggle swaps which recycler is visible, and the search box filters the
 * visible type in place. Adapter callbacks set the selected flag on the shared Detail objects.
 * Submit gathers the selected ids from the master lists, joins them with commas and posts them,
 * closing the screen when the server reports success.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.BeatPatronAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPatronSelectionBinding;
import com.telbetec.mergeahmlp.interfaces.BeatSelectionCallback;
import com.telbetec.mergeahmlp.models.retailer.RetailerPojo;
import com.telbetec.mergeahmlp.models.visit_list.Detail;
import com.telbetec.mergeahmlp.models.visit_list.VisitList;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BeatPatronSelectionActivity extends BaseActivity<ActivityBeatPatronSelectionBinding> implements BeatSelectionCallback {

    /**
     * The employee code, day and vtp come from intent extras and are sent with both the list fetch
     * and the submit.
     */
    private String emp_code, day, vtp;
    /**
     * detailRList and detailMList hold every row from the last fetch, while retData and mechData
     * hold the rows passing the current search and are handed to the adapters. Both sides share
     * the same Detail objects, so a flag set through a filtered row also shows in the master list.
     */
    List<Detail> detailRList, detailMList, retData, mechData;
    /**
     * Ids the server reported as already selected, used only to seed each Detail's flag after a
     * fetch.
     */
    List<String> selectedM, selectedR;

    BeatPatronAdapter retailerAdapter, mechanicAdapter;
    Type listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_beat_patron_selection);
        emp_code = getIntent().getStringExtra("emp_id");
        day = getIntent().getStringExtra("day");
        vtp = getIntent().getStringExtra("vtp");
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setTitle(String.format("Set Beat Plan - %s", day));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailRList = new ArrayList<>();
        retData = new ArrayList<>();
        detailMList = new ArrayList<>();
        mechData = new ArrayList<>();

        selectedM = new ArrayList<>();
        selectedR = new ArrayList<>();

        listType = new TypeToken<RetailerPojo>() {
        }.getType();
        // The adapters receive these list instances, so later code only clears and refills them,
        // never reassigns them, and then calls notifyDataSetChanged.
        retailerAdapter = new BeatPatronAdapter(this, this, retData, selectedR);
        dataBinding.retailerRecycler.setAdapter(retailerAdapter);

        mechanicAdapter = new BeatPatronAdapter(this, this, mechData, selectedM);
        dataBinding.mechanicRecycler.setAdapter(mechanicAdapter);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the list for the checked radio button is rebuilt; the other type's filtered
                // list is left as it is.
                int rd = dataBinding.toggle.getCheckedRadioButtonId();
                if (rd == R.id.retailer) {
                    retData.clear();
                    for (int i = 0; i < detailRList.size(); i++) {
                        // This is a case-insensitive substring match on name, contact, days or
                        // shop, and an empty query matches every row, restoring the full list.
                        // Example: "ab" keeps a row whose shop is "ABC Motors".
                        if (detailRList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || detailRList.get(i).getContact().toLowerCase().contains(s.toString().toLowerCase())
                                || detailRList.get(i).getDays().toLowerCase().contains(s.toString().toLowerCase()) || detailRList.get(i).getShop().toLowerCase().contains(s.toString().toLowerCase())) {
                            retData.add(detailRList.get(i));
                        }
                    }
                    retailerAdapter.notifyDataSetChanged();
                } else {
                    mechData.clear();
                    for (int i = 0; i < detailMList.size(); i++) {
                        if (detailMList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || detailMList.get(i).getContact().toLowerCase().contains(s.toString().toLowerCase())
                                || detailMList.get(i).getDays().toLowerCase().contains(s.toString().toLowerCase()) || detailMList.get(i).getShop().toLowerCase().contains(s.toString().toLowerCase())) {
                            mechData.add(detailMList.get(i));
                        }
                    }
                    mechanicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBeat();
            }
        });

        dataBinding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the search fires onTextChanged with the newly checked id, which resets
                // the newly shown list to all its rows.
                dataBinding.search.getText().clear();
                if (group.getCheckedRadioButtonId() == R.id.retailer) {
                    dataBinding.mechanicRecycler.setVisibility(View.GONE);
                    dataBinding.retailerRecycler.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.retailerRecycler.setVisibility(View.GONE);
                    dataBinding.mechanicRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both types are refetched on every resume, so returning to this screen discards
        // unsubmitted selection changes and reloads the server's saved choice.
        myList("R");
        myList("M");
    }

    /**
     * Joins the ids with commas after escaping each single quote with a backslash, so ["12",
     * "a'b"] gives 12,a\'b. The trailing comma is removed with deleteCharAt, so an empty list
     * would throw; callers only pass non-empty lists.
     */
    private String comSepString(List<String> arrayList) {
        final StringBuilder newArray = new StringBuilder();
        for (String str : arrayList) {
            newArray.append(str.replace("'", "\\'")).append(",");
        }
        newArray.deleteCharAt(newArray.length() - 1);
        return newArray.toString();
    }

    /**
     * Fetches one type, "R" for retailers or anything else for mechanics, and replaces that type's
     * master, filtered and preselected lists with the response.
     */
    private void myList(String type) {
        showProgress();

        Map<String, String> params = new HashMap<String, String>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("emp", emp_code);
        params.put("type", type);
        params.put("day", day);
        params.put("vtp", vtp);

        Log.e("rmd_post", String.valueOf(params));
        AndroidNetworking.post(Util.URL_VISIT_RM).addBodyParameter(params).setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgress();

                // The lists are cleared before parsing, so a parse failure leaves that type empty
                // rather than showing stale rows.
                if (type.equals("R")) {
                    retData.clear();
                    detailRList.clear();
                    selectedR.clear();
                } else {
                    detailMList.clear();
                    mechData.clear();
                    selectedM.clear();
                }

                Log.e("Data", response.toString());
                try {

                    Gson gson = new Gson();
                    VisitList visitList = gson.fromJson(response.toString(), VisitList.class);
                    if (type.equals("R")) {
                        // The selected string is split on commas with any surrounding spaces, so
                        // "4 , 9,12" gives [4, 9, 12]. An empty string yields a single empty
                        // entry, which marks no row unless some id is empty.
                        selectedR.addAll(Arrays.asList(visitList.getSelected().split("\\s*,\\s*")));
                        detailRList.addAll(visitList.getDetails());
                        for (Detail detail : detailRList) {
                            // Each row's flag is reset from the server list, replacing whatever
                            // the adapter had set.
                            detail.setSelected(selectedR.contains(detail.getId()));
                        }
                        // The filtered list starts as the full list, whatever text is still in the
                        // search box.
                        retData.addAll(detailRList);
                        retailerAdapter.notifyDataSetChanged();
                    } else {
                        selectedM.addAll(Arrays.asList(visitList.getSelected().split("\\s*,\\s*")));
                        detailMList.addAll(visitList.getDetails());
                        for (Detail detail : detailMList) {
                            detail.setSelected(selectedM.contains(detail.getId()));
                        }
                        mechData.addAll(detailMList);
                        mechanicAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("adapter Error", e.toString());
                }


            }

            @Override
            public void onError(ANError anError) {
                Log.e("Volly Error", "Volly Error");
                hideProgress();
            }
        });
    }

    /**
     * Selections are read from the master lists, not the filtered ones, so rows hidden by the
     * current search are still submitted.
     */
    private void submitBeat() {
        List<String> retailers = new ArrayList<>();
        List<String> mechnics = new ArrayList<>();

        for (Detail detailR : detailRList) {
            if (detailR.isSelected()) {
                retailers.add(detailR.getId());
            }
        }

        for (Detail mechnic : detailMList) {
            if (mechnic.isSelected()) {
                mechnics.add(mechnic.getId());
            }
        }
        // Nothing is posted unless at least one retailer or mechanic is selected.
        if (retailers.size() == 0 && mechnics.size() == 0) {
            Toast.makeText(activity, "No Customer selected...", Toast.LENGTH_SHORT).show();
            return;
        }

        // A type with no selection is sent as an empty string, which also keeps comSepString from
        // receiving an empty list.
        String retIds = "";
        if (retailers.size() > 0) {
            retIds = comSepString(retailers);
        }
        String mechIds = "";
        if (mechnics.size() > 0) {
            mechIds = comSepString(mechnics);
        }

        showProgress();

        Map<String, String> params = new HashMap<String, String>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("emp_code", emp_code);
        params.put("day", day);
        params.put("v_tp", vtp);
        params.put("mech_ids", mechIds);
        params.put("ret_ids", retIds);

        Log.e("rmd_post", String.valueOf(params));
        AndroidNetworking.post(Util.URL_ADD_BEAT_PLAN).addBodyParameter(params).setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("Data", response);
                hideProgress();
                try {
                    // The server's msg is shown either way, and only a true status closes the
                    // screen. An unparsable body shows a generic error and keeps the screen open.
                    JSONObject jsonObject = new JSONObject(response);
                    Toast.makeText(activity, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    if (jsonObject.optBoolean("status")) {
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Error...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                hideProgress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCustomerSelection(Detail detail, boolean selected) {
        if (detailRList.contains(detail)) {
            detailRList.get(detailRList.indexOf(detail)).setSelected(selected);
        }
        if (detailMList.contains(detail)) {
            detailMList.get(detailMList.indexOf(detail)).setSelected(selected);
        }
    }
}
