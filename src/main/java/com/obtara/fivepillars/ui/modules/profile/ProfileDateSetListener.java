/*
 * Handles a date picked in the profile's birth date dialog: it clears the fragment's error marks
 * and builds the date, then either stores it in the fragment's profile and shows it, or shows the
 * future-date error when it lies after now.
 */
package com.obtara.fivepillars.ui.modules.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DateTimeHelper;

import org.joda.time.DateTime;

final class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final ProfileFragment fragment;

    private ProfileDateSetListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static DatePickerDialog.OnDateSetListener create(ProfileFragment fragment) {
        return new ProfileDateSetListener(fragment);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        fragment.clearErrors();
        // DatePicker months start at 0, while the helper is given a 1-based month: picking March
        // gives monthOfYear 2, which is passed as 3.
        DateTime dateOfBirth = DateTimeHelper.newDate(year, monthOfYear + 1, dayOfMonth);
        long selectedDateTimestamp = dateOfBirth.getMillis();
        long todayTimestamp = DateTime.now().getMillis();
        // A date equal to the current instant still counts as valid.
        if (selectedDateTimestamp <= todayTimestamp) {
            fragment.profile.setDate(dateOfBirth);
            fragment.showDateOfBirth(fragment.profile.getDate());
        } else {
            fragment.showDateOfBirthError(fragment.getString(R.string.FragmentProfile_future_date_error));
        }
    }
}
