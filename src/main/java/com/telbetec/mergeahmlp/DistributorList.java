/*
 * Lists the distributors of the logged-in user and filters them by a search box. distList holds
 * the full server result, and f_distList is the list the adapter displays. Typing rebuilds
 * f_distList from distList. The list is refetched on every onResume, so it reloads each time the
 * screen comes back to the front.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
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
import com.telbetec.mergeahmlp.adapters.DistAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorListBinding;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.models.dms_dist.DistListPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributorList extends BaseActivity<ActivityDistributorListBinding> {

	/**
	 * f_distList is the instance given to the adapter and is only changed in place. distList is
	 * the unfiltered source for searching.
	 */
	List<Datum> distList, f_distList;
	DistAdptr adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bindView(R.layout.activity_distributor_list);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The up arrow enabled here is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		distList = new ArrayList<>();
		f_distList = new ArrayList<>();

		RecyclerView retailer_recycler = findViewById(R.id.retailer_recycler);

		retailer_recycler.setLayoutManager(new LinearLayoutManager(this));
		retailer_recycler.setAdapter(adapter = new DistAdptr(this, f_distList));

		EditText et = findViewById(R.id.search);
		et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Every keystroke rebuilds the filtered list with a case-insensitive substring
				// match on the whole name. Empty text matches every entry, because contains("") is
				// true.
				f_distList.clear();
				for (int j = 0; j < distList.size(); j++) {
					String pair = distList.get(j).getName();
					if (pair.toLowerCase().contains(charSequence.toString().toLowerCase())) {
						f_distList.add(distList.get(j));
					}
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the screen, and the call still falls through to super.
		if (item.getItemId() == android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Fetching in onResume rather than onCreate reloads the list on every return to this
		// screen.
		getDistributor();

	}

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


						// Both lists are replaced with the full result. The text already in the
						// search box is not reapplied, so the full list is shown after each
						// reload.
						if (data.getStatus()) {
							distList.clear();
							f_distList.clear();
							distList.addAll(data.getData());
							f_distList.addAll(data.getData());
						} else {
							Toast.makeText(DistributorList.this, data.getMsg(), Toast.LENGTH_SHORT).show();
						}

						// Runs on both branches. On a false status the lists are unchanged, so the
						// notify only redraws them.
						adapter.notifyDataSetChanged();

					}

					@Override
					public void onError(ANError anError) {
						hideProgress();
						Toast.makeText(DistributorList.this, "Server Error...", Toast.LENGTH_SHORT).show();
					}
				});
	}

}
