/*
 * The host puts a Calendar in the arguments, sets the listener and shows the fragment;
 * onCreateDialog opens the picker at that date and onDateSet forwards the choice.
 */
package com.selrevan.figer.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker that opens at the Calendar given as "datepicker_current_date" and reports the
 * confirmed date with a 1-based month.
 */
public class CustomDatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnSelectedDateListener {
        void onSelectedDate(int year, int month, int day);
    }

    /**
     * A plain field, so a fragment the system re-creates has no listener until the host sets it
     * again, and onDateSet then does nothing.
     */
    private OnSelectedDateListener onSelectedDateListener;

    public void setOnSelectedDateListener(OnSelectedDateListener onSelectedDateListener) {
        this.onSelectedDateListener = onSelectedDateListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must exist and hold a Calendar under this key, or this line throws.
        Calendar calendar = (Calendar) getArguments().getSerializable("datepicker_current_date");
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based: March arrives as 2 and is reported as 3.
        if (onSelectedDateListener != null)
            onSelectedDateListener.onSelectedDate(year, month + 1, dayOfMonth);
    }
}
