// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (the library is not served to this
// build). The camera is a device these machines lack, so the view shows no preview; a scan comes
// in through deliverResult (from the host) and goes to the registered handler, as a decoded frame
// would.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;
    private List<BarcodeFormat> mFormats;
    private boolean mPreviewing;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void setAutoFocus(boolean state) {
        // No camera, so nothing to focus.
    }

    /**
     * Formats to decode; null or empty means all.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        mFormats = formats;
    }

    public void startCamera() {
        mPreviewing = true;
    }

    public void stopCamera() {
        mPreviewing = false;
    }

    /**
     * A frame decoded to result. Taken only while the camera runs, a handler is set and the
     * format is one asked for; the handler then gets it on the main thread and, as with the
     * library, is cleared and the preview stops.
     */
    public void deliverResult(Result result) {
        if (!mPreviewing || mResultHandler == null) {
            return;
        }
        if (mFormats != null && !mFormats.isEmpty()
                && !mFormats.contains(result.getBarcodeFormat())) {
            return;
        }
        final ResultHandler handler = mResultHandler;
        mResultHandler = null;
        mPreviewing = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.handleResult(result);
            }
        });
    }
}
