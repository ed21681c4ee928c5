package com.telbetec.mergeahmlp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain green circle (placeholder art for the success tick) that shows once startTickAnim() is
 * called. Used in fragment_post_qr for an accepted code.
 */
public class SuccessTickView extends View {

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTickAnim() {
        setBackgroundResource(R.drawable.success_tick);
    }
}
