/*
 * Reads crop and size options from the intent and starts the camera or gallery app for a result.
 * In onActivityResult it decodes the returned picture into a Bitmap that handleImage crops, scales
 * and writes to a new cache file. Every path ends in finish: a good image through handleImage, and
 * a cancelled, missing or unreadable one through setResultCancelled. The camera's output file is
 * held in a field and saved in onSaveInstanceState, because the activity can be recreated while
 * the camera app is in front.
 */
package com.telbetec.mergeahmlp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityImagePickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a picture with the camera app or picks one from the gallery, crops it to the asked aspect
 * ratio, caps its size, and hands it back as a file-scheme Uri under extra "path" (RESULT_OK).
 * Extras: image_picker_option (0 camera, 1 gallery), lock_aspect_ratio, aspect_ratio_x,
 * aspect_ratio_Y, set_bitmap_max_width_height, max_width, max_height.
 */
public class ImagePickerActivity extends BaseActivity<ActivityImagePickerBinding> {

    /**
     * These are the extra keys read in onCreate. KYCActivity puts the same string literals
     * directly, so renaming a key must be done there too.
     */
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height";
    public static final String INTENT_BITMAP_MAX_WIDTH = "max_width";
    public static final String INTENT_BITMAP_MAX_HEIGHT = "max_height";

    /**
     * These serve both as picker option values and as request codes, so the option a caller passes
     * is also the code onActivityResult sees.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    private static final String TAG = "ImagePicker";

    /**
     * Defaults apply when an extra is absent: no crop, no size cap, a 1:1 ratio, and 1000 by 1000.
     */
    private boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    private int aspectRatioX = 1, aspectRatioY = 1, bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    /**
     * Target file of the last camera launch. It is null until takeCameraImage runs and is restored
     * from saved state after recreation.
     */
    private File cameraFile;

    /**
     * Callback for showImagePickerOptions: exactly one method runs per item chosen, and none on
     * Cancel.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_image_picker);

        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false);
        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, aspectRatioX);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, aspectRatioY);
        setBitmapMaxWidthHeight = intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false);
        bitmapMaxWidth = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, bitmapMaxHeight);

        dataBinding.camera.setOnClickListener(v -> takeCameraImage());
        dataBinding.gallery.setOnClickListener(v -> chooseImageFromGallery());

        // On recreation a picker app was already launched, so only the camera file is restored and
        // nothing is started again. The pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("camera_file");
            if (path != null) {
                cameraFile = new File(path);
            }
            return;
        }
        // The value is -1 when the extra is absent, which matches neither option.
        int option = intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (option == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else if (option == REQUEST_GALLERY_IMAGE) {
            chooseImageFromGallery();
        }
        // Without an option the two buttons of the layout let the user choose.
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    /**
     * Asks with a two-item dialog whether to use the camera or the gallery.
     */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {"Take a picture", "Choose from gallery"};
        new AlertDialog.Builder(context)
                .setTitle("Set image")
                .setItems(options, (dialog, which) -> {
                    // Index 0 is the first entry of options, the camera; any other index means the
                    // gallery.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The camera app writes the full picture into a file of this app's cache, shared through
     * the FileProvider.
     */
    private void takeCameraImage() {
        File dir = new File(getCacheDir(), "camera");
        // The result of mkdirs is ignored; it also returns false when the directory already
        // exists.
        dir.mkdirs();
        // A timestamped name keeps each capture in its own file.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".provider", so the manifest's FileProvider must
        // use that authority and cover the cache "camera" folder, or getUriForFile throws.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grant flags give the camera app access to write and read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(intent, REQUEST_IMAGE_CAPTURE);
    }

    private void chooseImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        launch(intent, REQUEST_GALLERY_IMAGE);
    }

    /**
     * When no app can handle the intent, the picker ends at once with RESULT_CANCELED.
     */
    private void launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to get an image", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user backing out of the camera, ends the picker as
        // cancelled.
        if (resultCode != Activity.RESULT_OK) {
            setResultCancelled();
            return;
        }
        try {
            // The camera result intent is not used; the picture is read from cameraFile, which the
            // camera wrote through EXTRA_OUTPUT.
            if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFile != null) {
                handleImage(BitmapFactory.decodeFile(cameraFile.getAbsolutePath()));
            } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
                // Gallery picks arrive as a content Uri and are decoded from a stream that
                // try-with-resources closes.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    handleImage(BitmapFactory.decodeStream(in));
                }
            } else {
                setResultCancelled();
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            Toast.makeText(activity, "Could not read the image", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    /**
     * Crops the centre to aspect_ratio_x : aspect_ratio_Y when locked, scales down to the max
     * size when set, and saves a JPEG in the cache.
     */
    private void handleImage(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Example for 1:1 on a 4000 by 3000 photo: cropW = min(4000, 3000*1/1) = 3000 and
            // cropH = min(3000, 4000*1/1) = 3000. A 3000 square is cut from x 500, y 0. Integer
            // division rounds the crop down.
            int cropW = Math.min(w, h * aspectRatioX / aspectRatioY);
            int cropH = Math.min(h, w * aspectRatioY / aspectRatioX);
            // The copy is skipped when the picture already has the asked ratio.
            if (cropW > 0 && cropH > 0 && (cropW != w || cropH != h)) {
                bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            }
        }
        if (setBitmapMaxWidthHeight && (bitmap.getWidth() > bitmapMaxWidth || bitmap.getHeight() > bitmapMaxHeight)) {
            // The smaller ratio keeps the aspect and fits both limits. For 3000 by 3000 with
            // limits of 1000, scale is about 0.333, giving 1000 by 1000. Math.max keeps each side
            // at least one pixel.
            float scale = Math.min((float) bitmapMaxWidth / bitmap.getWidth(), (float) bitmapMaxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        // Each result gets a new name, so an earlier result file is not overwritten. The file
        // stays in the cache for the caller to read.
        File file = new File(getCacheDir(), "PICK_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent result = new Intent();
        // Uri.fromFile gives a file-scheme Uri, so getPath() on the caller's side yields the
        // absolute file path.
        result.putExtra("path", Uri.fromFile(file));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void setResultCancelled() {
        // An empty intent is still passed, so the caller receives non-null data even when
        // cancelled.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
