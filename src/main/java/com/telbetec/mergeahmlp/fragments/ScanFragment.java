package com.telbetec.mergeahmlp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.telbetec.mergeahmlp.R;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

// Scans one coupon QR with the camera and hands it to PostQRFragment
public class ScanFragment extends Fragment implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    /**
     * Only QR codes are decoded.
     */
    private List<BarcodeFormat> formats = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The scanner view is the whole layout
        mScannerView = new ZXingScannerView(getContext());
        formats.clear();
        formats.add(BarcodeFormat.QR_CODE);
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.setAutoFocus(true);
        mScannerView.setFormats(formats);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        // The camera is released whenever the fragment leaves the foreground.
        mScannerView.stopCamera();
        super.onPause();
    }

    /**
     * The scanned text goes to a new PostQRFragment as "contents", which replaces this fragment in
     * the same container.
     */
    @Override
    public void handleResult(com.google.zxing.Result rawResult) {
        Log.e("scan", rawResult.getText());
        PostQRFragment postQRFragment = new PostQRFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contents", rawResult.getText());
        postQRFragment.setArguments(bundle);
        getParentFragmentManager().beginTransaction().replace(R.id.container, postQRFragment).commit();
    }
}
