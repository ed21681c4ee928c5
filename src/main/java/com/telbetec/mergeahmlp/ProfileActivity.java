package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.view.MenuItem;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityProfileBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;

/**
 * Shows the signed-in user's details as LoginActivity stored them.
 */
public class ProfileActivity extends BaseActivity<ActivityProfileBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tieView(R.layout.activity_profile);
        dataTie.toolbar.setTitle("Profile");
        setSupportActionBar(dataTie.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataTie.txtName.setText(SharedPref.read("name", ""));
        dataTie.txtLoginId.setText(String.format("Employee ID : %s", SharedPref.read("login_id", "")));
        dataTie.txtMobile.setText(String.format("Mobile : %s", SharedPref.read("mobile", "")));
        dataTie.txtEmail.setText(String.format("Email : %s", SharedPref.read("email", "")));
        dataTie.txtType.setText(String.format("Role : %s", SharedPref.read("u_tp", "")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
