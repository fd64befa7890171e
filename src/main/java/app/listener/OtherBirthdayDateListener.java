/*
 * Receives the date chosen in a DatePickerDialog and writes it as day/month/year text into
 * BirthdayActivity's otherBirthday view. The activity's viewBinding must be set by then or the
 * Kotlin runtime throws.
 */
package app.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.layout.LottieMotionBinding;

import com.telvoria.tebrtsk.app.BirthdayActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OtherBirthdayDateListener implements DatePickerDialog.OnDateSetListener {
    public final BirthdayActivity activity;

    public OtherBirthdayDateListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BirthdayActivity birthdayActivity = this.activity;
        Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
        LottieMotionBinding binding = birthdayActivity.viewBinding;
        if (binding != null) {
            TextView textView = binding.otherBirthday;
            // dd/MM/yyyy, the picker's month is zero-based
            StringBuilder sb = new StringBuilder();
            // %02d zero-pads to two digits, and Arrays.copyOf only builds the one-element varargs
            // array. String.format uses the default locale, so the digits follow it.
            sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1)));
            char c = '/';
            sb.append(c);
            // Example: the picker reports 5 March 1990 as month 2, so this appends 03 and the full
            // text is 05/03/1990.
            sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1)));
            sb.append(c);
            // The year is appended as a plain int with no padding or grouping, so 987 would show
            // as 987.
            sb.append(year);
            textView.setText(sb.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
