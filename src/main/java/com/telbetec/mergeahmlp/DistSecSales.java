/*
 * Lets the user pick a distributor from a searchable dialog and then lists that distributor's
 * secondary sales, fetched from the server for either the TALLY or the APP source. onCreate wires
 * the sales list, the picker field and the source toggle, then loads the distributor list once.
 * Picking a distributor stores its id in did and fetches sales. Toggling the source refetches
 * using the stored did. getSecSales reads both did and selTP, so these two fields carry the
 * current query between the picker, the toggle and the request.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DistSearchAdapter;
import com.telbetec.mergeahmlp.adapters.SecSalesAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivitySecSalesBinding;
import com.telbetec.mergeahmlp.interfaces.DistEventCallback;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.models.dms_dist.DistListPojo;
import com.telbetec.mergeahmlp.models.dms_sec_sales.SecSalesRespo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistSecSales extends BaseActivity<ActivitySecSalesBinding> implements DistEventCallback {

	SecSalesAdapter secSalesAdapter;
	/**
	 * The same list instance is handed to the adapter, so it is only changed in place
	 * (clear/addAll) and then the adapter is notified; it is never reassigned.
	 */
	List<com.telbetec.mergeahmlp.models.dms_sec_sales.Datum> secSalesData;

	//Search Distributor
	List<Datum> distList, f_distList;
	/**
	 * Rebuilt on every searchInList call. onSearchClick dismisses whichever dialog was created
	 * last.
	 */
	Dialog searchDialog;
	DistSearchAdapter searchAdapter;

	/**
	 * Stays "-1" until a distributor is picked, so switching the source before picking sends "-1"
	 * as the did.
	 */
	public String did = "-1";
	/**
	 * Sent as the tp parameter. Only the toggle listener changes it.
	 */
	public String selTP = "TALLY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindView(R.layout.activity_sec_sales);

		Toolbar toolbar = findViewById(R.id.toolbar);
		// Any exception while setting the title is swallowed, so the rest of the setup still runs.
		try {
			toolbar.setTitle("Sec. Sales");
		} catch (Exception e) {

		}


		setSupportActionBar(toolbar);

		distList = new ArrayList<>();
		f_distList = new ArrayList<>();
		secSalesData = new ArrayList<>();


		this.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		//Sales List
		secSalesAdapter = new SecSalesAdapter(activity, secSalesData);
		dataBinding.salesList.setLayoutManager(new LinearLayoutManager(activity));
		dataBinding.salesList.setAdapter(secSalesAdapter);


		// TYPE_NULL stops the soft keyboard from opening, so the field behaves like a button that
		// opens the picker.
		dataBinding.distList.setInputType(InputType.TYPE_NULL);
		dataBinding.distList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchInList();
			}
		});

		// Opening the picker on focus gain as well covers the first tap, which only moves focus to
		// the field.
		dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					searchInList();
				}
			}
		});

		dataBinding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {

				// Uses the group's checked id rather than the callback argument. Any button other
				// than tally maps to APP.
				int id = radioGroup.getCheckedRadioButtonId();

				if (id == R.id.tally) {
					selTP = "TALLY";
					// Refetches with the currently stored did, which is "-1" if no distributor has
					// been chosen yet.
					getSecSales(did);
				} else {
					selTP = "APP";
					getSecSales(did);
				}

			}
		});


		// The distributor list is fetched only here. The picker copies whatever distList holds
		// when it opens, which is empty if this request has not finished or failed.
		getDistributor();
	}

	/**
	 * Posts the user id. On a true status it replaces distList. On a false status it shows the
	 * server message and leaves distList unchanged. No adapter is notified because the picker
	 * copies distList each time it opens.
	 */
	private void getDistributor() {
		showProgress();
		Map<String, String> param = new HashMap<>();
		param.put("uid", SharedPref.read("login_id", ""));

		AndroidNetworking.post(Util.URL_DIST_LIST)
				.setPriority(Priority.MEDIUM)
				.addBodyParameter(param)
				.build()
				.getAsString(new StringRequestListener() {
					@Override
					public void onResponse(String response) {

						Log.e("dist", response);
						hideProgress();
						DistListPojo data = new Gson().fromJson(response, DistListPojo.class);


						if (data.getStatus()) {
							distList.clear();
							distList.addAll(data.getData());
						} else {
							Toast.makeText(activity, data.getMsg(), Toast.LENGTH_SHORT).show();
						}


					}

					@Override
					public void onError(ANError anError) {
						hideProgress();
						Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
					}
				});
	}


	/**
	 * Posts uid, did and tp. The parameter shadows the field, and callers pass either the field or
	 * the newly picked id. On a true status the rows are replaced. On a false status or a network
	 * error the rows are emptied, so rows from the previous distributor or source never stay on
	 * screen.
	 */
	private void getSecSales(String did) {
		showProgress();
		Map<String, String> param = new HashMap<>();
		param.put("uid", SharedPref.read("login_id", ""));
		param.put("did", did);
		param.put("tp", selTP);

		Log.e("yo", String.valueOf(param));
		AndroidNetworking.post(Util.URL_DIST_SEC_SALES)
				.setPriority(Priority.MEDIUM)
				.addBodyParameter(param)
				.build()
				.getAsString(new StringRequestListener() {
					@Override
					public void onResponse(String response) {
						Log.e("dist", response);
						hideProgress();
						SecSalesRespo byTPResponse = new Gson().fromJson(response, SecSalesRespo.class);

						if (byTPResponse.getStatus()) {

							secSalesData.clear();
							secSalesData.addAll(byTPResponse.getData());
							secSalesAdapter.notifyDataSetChanged();

						} else {
							secSalesData.clear();
							secSalesAdapter.notifyDataSetChanged();
							Toast.makeText(activity, byTPResponse.getMsg(), Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onError(ANError anError) {
						hideProgress();
						secSalesData.clear();
						secSalesAdapter.notifyDataSetChanged();
						Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
					}
				});
	}

	// Shows a dialog for picking a distributor, filtered by the typed name
	private void searchInList() {

		// Each time the picker opens, the filtered list is reset to the full list, so an earlier
		// filter does not carry over.
		f_distList.clear();
		f_distList.addAll(distList);

		searchDialog = new Dialog(activity);
		searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		searchDialog.setCancelable(true);
		searchDialog.setContentView(R.layout.search_layout);

		EditText et = searchDialog.findViewById(R.id.search_name);
		RecyclerView rcvList = searchDialog.findViewById(R.id.rcv_list);

		rcvList.setLayoutManager(new LinearLayoutManager(activity));
		// The adapter shows f_distList, so filtering it in place and notifying updates the rows.
		// Passing this as the callback routes a row tap to onSearchClick.
		rcvList.setAdapter(searchAdapter = new DistSearchAdapter(f_distList, DistSecSales.this, this));

		et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				String key = charSequence.toString().toLowerCase();

				f_distList.clear();
				// An empty key restores the full list. Otherwise the filter is rebuilt from
				// distList on every keystroke.
				if (key.length() > 0) {
					for (int J = 0; J < distList.size(); J++) {
						String distPair = distList.get(J).getName();
						// Only the part before the first "{" is matched, case-insensitively. For
						// example, "Ram Traders{D12" matches the key "ram" but not "d12". A name
						// without "{" is matched whole.
						String distOnlyName = distPair.split("\\{")[0];
						if (distOnlyName.toLowerCase().contains(key)) {
							f_distList.add(distList.get(J));
						}
					}
				} else {
					f_distList.addAll(distList);
				}
				searchAdapter.notifyDataSetChanged();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		searchDialog.show();


	}

	@Override
	public void onSearchClick(Datum datum) {
		// The field shows the full name, including any "{" part. Old rows are cleared at once,
		// before the new request returns. did is stored first so a later toggle queries this
		// distributor.
		searchDialog.dismiss();
		dataBinding.distList.setText(datum.getName());
		secSalesData.clear();
		secSalesAdapter.notifyDataSetChanged();
		did = datum.getDId();
		getSecSales(datum.getDId());

	}
}
