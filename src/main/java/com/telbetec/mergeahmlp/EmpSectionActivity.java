/*
 * Shows the employee section screen: three navigation buttons, a header image loaded with Glide,
 * and five work-state panels, each with a button that opens a dialog or CallReportActivity. On
 * every resume, and whenever onRefresh is called, it posts the login id to a status endpoint and
 * parses the reply with Gson into WorkStatusPOJO. When the reply's status is true, the details
 * string goes to toggle. toggle and setStart share five SharedPref flags ("isHOME", "isTRANSIT",
 * "toHOME", "toMARKET", "isCALL") that hold "0" or "1", along with the panel visibility and the
 * button listeners.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEmpSectionBinding;
import com.telbetec.mergeahmlp.interfaces.OnRefreshState;
import com.telbetec.mergeahmlp.models.work_status.WorkStatusPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;

import java.util.HashMap;
import java.util.Map;

public class EmpSectionActivity extends BaseActivity<ActivityEmpSectionBinding> implements OnRefreshState {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_emp_section);
        dataBinding.myReport.setOnClickListener(view -> {
            // The stored login id goes to MyReportActivity as "lgn_id", and "0" is sent when
            // nobody has logged in.
            startActivity(new Intent(activity, MyReportActivity.class).putExtra("lgn_id", SharedPref.read("login_id", "0")));
        });
        dataBinding.empList.setOnClickListener(view -> {
            startActivity(new Intent(activity, EmpListActivity.class));
        });
        dataBinding.dailyPerfReport.setOnClickListener(view -> {
            startActivity(new Intent(activity, DailyPerfActivity.class));
        });
        Glide.with(EmpSectionActivity.this).load("https://app.example/apps/dms/img_file/lmn_01.jpeg").into(dataBinding.frameLayout);
        // This arms every button and resets the flags before the first status reply arrives, so
        // the screen works even if the request fails.
        setStart();
    }

    private void getCurrentStatus() {
        Map<String, String> params = new HashMap<>();
        // An empty string is sent when no login id is stored; the server's answer to that decides
        // what happens next.
        params.put("u_id", SharedPref.read("login_id", ""));
        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post("https://app.example/apps/mlp/rest_api/report_app/crnt_status.php").setPriority(Priority.MEDIUM).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("status", response);
                try {
                    WorkStatusPOJO mainPOJO = new Gson().fromJson(response, WorkStatusPOJO.class);
                    // When status is false, nothing changes, and the panels and listeners keep
                    // whatever the last toggle or setStart left.
                    if (mainPOJO.getStatus()) {
                        toggle(mainPOJO.getDetails());
                    }
                } catch (Exception e1) {
                    Log.e("Exces1", e1.toString());
                }
            }

            @Override
            public void onError(ANError anError) {
                // A network failure only shows a toast and leaves the current state, flags and
                // listeners untouched.
                Toast.makeText(EmpSectionActivity.this, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking for the status here refreshes the panels each time the screen returns, for
        // example after CallReportActivity closes.
        getCurrentStatus();
    }

    /**
     * "NEW" hides all panels, zeroes all five flags and re-arms every button through setStart. A
     * null state throws on equals; the catch in onResponse logs it.
     */
    void toggle(String state) {
        Log.e("state:", state);
        if (state.equals("NEW")) {
            dataBinding.wah.setVisibility(View.GONE);
            dataBinding.trnst.setVisibility(View.GONE);
            dataBinding.oc.setVisibility(View.GONE);
            dataBinding.vMarket.setVisibility(View.GONE);
            dataBinding.vHome.setVisibility(View.GONE);
            SharedPref.write("isHOME", "0");
            SharedPref.write("isTRANSIT", "0");
            SharedPref.write("toHOME", "0");
            SharedPref.write("toMARKET", "0");
            SharedPref.write("isCALL", "0");
            setStart();
            return;
        }
        // block the other actions while a call is still open
        dataBinding.workAtHome.setOnClickListener(view -> Toast.makeText(activity, "Kindly close the previous call:", Toast.LENGTH_SHORT).show());
        dataBinding.transit.setOnClickListener(view -> Toast.makeText(activity, "Kindly close the previous call:", Toast.LENGTH_SHORT).show());
        dataBinding.onCall.setOnClickListener(view -> Toast.makeText(activity, "Kindly close the previous call:", Toast.LENGTH_SHORT).show());
        dataBinding.leavingMarket.setOnClickListener(view -> Toast.makeText(activity, "Kindly close the previous call:", Toast.LENGTH_SHORT).show());
        dataBinding.leavingHome.setOnClickListener(view -> Toast.makeText(activity, "Kindly close the previous call:", Toast.LENGTH_SHORT).show());
        // For example, "TRANSIT_IN" sets isTRANSIT to "1" and shows trnst, so transit opens
        // TransitDialog while the other four buttons show the toast. An unknown state drops
        // through to default, and setStart there undoes the toasts just set.
        switch (state) {
            case "WORK_HOME":
                SharedPref.write("isHOME", "1");
                dataBinding.wah.setVisibility(View.VISIBLE);
                findViewById(R.id.work_at_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AtHomeDialog(activity).show();
                    }
                });
                break;
            case "TRANSIT_IN":
                SharedPref.write("isTRANSIT", "1");
                dataBinding.trnst.setVisibility(View.VISIBLE);
                findViewById(R.id.transit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new TransitDialog(activity).show();
                    }
                });
                break;
            case "TO_MARKET":
                SharedPref.write("toMARKET", "1");
                dataBinding.vMarket.setVisibility(View.VISIBLE);

                findViewById(R.id.leaving_market).setOnClickListener(view -> new ToMarketDialog(activity).show());
                break;
            case "TO_HOME":
                SharedPref.write("toHOME", "1");
                dataBinding.vHome.setVisibility(View.VISIBLE);

                findViewById(R.id.leaving_home).setOnClickListener(view -> new ToHomeDialog(activity).show());
                break;
            case "ON_CALL":
                SharedPref.write("isCALL", "1");
                dataBinding.oc.setVisibility(View.VISIBLE);
                findViewById(R.id.on_call).setOnClickListener(view -> startActivity(new Intent(activity, CallReportActivity.class)));
                break;
            default:
                setStart();
                break;
        }
    }

    /**
     * Zeroes all five flags, hides all five panels and binds each button to its own action.
     * onCreate, the "NEW" state and any unrecognised state all reach this method.
     */
    void setStart() {
        // set off flag in shared pref
        SharedPref.write("isHOME", "0");
        SharedPref.write("isTRANSIT", "0");
        SharedPref.write("toHOME", "0");
        SharedPref.write("toMARKET", "0");
        SharedPref.write("isCALL", "0");

        dataBinding.wah.setVisibility(View.GONE);
        dataBinding.trnst.setVisibility(View.GONE);
        dataBinding.oc.setVisibility(View.GONE);
        dataBinding.vMarket.setVisibility(View.GONE);
        dataBinding.vHome.setVisibility(View.GONE);
        findViewById(R.id.work_at_home).setOnClickListener(view -> new AtHomeDialog(activity).show());
        findViewById(R.id.transit).setOnClickListener(view -> new TransitDialog(activity).show());

        findViewById(R.id.leaving_market).setOnClickListener(view -> new ToMarketDialog(activity).show());
        findViewById(R.id.leaving_home).setOnClickListener(view -> new ToHomeDialog(activity).show());

        findViewById(R.id.on_call).setOnClickListener(view -> startActivity(new Intent(activity, CallReportActivity.class)));
    }

    @Override
    public void onRefresh() {
        getCurrentStatus();
    }
}
