// Stand-in for ir.alirezabdn.wp7progress.WP10ProgressBar (the library is not served to this
// build). The app only names the type (progress_layout_normal), so it is a plain view.
package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WP10ProgressBar extends View {

    public WP10ProgressBar(Context context) {
        super(context);
    }

    public WP10ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WP10ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
