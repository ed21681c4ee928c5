// Stand-in for com.mikhaellopez.lazydatepicker.LazyDatePicker (the library is not served to this
// build): a field where the date is typed as eight digits in the set order (day, month, year for
// DD_MM_YYYY). When the eighth digit makes a valid date, the listener gets it.
package com.mikhaellopez.lazydatepicker;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the text non-leniently with the chosen pattern on every change, and passes a date to the
 * listener only when exactly eight digits form a real date. Under DD_MM_YYYY, 31122020 gives 31
 * December 2020, while 31022020 fails to parse and nothing is sent.
 */
public class LazyDatePicker extends EditText {

    public enum DateFormat {
        MM_DD_YYYY("MMddyyyy"),
        DD_MM_YYYY("ddMMyyyy");

        private final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    public interface OnDatePickListener {
        void onDatePick(Date dateSelected);
    }

    private static final int LENGTH = 8;

    private DateFormat dateFormat = DateFormat.MM_DD_YYYY;
    private OnDatePickListener onDatePickListener;

    public LazyDatePicker(Context context) {
        super(context);
        init();
    }

    public LazyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LazyDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Date date = parse(s.toString());
                if (date != null && onDatePickListener != null) {
                    onDatePickListener.onDatePick(date);
                }
            }
        });
    }

    private Date parse(String digits) {
        if (digits.length() != LENGTH) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(digits);
        } catch (ParseException e) {
            return null;
        }
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setOnDatePickListener(OnDatePickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    /**
     * Enters the date's digits as if typed, so the listener gets the date.
     */
    public void setDate(Date date) {
        setText(new SimpleDateFormat(dateFormat.pattern, Locale.US).format(date));
    }
}
