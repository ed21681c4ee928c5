/*
 * Runs a full-screen ZXing camera scanner restricted to QR codes for the mechanic passed under
 * "mechanic". The camera is started in onResume and stopped in onPause, and the scanner view
 * replaces the inflated layout each time the activity resumes. The first decoded code ends the
 * scan: its text and the mechanic are handed to QRCodePointsActivity and this screen finishes.
 * Camera permission is requested from onCreate, with a snackbar shown first when the system
 * reports that a rationale should be displayed.
 */
package com.telbetec.mergeahmlp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.telbetec.mergeahmlp.models.mech_list.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQRCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Request code sent with both camera permission requests below.
     */
    private static final int REQUEST_CAMERA = 0;
    View view;
    Result mechanicDetail;
    Context mContext = this;
    private ZXingScannerView mScannerView;
    private boolean mFlash;
    private boolean mAutoFocus;
    private ArrayList<Integer> mSelectedIndices;
    private int mCameraId = -1;
    /**
     * Holds only QR_CODE, added in onCreate and applied to the scanner on every resume.
     */
    private List<BarcodeFormat> formats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scan_qrcode);
        mechanicDetail = (Result) getIntent().getSerializableExtra("mechanic");
        mScannerView = new ZXingScannerView(this);
        formats.add(BarcodeFormat.QR_CODE);
        requestCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the content set in onCreate, so activity_scan_qrcode is visible only until the
        // first resume.
        setContentView(mScannerView);                // Set the scanner view as the content view
        mScannerView.setResultHandler(this);          // Register ourselves as a handler for scan results.
        mScannerView.setAutoFocus(true);              // Set to true
        mScannerView.setFormats(formats);             // Set what formats to be supported by your scanner, if nothing is selected all available formats will be used
        mScannerView.startCamera();                   // Start camera on resume
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause releases the camera whenever the screen leaves the
        // foreground; onResume starts it again.
        mScannerView.stopCamera();           // Stop camera on pause
        super.onPause();
    }

    @Override
    public void handleResult(final com.google.zxing.Result rawResult) {
        // Only the raw text is forwarded; QRCodePointsActivity receives it under "qr" with the
        // mechanic, and CLEAR_TOP removes activities above an existing instance of it.
        Log.e("ContentValues", rawResult.getText());
        Log.e("ContentValues", rawResult.getBarcodeFormat().toString());
        Intent intent = new Intent(this, QRCodePointsActivity.class);
        intent.putExtra("qr", rawResult.getText());
        intent.putExtra("mechanic", mechanicDetail);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    private void requestCameraPermission() {
        // Runs on every onCreate; the branch below only decides whether a snackbar comes before
        // the request.
        Log.i("ContentValues", "CAMERA permission has NOT been granted. Requesting permission.");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.i("ContentValues", "Displaying camera permission rationale to provide additional context.");
            // The snackbar needs a view to attach to; use the content root
            if (view == null) {
                view = findViewById(android.R.id.content);
            }
            // The indefinite snackbar stays until its action is pressed, and that action is the
            // only path that issues the request in this branch.
            Snackbar.make(view, "GG", Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request the permission again.
                    ActivityCompat.requestPermissions(ScanQRCodeActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }
}
