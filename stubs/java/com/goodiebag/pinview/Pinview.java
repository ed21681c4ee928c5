// Stand-in for com.goodiebag.pinview.Pinview (the library is not served to this build): the PIN
// entry field, here one text field whose text is the entered PIN.
package com.goodiebag.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class Pinview extends EditText {

    public Pinview(Context context) {
        super(context);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The PIN entered so far.
     */
    public String getValue() {
        return getText().toString();
    }

    /**
     * Enters the PIN as if typed.
     */
    public void setValue(String value) {
        setText(value);
    }
}
