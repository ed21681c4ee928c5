/*
 * Fills the profile text views from the SharedPref keys "name", "login_id", "mobile", "email" and
 * "u_tp", and Up finishes the screen. Nothing is fetched from the network.
 */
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
        bindView(R.layout.activity_profile);
        dataBinding.toolbar.setTitle("Profile");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Any key that is missing reads as an empty string, so its label still shows, for example
        // "Mobile : " with nothing after it.
        dataBinding.txtName.setText(SharedPref.read("name", ""));
        dataBinding.txtLoginId.setText(String.format("Employee ID : %s", SharedPref.read("login_id", "")));
        dataBinding.txtMobile.setText(String.format("Mobile : %s", SharedPref.read("mobile", "")));
        dataBinding.txtEmail.setText(String.format("Email : %s", SharedPref.read("email", "")));
        dataBinding.txtType.setText(String.format("Role : %s", SharedPref.read("u_tp", "")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to the previous screen by finishing this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
