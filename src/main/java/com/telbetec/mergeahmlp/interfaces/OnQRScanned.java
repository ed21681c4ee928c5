/*
 * QR scan listener: a start hook, then a parsed QrDetail or an error title.
 */
package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.qr.QrDetail;

public interface OnQRScanned {
    void startScan();
    void qrScanned(QrDetail qrResponse);
    void qrFailed(String errorTitle);
}
