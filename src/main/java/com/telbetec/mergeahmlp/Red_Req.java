/*
 * A screen where points are redeemed either as a cash transfer to a saved bank account or as a
 * gift picked from point slabs. Each onResume reloads the gift slabs, the gift catalogue and the
 * saved bank accounts from the server into lists the adapters already hold. Picking a slab filters
 * the gift spinner, and tapping a bank row calls back into onAdd. Submit validates the current
 * mode, requests an OTP, and hands the redemption details to VerifyOtpActivity before closing. The
 * Result passed in the "mechanic" extra must be present, because its id, phone and total points
 * are read throughout.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.BankAddressAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRedReqBinding;
import com.telbetec.mergeahmlp.interfaces.BankAddressInterface;
import com.telbetec.mergeahmlp.models.bank.Bank;
import com.telbetec.mergeahmlp.models.bank.BankPOJO;
import com.telbetec.mergeahmlp.models.gifts.GiftItem;
import com.telbetec.mergeahmlp.models.gifts.GiftResponse;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Red_Req extends BaseActivity<ActivityRedReqBinding> implements BankAddressInterface {
    /**
     * Shared with bankAdapter, so getBank refills this same instance in place instead of replacing
     * it, and the adapter sees the change after notifyDataSetChanged.
     */
    List<Bank> bankList;
    BankAddressAdapter bankAdapter;
    /**
     * Set only by onAdd and null until a bank row is tapped; cash submits are refused while it is
     * null, and it is sent as the "bank" extra (empty string when null).
     */
    Bank selectedBank;
    /**
     * Both are rewritten on every submit from the radio state and forwarded to VerifyOtpActivity
     * as "flag" and "redeem_gift".
     */
    String flag = "cash", gift_cash = "GIFT";
    /**
     * For cash, giftName is fixed to "NEFT/RTGS" and giftPoints is the typed amount; for gift,
     * both hold the spinner texts, with "Select" meaning nothing chosen.
     */
    String giftName = "", giftPoints = "";
    /**
     * Full gift catalogue from the server, filtered by slab in getGiftListByMaxPoint.
     */
    List<GiftItem> giftList;
    Result mechanicDetail;
    /**
     * Backing list of pointAdapter; getGiftList mutates it in place so the adapter keeps pointing
     * at it.
     */
    List<String> giftSlotList;
    static ArrayAdapter<String> pointAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_red__req);

        // Read once here; getGiftList, getBank, sendOtp and the add-bank button all call methods
        // on it.
        mechanicDetail = (Result) getIntent().getSerializableExtra("mechanic");
        bankList = new ArrayList<>();

        giftList = new ArrayList<>();
        giftSlotList = new ArrayList<>();

        dataBinding.bankList.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the BankAddressInterface is what routes row taps to onAdd.
        bankAdapter = new BankAddressAdapter(activity, bankList, this);
        dataBinding.bankList.setAdapter(bankAdapter);

        dataBinding.redReqBack.setOnClickListener(view -> finish());
        // Returning from AddBank runs onResume, which reloads the bank list so a newly added
        // account appears.
        dataBinding.addBank.setOnClickListener(view -> startActivity(new Intent(activity, AddBank.class)
                .putExtra("m_id", mechanicDetail.getMId())));
        // This text doubles as the balance that ValidateCash and ValidateGift parse as a double.
        dataBinding.totalPoints.setText(mechanicDetail.getTotalPts());

        pointAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, giftSlotList);
        dataBinding.pointSpinner.setAdapter(pointAdapter);

        // Only toggles the visible sections; submit decides the mode from cash.isChecked(), not
        // from this listener. Leaving gift mode clears the typed cash amount.
        dataBinding.rg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.Gift) {
                dataBinding.llBankDetails.setVisibility(View.GONE);
                dataBinding.pointLinear.setVisibility(View.VISIBLE);

            } else {
                dataBinding.enterCash.setText("");
                dataBinding.pointLinear.setVisibility(View.GONE);
                dataBinding.llBankDetails.setVisibility(View.VISIBLE);

            }
        });


        dataBinding.pointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Rebuilds the gift spinner for the chosen slab's text, e.g. "1000" lists only
                // gifts whose points string is "1000".
                setGiftSpinner(dataBinding.pointSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                dataBinding.giftLinear.setVisibility(View.GONE);
            }
        });


        dataBinding.redReqSubmit.setOnClickListener(view -> {

            if (dataBinding.cash.isChecked()) {
                giftName = "NEFT/RTGS";
                gift_cash = "NEFT/RTGS";
                flag = "cash";
                // The bank check runs after validation, so an invalid amount is reported before a
                // missing bank.
                if (ValidateCash()) {
                    if (selectedBank != null) {
                        giftPoints = dataBinding.enterCash.getText().toString();
                        sendOtp();
                    } else {
                        Toast.makeText(activity, "Select Bank", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                flag = "gift";
                gift_cash = "GIFT";
                // Both spinner values are read before validation because ValidateGift checks these
                // fields, not the spinners. An empty spinner reads as "Select".
                giftName = dataBinding.giftSpinner.getSelectedItem() == null ? "Select" : dataBinding.giftSpinner.getSelectedItem().toString();
                giftPoints = dataBinding.pointSpinner.getSelectedItem() == null ? "Select" : dataBinding.pointSpinner.getSelectedItem().toString();
                if (ValidateGift()) {
                    sendOtp();
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        getGiftList();
        getBank();
    }


    /**
     * "Select" is always index 0 as a placeholder; matching is exact string equality, so "1000"
     * does not match "1000.0". With no matching gift the list holds only "Select".
     */
    private List<String> getGiftListByMaxPoint(String maxPoint) {
        List<String> list = new ArrayList<>();
        list.add("Select");
        for (GiftItem giftItem : giftList) {
            if (giftItem.getPoints().equals(maxPoint)) {
                list.add(giftItem.getGift());
            }
        }
        return list;
    }

    private void setGiftSpinner(String maxPoint) {
        // A fresh adapter each time resets the gift choice back to "Select".
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getGiftListByMaxPoint(maxPoint));
        dataBinding.giftSpinner.setAdapter(stringArrayAdapter);
        dataBinding.giftLinear.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: the empty check guards parseInt, then the 800 minimum, then the balance. E.g.
     * 750 fails the minimum; 1000 with a balance of "900" fails as insufficient; 850 with "900"
     * passes.
     */
    private boolean ValidateCash() {
        if (dataBinding.enterCash.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Enter Point to Redeem", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Integer.parseInt(dataBinding.enterCash.getText().toString()) < 800) {
            Toast.makeText(activity, "Min limit is 800 pts", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Double.parseDouble(dataBinding.totalPoints.getText().toString()) < Double.parseDouble(dataBinding.enterCash.getText().toString())) {
            Toast.makeText(activity, "Insufficient point", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The balance is compared against the selected slab value, not against the gift itself; e.g.
     * balance "900" and slab "1000" fails.
     */
    private boolean ValidateGift() {

        if (giftPoints.equals("Select")) {
            Toast.makeText(this, "Please Choose Gift !", Toast.LENGTH_SHORT).show();
            return false;
        } else if (giftName.equals("Select")) {
            Toast.makeText(this, "Please Choose Gift !", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Double.parseDouble(dataBinding.totalPoints.getText().toString()) < Double.parseDouble(dataBinding.pointSpinner.getSelectedItem().toString())) {
            Toast.makeText(this, "Point is not sufficient", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Sends the current total as "max". On success both slabs and gifts are replaced, but only
     * pointAdapter is notified; the gift spinner refreshes through the next slab selection. Parse
     * errors are only printed.
     */
    private void getGiftList() {
        Map<String, String> mPostDataParams = new HashMap<>();
        mPostDataParams.put("type", "mlp");
        mPostDataParams.put("max", mechanicDetail.getTotalPts());

        Log.e("Post Data", String.valueOf(mPostDataParams));

        AndroidNetworking.post(Util.URL_GIFT_LIST)
                .setPriority(Priority.HIGH)
                .addBodyParameter(mPostDataParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        try {
                            GiftResponse giftResponse = new Gson().fromJson(response, GiftResponse.class);
                            if (giftResponse.isStatus()) {
                                // Clearing first keeps repeated onResume calls from duplicating
                                // entries.
                                giftSlotList.clear();
                                giftSlotList.addAll(giftResponse.getRange());
                                giftList.clear();
                                giftList.addAll(giftResponse.getGift());
                                pointAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(activity, giftResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The progress indicator is hidden on both the response and error paths. A false status leaves
     * the current list as it was, with no message.
     */
    private void getBank() {
        showProgress();
        Map<String, String> mPostDataParams = new HashMap<>();
        mPostDataParams.put("mid", mechanicDetail.getMId());
        Log.e("Post Data", String.valueOf(mPostDataParams));
        AndroidNetworking.post(Util.URL_GET_BANK)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(mPostDataParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        hideProgress();
                        try {
                            BankPOJO bankPOJO = new Gson().fromJson(response, BankPOJO.class);
                            // Replacing contents rather than appending keeps the list free of
                            // duplicates across resumes.
                            if (bankPOJO.getStatus()) {
                                bankList.clear();
                                bankList.addAll(bankPOJO.getResult());
                                bankAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Posts only the id; the response body is never inspected, so any successful reply opens
     * VerifyOtpActivity. The fields, including the remarks text, are read when the reply arrives,
     * not when submit was tapped.
     */
    private void sendOtp() {
        showProgress();
        Map<String, String> mPostDataParams = new HashMap<>();
        mPostDataParams.put("mid", mechanicDetail.getMId());
        Log.e("Post Data", String.valueOf(mPostDataParams));
        AndroidNetworking.post(Util.URL_OTP_VERIFY)
                .setPriority(Priority.HIGH)
                .addBodyParameter(mPostDataParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        hideProgress();
                        try {
                            String bank = "";
                            // Stays empty in gift mode when no bank was tapped.
                            if (selectedBank != null)
                                bank = selectedBank.getTblId();

                            startActivity(new Intent(activity, VerifyOtpActivity.class)
                                    .putExtra("m_id", mechanicDetail.getMId())
                                    .putExtra("mob", mechanicDetail.getPhone())
                                    .putExtra("flag", flag)
                                    .putExtra("scan_pts", giftPoints)
                                    .putExtra("L_part_num", giftName)
                                    .putExtra("redeem_gift", gift_cash)
                                    .putExtra("remark", dataBinding.redeemRemarks.getText().toString())
                                    .putExtra("bank", bank));
                            // Closing here keeps back navigation from returning to a form that has
                            // already been submitted.
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Called by BankAddressAdapter on a row tap; stores the bank for submit and shows a three-line
     * summary of name, account with IFSC, and bank name.
     */
    @Override
    public void onAdd(Bank bank) {
        selectedBank = bank;
        String details = bank.getBenfName() + "\n" + bank.getAccNumber() + " - " + bank.getIfscCode() + "\n" + bank.getBankName();
        dataBinding.bankSelected.setText(details);
    }
}
